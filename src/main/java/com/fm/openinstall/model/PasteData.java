/*
 * Holds clipboard text and HTML with a bit set of which kinds are present, and turns it into JSON
 * text and back; addType ORs a bit in, so adding the same kind twice changes nothing.
 */
package com.fm.openinstall.model;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Clipboard content that carries the SDK's marker. type is a bit set: 1 text, 2 HTML.
 */
public class PasteData {
    public int type;
    public String html;
    public String text;

    public void addType(int type) {
        // Example: type 1 then addType(2) gives 3, for which hasType(1) and hasType(2) are both
        // true.
        this.type |= type;
    }

    public boolean hasType(int type) {
        return (this.type & type) != 0;
    }

    public int getType() {
        return type;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public static String serialize(PasteData data) {
        if (data == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("type", data.type);
            // putOpt leaves out a null html or text, which deserialize then reads back as null.
            json.putOpt("html", data.html);
            json.putOpt("text", data.text);
            return json.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Empty or unreadable text gives null.
     */
    public static PasteData deserialize(String serialized) {
        if (TextUtils.isEmpty(serialized)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(serialized);
            PasteData data = new PasteData();
            // A missing type reads as 0, meaning no kind is set.
            data.type = json.optInt("type");
            data.html = json.optString("html", null);
            data.text = json.optString("text", null);
            return data;
        } catch (JSONException e) {
            return null;
        }
    }
}
