package com.fm.openinstall.model;

/**
 * The value is what is kept in prefs under "FM_init_state".
 */
public enum InitState {
    NONE("none"),
    INITIALIZING("initializing"),
    SUCCESS("success"),
    FAIL("fail"),
    ERROR("error");

    public final String value;

    InitState(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * An unknown or missing value reads as NONE.
     */
    public static InitState fromValue(String value) {
        for (InitState state : values()) {
            if (state.value.equals(value)) {
                return state;
            }
        }
        return NONE;
    }
}
