/*
 * Holds a search result payload as three lists: hot rows and result rows of the same row type, and
 * hot search words.
 */
package com.ralsatix.app.module;

import com.ralsatix.app.module.bean.SearchTag;
import com.ralsatix.app.module.bean.VodRowBean;

import java.util.List;

/**
 * 搜索结果
 */

public class SearchResponse extends BaseResponse {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each of the three lists stays null when its key is absent, so callers must check it before
     * iterating. hotrows and vodrows share the VodRowBean type and differ only by field.
     */
    public static class DataBean {
        public List<VodRowBean> hotrows;
        public List<SearchTag> hotwords;
        public List<VodRowBean> vodrows;

        public List<VodRowBean> getHotrows() {
            return hotrows;
        }

        public List<SearchTag> getHotwords() {
            return hotwords;
        }

        public List<VodRowBean> getVodrows() {
            return vodrows;
        }

        public void setHotrows(List<VodRowBean> hotrows) {
            this.hotrows = hotrows;
        }

        public void setHotwords(List<SearchTag> hotwords) {
            this.hotwords = hotwords;
        }

        public void setVodrows(List<VodRowBean> vodrows) {
            this.vodrows = vodrows;
        }



    }
}
