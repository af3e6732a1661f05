/*
 * Models a download-link reply whose data, mapped by Gson, holds an auth string and an http url,
 * beside a retry limit constant that nothing in the class reads.
 */
package com.ralsatix.app.module;

import com.google.gson.annotations.SerializedName;

public class MovieDownloadResponse extends BaseResponse {
    //user retry download count
    public static final int DOWNLOAD_COUNT_LIMIT = 4;

    /**
     * Null when the reply has no data key, so check it before reading httpurl.
     */
    @SerializedName("data")
    public DataEntity data;

    public static class DataEntity {
        @SerializedName("xxx_api_auth")
        public String xxxApiAuth;
        @SerializedName("httpurl")
        public String httpurl;
    }
}
