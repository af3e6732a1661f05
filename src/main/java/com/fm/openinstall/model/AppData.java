package com.fm.openinstall.model;

/**
 * The attribution data of an install or wake-up answer, as the JSON text the server sent.
 */
public class AppData {
    public String data;

    public AppData(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
