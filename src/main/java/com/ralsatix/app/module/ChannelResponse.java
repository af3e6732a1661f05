/*
 * Response for the channel listing. It holds channel rows, a separate actor list and paging info.
 * getVideoAdRows flattens the channels, each with its own nested videos, into one list of
 * HomeVideoBean items: a header item built from the channel, followed by that channel's first
 * videos.
 */
package com.ralsatix.app.module;

import com.ralsatix.app.module.bean.ChannelBean;
import com.ralsatix.app.module.bean.HomeVideoBean;
import com.ralsatix.app.module.bean.PageInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ChannelResponse extends BaseResponse {
  public DataBean data;

  public DataBean getData() {
    return data;
  }

  public void setData(DataBean data) {
    this.data = data;
  }

  public static class DataBean {
    public List<ChannelBean> actorrows;
    public PageInfoBean pageinfo;
    public List<ChannelBean> rows;

    public List<ChannelBean> getActorrows() {
      return actorrows;
    }

    /**
     * Returns the same actorrows list as getActorrows.
     */
    public List<ChannelBean> getGirlsHead() {
      return actorrows;
    }

    public PageInfoBean getPageinfo() {
      return pageinfo;
    }

    public List<ChannelBean> getRows() {
      return rows;
    }

    // Flattens each channel into a header row followed by at most four videos, added in pairs
    public List<HomeVideoBean> getVideoAdRows() {
      List<HomeVideoBean> vrows = new ArrayList<>();

      // rows must be non-null. A channel whose video list is null is skipped entirely, header
      // included.
      for (int i = 0; i < rows.size(); i++) {
        ChannelBean channelBean = rows.get(i);
        List<HomeVideoBean> videoRows = channelBean.getVodrows();
        if (videoRows != null) {
          // The header item is built with type 3 and wraps the whole channel.
          HomeVideoBean channelVideo = new HomeVideoBean(3, channelBean);
          vrows.add(channelVideo);

          // The loop runs only for j = 0 and j = 2. Five videos add four, three add two (the odd
          // last one is dropped), and one video adds none, leaving the header on its own.
          for (int j = 0; j + 1 < videoRows.size()&&j+1<4; j += 2){
            vrows.add(videoRows.get(j));
            vrows.add(videoRows.get(j+1));
          }
        }
      }
      return vrows;
    }

    public void setActorrows(List<ChannelBean> actorrows) {
      this.actorrows = actorrows;
    }

    public void setPageinfo(PageInfoBean pageinfo) {
      this.pageinfo = pageinfo;
    }

    public void setRows(List<ChannelBean> rows) {
      this.rows = rows;
    }
  }
}
