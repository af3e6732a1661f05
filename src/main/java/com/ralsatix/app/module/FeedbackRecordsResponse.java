/*
 * Response for the user's feedback history: a page of feedback rows and paging info.
 * getFeedbackRecords returns only those rows whose category id is 4 or lower.
 */
package com.ralsatix.app.module;

import android.text.TextUtils;

import com.ralsatix.app.module.bean.FeedbackBean;
import com.ralsatix.app.module.bean.PageInfoBean;

import java.util.ArrayList;
import java.util.List;

public class FeedbackRecordsResponse extends BaseResponse {
  public DataBean data;

  public DataBean getData() {
    return data;
  }

  public void setData(DataBean data) {
    this.data = data;
  }

  public static class DataBean {
    public PageInfoBean pageinfo;
    public List<FeedbackBean> rows;

    /**
     * The result is a new list that keeps server order. For example, cid values "3", "5" and ""
     * keep only the first. A null rows list gives an empty result.
     */
    public List<FeedbackBean> getFeedbackRecords() {
      List<FeedbackBean> result = new ArrayList<>();
      if (rows != null && rows.size() > 0) {
        for (FeedbackBean row : rows) {
          String cid = row.getCid();
          if (!TextUtils.isEmpty(cid)) {
            // A non-numeric cid throws NumberFormatException and aborts the whole call. Negative
            // ids pass the filter.
            int categoryId = Integer.parseInt(cid);
            if (categoryId <= 4) {
              result.add(row);
            }
          }
        }
      }
      return result;
    }

    public PageInfoBean getPageinfo() {
      return pageinfo;
    }

    public List<FeedbackBean> getRows() {
      return rows;
    }

    public void setPageinfo(PageInfoBean pageinfo) {
      this.pageinfo = pageinfo;
    }

    public void setRows(List<FeedbackBean> rows) {
      this.rows = rows;
    }
  }
}
