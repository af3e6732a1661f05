/*
 * Callback interface delivering one info string through onAppInfo to its implementer.
 */
package com.sh.sdk.shareinstall.listener;

public interface AppGetInfoListener {

    public void onAppInfo(String info);
}
