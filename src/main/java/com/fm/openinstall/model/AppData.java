package com.fm.openinstall.model;

/**
 * Attribution data: the channel and the custom data string (JSON) passed with an install or wake-up.
 */
public class AppData {
    public String channel = "";
    public String data = "";

    public String getChannel() {
        return channel;
    }

    public String getData() {
        return data;
    }
}
