/*
 * A copy of API.baseUrl taken at class load; later setBaseUrl calls never update it.
 */
package com.ralsatix.app.net;

public class ApiConstants {
    public static final String BASE_URL = API.baseUrl;

}
