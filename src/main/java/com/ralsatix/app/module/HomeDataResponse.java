/*
 * Models a home screen reply. Its data holds an auth string, two flat VodRowBean lists (dayrows
 * and hotrows), a list of captioned NestedRow groups and a list of SliderowsBean. Fields are
 * public with plain getters and setters, and nothing is copied or validated. Lists that were never
 * set stay null rather than empty.
 */
package com.ralsatix.app.module;

import com.ralsatix.app.module.bean.SliderowsBean;
import com.ralsatix.app.module.bean.VodRowBean;

import java.util.List;

public class HomeDataResponse extends BaseResponse {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds the lists as they were assigned, and each getter returns the stored list itself.
     */
    public static class DataBean {

        public String xxx_api_auth;
        public List<VodRowBean> dayrows;
        public List<VodRowBean> hotrows;
        /**
         * Each entry groups its own VodRowBean list under a caption, as laid out in NestedRow.
         */
        public List<NestedRow> nestedrows;
        public List<SliderowsBean> sliderows;

        public String getXxx_api_auth() {
            return xxx_api_auth;
        }

        public void setXxx_api_auth(String xxx_api_auth) {
            this.xxx_api_auth = xxx_api_auth;
        }

        public List<VodRowBean> getDayrows() {
            return dayrows;
        }

        public void setDayrows(List<VodRowBean> dayrows) {
            this.dayrows = dayrows;
        }

        public List<VodRowBean> getHotrows() {
            return hotrows;
        }

        public void setHotrows(List<VodRowBean> hotrows) {
            this.hotrows = hotrows;
        }

        public List<NestedRow> getNestedrows() {
            return nestedrows;
        }

        public void setNestedrows(List<NestedRow> nestedrows) {
            this.nestedrows = nestedrows;
        }

        public List<SliderowsBean> getSliderows() {
            return sliderows;
        }

        public void setSliderows(List<SliderowsBean> sliderows) {
            this.sliderows = sliderows;
        }

    }

    /**
     * Declared beside DataBean rather than inside it, so it is referenced as
     * HomeDataResponse.NestedRow.
     */
    public static class NestedRow {

        public String caption;
        /**
         * Kept as plain unchecked text. vodrows may be null or empty whatever this holds.
         */
        public String morelink;
        public List<VodRowBean> vodrows;

        public String getCaption() {
            return caption;
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }

        public String getMorelink() {
            return morelink;
        }

        public void setMorelink(String morelink) {
            this.morelink = morelink;
        }

        public List<VodRowBean> getVodrows() {
            return vodrows;
        }

        public void setVodrows(List<VodRowBean> vodrows) {
            this.vodrows = vodrows;
        }

    }
}
