/*
 * Plain holder of cloud-side settings: enabled, not pending, not failed, with an empty parameter
 * map and a zero timestamp.
 */
package com.sh.sdk.shareinstall.helper;

import com.sh.sdk.shareinstall.listener.CloudListener;

import java.util.HashMap;
import java.util.Map;

public class CloudSettings implements CloudListener {
    public boolean enabled = true;
    public boolean pending = false;
    public boolean failed = false;
    public Map<String, String> params = new HashMap<>();
    public long timestamp = 0L;

}
