/*
 * Callback interface reporting statistics as a code string plus an info string.
 */
package com.sh.sdk.shareinstall.listener;

public interface AppGetStatisticsListener {

    public void onStatistics(String code, String info);
}
