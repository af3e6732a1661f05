/*
 * Response for one channel's page: the channel itself in row, a page of its videos and the paging
 * info. It holds data only and derives nothing.
 */
package com.ralsatix.app.module;

import com.ralsatix.app.module.bean.ChannelBean;
import com.ralsatix.app.module.bean.HomeVideoBean;
import com.ralsatix.app.module.bean.PageInfoBean;

import java.util.List;

public class ChannelDetailResponse extends BaseResponse {
  public DataBean data;

  public DataBean getData() {
    return data;
  }

  public void setData(DataBean data) {
    this.data = data;
  }

  public static class DataBean {
    public PageInfoBean pageinfo;
    public ChannelBean row;
    /**
     * Videos arrive already as HomeVideoBean items, the same type that ChannelResponse's flattened
     * list yields.
     */
    public List<HomeVideoBean> vodrows;

    public PageInfoBean getPageinfo() {
      return pageinfo;
    }

    public ChannelBean getRow() {
      return row;
    }

    public List<HomeVideoBean> getVodrows() {
      return vodrows;
    }

    public void setPageinfo(PageInfoBean pageinfo) {
      this.pageinfo = pageinfo;
    }

    public void setRow(ChannelBean row) {
      this.row = row;
    }

    public void setVodrows(List<HomeVideoBean> vodrows) {
      this.vodrows = vodrows;
    }
  }
}
