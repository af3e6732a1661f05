/*
 * Holds the answer to posting a comment; fields are public without getters, bound by
 * @SerializedName.
 */
package com.ralsatix.app.module;

import com.google.gson.annotations.SerializedName;

/**
 * 发表评论 返回结果
 */
public class CommentPostResponse extends BaseResponse {

    @SerializedName("data")
    public DataEntity data;

    public static class DataEntity {
        @SerializedName("taskdone")
        public int taskdone;
    }
}
