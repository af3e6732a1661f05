/*
 * Holds one page of announcements as data.rows, with data.pageinfo describing the page; the rest
 * of the answer's fields come from BaseResponse.
 */
package com.ralsatix.app.module;

import com.ralsatix.app.module.bean.AnnounceBean;
import com.ralsatix.app.module.bean.PageInfoBean;
import java.util.List;

/**
 * 公告列表 返回结果
 */
public class AnnounceResponse extends BaseResponse {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<AnnounceBean> rows;
        public PageInfoBean pageinfo;

        public List<AnnounceBean> getRows() {
            return rows;
        }

        public PageInfoBean getPageinfo() {
            return pageinfo;
        }
    }
}
