/*
 * Holds the server's answer for one announcement: data.row carries the announcement, beside the
 * fields inherited from BaseResponse.
 */
package com.ralsatix.app.module;

import com.ralsatix.app.module.bean.AnnounceBean;

/**
 * 公告详情 返回结果
 */
public class AnnounceDetailResponse extends BaseResponse {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public AnnounceBean row;

        public AnnounceBean getRow() {
            return row;
        }
    }
}
