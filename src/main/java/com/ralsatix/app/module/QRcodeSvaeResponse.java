/*
 * Gson-mapped response whose data object carries one integer, taskdone, which stays 0 when the key
 * is absent.
 */
package com.ralsatix.app.module;

import com.google.gson.annotations.SerializedName;

public class QRcodeSvaeResponse extends BaseResponse {

    @SerializedName("data")
    public DataEntity data;

    public static class DataEntity {
        @SerializedName("taskdone")
        public int taskdone;
    }
}
