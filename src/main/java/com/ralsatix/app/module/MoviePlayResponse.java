/*
 * Models a play reply mapped by Gson. Its data holds the isfavorite and iszan flags as strings, a
 * play url and an int taskdone. Beside it sit two retry limit constants: 3 for visitors and 4 for
 * users.
 */
package com.ralsatix.app.module;

import com.google.gson.annotations.SerializedName;

public class MoviePlayResponse extends BaseResponse {
    //visitor retry play count
    public static final int VISITOR_COUNT_LIMIT = 3;
    //user retry play count
    public static final int USER_COUNT_LIMIT = 4;
    @SerializedName("data")
    public DataEntity data;

    public static class DataEntity {
        @SerializedName("isfavorite")
        public String isfavorite;
        @SerializedName("iszan")
        public String iszan;
        @SerializedName("httpurl")
        public String httpurl;
        /**
         * An int, so an absent key reads as 0 and cannot be told apart from a 0 that was sent.
         */
        @SerializedName("taskdone")
        public int taskdone;
    }
}
