/*
 * Holds one page of download records: data.rows lists VodRowBean items and data.pageinfo describes
 * the page, the same shape as CollectResponse.
 */
package com.ralsatix.app.module;

import com.ralsatix.app.module.bean.VodRowBean;
import com.ralsatix.app.module.bean.PageInfoBean;
import java.util.List;

/**
 * 下载记录 返回结果
 */
public class DownLogResponse extends BaseResponse {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<VodRowBean> rows;
        public PageInfoBean pageinfo;

        public List<VodRowBean> getRows() {
            return rows;
        }

        public PageInfoBean getPageinfo() {
            return pageinfo;
        }
    }
}
