package com.sh.sdk.shareinstall.helper.reader;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the channel entry that the SDK's packer writes into the APK Signing Block: a JSON object
 * whose "channel" names the channel and whose members are the channel params.
 */
public final class ApkChannelReader {
    public static final int CHANNEL_BLOCK_ID = 0x53484943;

    /**
     * null when the APK has no readable channel entry.
     */
    public static ChannelInfo read(File apk) {
        String raw = ChannelReader.readEntryString(apk, CHANNEL_BLOCK_ID);
        if (raw == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(raw);
            Map<String, String> params = new HashMap<>();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                params.put(key, json.optString(key));
            }
            return new ChannelInfo(json.optString("channel"), params);
        } catch (JSONException e) {
            return null;
        }
    }
}
