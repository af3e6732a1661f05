package com.sh.sdk.shareinstall.config;

/**
 * Addresses of the SDK's server. SERVER comes from the system property app.server (ending in "/").
 */
public class Config {
    public static final String SERVER = System.getProperty("app.server", "http://127.0.0.1:8080/");
    public static final String STATISTICS_URL = SERVER + "si/install";
}
