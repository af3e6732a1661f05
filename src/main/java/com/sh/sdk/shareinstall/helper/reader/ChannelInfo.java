/*
 * Pairs a channel string with a map of string parameters; the constructor keeps the caller's map
 * itself, without copying it.
 */
package com.sh.sdk.shareinstall.helper.reader;

import java.util.Map;

public class ChannelInfo {
    public final String channel;
    public final Map<String, String> params;

    public ChannelInfo(String channel,Map<String, String> params) {
        this.channel = channel;
        this.params = params;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
