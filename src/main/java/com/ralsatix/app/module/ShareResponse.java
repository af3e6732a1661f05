/*
 * Holds the invite share answer: data.sharetext is the text to share and data.taskdone an int,
 * both in one data block.
 */
package com.ralsatix.app.module;

/**
 * 邀请分享 返回结果
 */
public class ShareResponse extends BaseResponse {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String sharetext;
        public int taskdone;

        public String getSharetext() {
            return sharetext;
        }

        public int getTaskdone() {
            return taskdone;
        }
    }
}
