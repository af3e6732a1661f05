/*
 * Holds a paged list of recharge feedback records and offers a filtered view of those rows.
 */
package com.ralsatix.app.module;

import android.text.TextUtils;

import com.ralsatix.app.module.bean.PageInfoBean;
import com.ralsatix.app.module.bean.RechargeFbBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值反馈查询 返回结果
 */

public class RechargeFeedbackListResponse extends BaseResponse {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        public PageInfoBean pageinfo;
        public List<RechargeFbBean> rows;

        /**
         * Builds a new list, never null, that keeps only rows whose cid parses to an integer above
         * 4: cid "5" is kept, while "4" or an empty cid is dropped. A null rows list yields an
         * empty list, and a non-numeric cid such as "a" makes Integer.parseInt throw
         * NumberFormatException out of this method.
         */
        public List<RechargeFbBean> getFeedbackRecords() {
            List<RechargeFbBean> records = new ArrayList<RechargeFbBean>();

            if (rows != null && rows.size() > 0) {
                for (RechargeFbBean fb : rows) {

                    String cid = fb.getCid();
                    if (!TextUtils.isEmpty(cid) && Integer.parseInt(cid) > 4) {
                        records.add(fb);
                    }
                }
            }

            return records;
        }

        public PageInfoBean getPageinfo() {
            return pageinfo;
        }

        public List<RechargeFbBean> getRows() {
            return rows;
        }

        public void setPageinfo(PageInfoBean pageinfo) {
            this.pageinfo = pageinfo;
        }

        public void setRows(List<RechargeFbBean> rows) {
            this.rows = rows;
        }
    }
}
