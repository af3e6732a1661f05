/*
 * Holds the answer to a box share request; data.sharetext carries the text to share, read through
 * getSharetext.
 */
package com.ralsatix.app.module;

/**
 * 盲盒分享 返回结果
 */
public class BoxShareResponse extends BaseResponse {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String sharetext;

        public String getSharetext() {
            return sharetext;
        }
    }
}
