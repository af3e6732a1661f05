/*
 * Callback interface passing WebGL details as a code and info string.
 */
package com.sh.sdk.shareinstall.listener;

public interface WebGListener {
     public void onWebGLInfo(String code, String info);
}
