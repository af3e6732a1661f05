/*
 * Callback interface handing a single result string to onPullUp.
 */
package com.sh.sdk.shareinstall.listener;

public interface PullUpListener {

    public void onPullUp(String result);
}
