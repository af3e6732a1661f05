/*
 * Holds the server's client settings and converts them to and from JSON text; fromJson reads only
 * keys that are present, and toJson writes only non-null fields, so a round trip keeps absent keys
 * absent. The is...Enabled methods turn a nullable switch into a plain boolean.
 */
package com.fm.openinstall.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The client's settings from the server. A field absent from the JSON stays null; a switch that
 * is null counts as off. reportInterval is in seconds.
 */
public class ConfigData {
    public Long reportInterval;
    public Boolean registerSwitch;
    public Boolean statsSwitch;
    public Boolean wakeupSwitch;
    public String installId;

    public static ConfigData fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        ConfigData data = new ConfigData();
        // has() guards each key so a missing key leaves the field null instead of throwing; a
        // present key of the wrong type still throws JSONException from getLong or getBoolean.
        if (object.has("reportInterval")) {
            data.reportInterval = object.getLong("reportInterval");
        }
        if (object.has("registerSwitch")) {
            data.registerSwitch = object.getBoolean("registerSwitch");
        }
        if (object.has("statsSwitch")) {
            data.statsSwitch = object.getBoolean("statsSwitch");
        }
        if (object.has("wakeupSwitch")) {
            data.wakeupSwitch = object.getBoolean("wakeupSwitch");
        }
        // optString with a null fallback keeps installId null when the key is absent.
        data.installId = object.optString("installId", null);
        return data;
    }

    public String toJson() throws JSONException {
        JSONObject object = new JSONObject();
        // putOpt skips a null value, so an unset field is left out rather than written as JSON
        // null, and fromJson then reads it back as null.
        object.putOpt("reportInterval", reportInterval);
        object.putOpt("registerSwitch", registerSwitch);
        object.putOpt("statsSwitch", statsSwitch);
        object.putOpt("wakeupSwitch", wakeupSwitch);
        object.putOpt("installId", installId);
        return object.toString();
    }

    public Long getReportInterval() {
        return reportInterval;
    }

    public void setReportInterval(Long reportInterval) {
        this.reportInterval = reportInterval;
    }

    public Boolean getRegisterSwitch() {
        return registerSwitch;
    }

    public void setRegisterSwitch(Boolean registerSwitch) {
        this.registerSwitch = registerSwitch;
    }

    public Boolean getStatsSwitch() {
        return statsSwitch;
    }

    public void setStatsSwitch(Boolean statsSwitch) {
        this.statsSwitch = statsSwitch;
    }

    public Boolean getWakeupSwitch() {
        return wakeupSwitch;
    }

    public void setWakeupSwitch(Boolean wakeupSwitch) {
        this.wakeupSwitch = wakeupSwitch;
    }

    public String getInstallId() {
        return installId;
    }

    public void setInstallId(String installId) {
        this.installId = installId;
    }

    /**
     * Boolean.TRUE.equals treats null as false, so an unset switch means off without a separate
     * null check.
     */
    public boolean isStatsEnabled() {
        return Boolean.TRUE.equals(statsSwitch);
    }

    public boolean isRegisterEnabled() {
        return Boolean.TRUE.equals(registerSwitch);
    }

    public boolean isWakeupEnabled() {
        return Boolean.TRUE.equals(wakeupSwitch);
    }
}
