/*
 * Models the payload of a global configuration reply. It is a BaseResponse subclass whose data
 * holds ad slots, app version details, popup text, promotion earning text, hot categories, tags
 * and words, plus an auth string. Each value is a public field with a plain getter and setter, so
 * callers may use either route. No method here validates, copies or derives anything. Unset
 * reference fields stay null under Java defaults, so every reader must check before use.
 */
package com.ralsatix.app.module;

import java.util.List;

public class GlobalDataResponse extends BaseResponse {

    /**
     * Payload root. It is null until assigned, and then getData returns null and no nested value
     * can be reached.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups all global settings. It is static nested, so it can be created without an outer
     * GlobalDataResponse instance.
     */
    public static class DataBean {

        /**
         * Keyed ad slot lists, laid out in AdGroups.
         */
        public AdGroups adgroups;
        /**
         * Kept as text, so a caller that compares it numerically must parse it and handle null or
         * non-numeric input itself.
         */
        public String app_launch_times_adshow;
        /**
         * Version details for both platforms, laid out in AppVersion.
         */
        public AppVersion appver;
        public String newurl;
        /**
         * Plain-text popup message. popuptext_v2 carries text plus a link as an object, and the
         * two may be present side by side with nothing here choosing between them.
         */
        public String popuptext;
        public PopupText popuptext_v2;
        public ProEarnDscr promotion_earn_dscr;
        /**
         * The same key also appears in HomeDataResponse and in MovieDetailResponse's DataEntity.
         */
        public String xxx_api_auth;
        /**
         * Each list getter below returns the stored list itself, not a copy, so edits made through
         * the result change this bean.
         */
        public List<AdrowsBean> adrows;
        public List<HotcategoriesBean> hotcategories;
        /**
         * Plain strings, unlike hotwords, whose entries pair two separate strings.
         */
        public List<String> hottags;
        public List<HotwordsBean> hotwords;

        public AdGroups getAdgroups() {
            return adgroups;
        }

        public void setAdgroups(AdGroups adgroups) {
            this.adgroups = adgroups;
        }

        public String getApp_launch_times_adshow() {
            return app_launch_times_adshow;
        }

        public void setApp_launch_times_adshow(String app_launch_times_adshow) {
            this.app_launch_times_adshow = app_launch_times_adshow;
        }

        public AppVersion getAppver() {
            return appver;
        }

        public void setAppver(AppVersion appver) {
            this.appver = appver;
        }

        public String getNewurl() {
            return newurl;
        }

        public void setNewurl(String newurl) {
            this.newurl = newurl;
        }

        public String getPopuptext() {
            return popuptext;
        }

        public void setPopuptext(String popuptext) {
            this.popuptext = popuptext;
        }

        public PopupText getPopuptext_v2() {
            return popuptext_v2;
        }

        public void setPopuptext_v2(PopupText popuptext_v2) {
            this.popuptext_v2 = popuptext_v2;
        }

        public ProEarnDscr getPromotion_earn_dscr() {
            return promotion_earn_dscr;
        }

        public void setPromotion_earn_dscr(ProEarnDscr promotion_earn_dscr) {
            this.promotion_earn_dscr = promotion_earn_dscr;
        }

        public String getXxx_api_auth() {
            return xxx_api_auth;
        }

        public void setXxx_api_auth(String xxx_api_auth) {
            this.xxx_api_auth = xxx_api_auth;
        }

        public List<AdrowsBean> getAdrows() {
            return adrows;
        }

        public void setAdrows(List<AdrowsBean> adrows) {
            this.adrows = adrows;
        }

        public List<HotcategoriesBean> getHotcategories() {
            return hotcategories;
        }

        public void setHotcategories(List<HotcategoriesBean> hotcategories) {
            this.hotcategories = hotcategories;
        }

        public List<String> getHottags() {
            return hottags;
        }

        public void setHottags(List<String> hottags) {
            this.hottags = hottags;
        }

        public List<HotwordsBean> getHotwords() {
            return hotwords;
        }

        public void setHotwords(List<HotwordsBean> hotwords) {
            this.hotwords = hotwords;
        }

        /**
         * Holds fourteen separately named slot lists, numbered 1 to 14 and declared as ad1, ad10
         * to ad14, then ad2 to ad9. Declaration order has no effect on access by name. There are
         * no accessors, so code reads the public fields directly, and a slot that was never filled
         * stays null rather than empty.
         */
        public static class AdGroups {
            public List<AdGroup> global_adgroup_ad1;
            public List<AdGroup> global_adgroup_ad10;
            public List<AdGroup> global_adgroup_ad11;
            public List<AdGroup> global_adgroup_ad12;
            public List<AdGroup> global_adgroup_ad13;
            public List<AdGroup> global_adgroup_ad14;
            public List<AdGroup> global_adgroup_ad2;
            public List<AdGroup> global_adgroup_ad3;
            public List<AdGroup> global_adgroup_ad4;
            public List<AdGroup> global_adgroup_ad5;
            public List<AdGroup> global_adgroup_ad6;
            public List<AdGroup> global_adgroup_ad7;
            public List<AdGroup> global_adgroup_ad8;
            public List<AdGroup> global_adgroup_ad9;
        }

        /**
         * One ad entry made of an image, a target url and a countdown, all as strings. AdrowsBean
         * carries the same three plus pos and title.
         */
        public static class AdGroup {

            /**
             * Text, not a number, so any timer built from it must parse it first and decide what
             * to do with null.
             */
            public String countdown;
            public String pic;
            public String url;

            public String getCountdown() {
                return countdown;
            }

            public void setCountdown(String countdown) {
                this.countdown = countdown;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Per-platform version data. The field names start with a capital (AndroidTips) or a
         * lowercase i (iOSTips). A field-based mapper matches those exact names, but JavaBeans
         * introspection of the accessors yields properties named androidTips and IOSTips, so the
         * two routes differ in case.
         */
        public static class AppVersion {

            public String AndroidTips;
            public String AndroidUrl;
            /**
             * A list kept alongside the single AndroidUrl. Both may be set, and nothing here picks
             * one over the other.
             */
            public List<String> AndroidUrls;
            public String AndroidVer;
            public String iOSTips;
            public String iOSUrl;
            public String iOSVer;

            public String getAndroidTips() {
                return AndroidTips;
            }

            public void setAndroidTips(String AndroidTips) {
                this.AndroidTips = AndroidTips;
            }

            public String getAndroidUrl() {
                return AndroidUrl;
            }

            public void setAndroidUrl(String AndroidUrl) {
                this.AndroidUrl = AndroidUrl;
            }

            public List<String> getAndroidUrls() {
                return AndroidUrls;
            }

            public void setAndroidUrls(List<String> AndroidUrls) {
                this.AndroidUrls = AndroidUrls;
            }

            public String getAndroidVer() {
                return AndroidVer;
            }

            public void setAndroidVer(String AndroidVer) {
                this.AndroidVer = AndroidVer;
            }

            public String getIOSTips() {
                return iOSTips;
            }

            public void setIOSTips(String iOSTips) {
                this.iOSTips = iOSTips;
            }

            public String getIOSUrl() {
                return iOSUrl;
            }

            public void setIOSUrl(String iOSUrl) {
                this.iOSUrl = iOSUrl;
            }

            public String getIOSVer() {
                return iOSVer;
            }

            public void setIOSVer(String iOSVer) {
                this.iOSVer = iOSVer;
            }
        }

        /**
         * A popup message paired with a link; this is the object form held in popuptext_v2.
         */
        public static class PopupText {

            public String link;
            public String text;

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }

        /**
         * Two numbered entries, each a coin value with its text, plus an illustrate string. The
         * coin values are strings and need parsing before any arithmetic.
         */
        public static class ProEarnDscr {

            public String illustrate;
            public String point1_coin;
            public String point1_text;
            public String point2_coin;
            public String point2_text;

            public String getIllustrate() {
                return illustrate;
            }

            public void setIllustrate(String illustrate) {
                this.illustrate = illustrate;
            }

            public String getPoint1_coin() {
                return point1_coin;
            }

            public void setPoint1_coin(String point1_coin) {
                this.point1_coin = point1_coin;
            }

            public String getPoint1_text() {
                return point1_text;
            }

            public void setPoint1_text(String point1_text) {
                this.point1_text = point1_text;
            }

            public String getPoint2_coin() {
                return point2_coin;
            }

            public void setPoint2_coin(String point2_coin) {
                this.point2_coin = point2_coin;
            }

            public String getPoint2_text() {
                return point2_text;
            }

            public void setPoint2_text(String point2_text) {
                this.point2_text = point2_text;
            }
        }

        /**
         * Row-style ad entry. pos is text, so sorting or placing entries by it needs parsing and a
         * rule for null.
         */
        public static class AdrowsBean {

            public String countdown;
            public String pic;
            public String pos;
            public String title;
            public String url;

            public String getCountdown() {
                return countdown;
            }

            public void setCountdown(String countdown) {
                this.countdown = countdown;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getPos() {
                return pos;
            }

            public void setPos(String pos) {
                this.pos = pos;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * A category name with its own url, both as strings.
         */
        public static class HotcategoriesBean {

            public String catename;
            public String url;

            public String getCatename() {
                return catename;
            }

            public void setCatename(String catename) {
                this.catename = catename;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Holds dspwd and schwd as two independent strings. Nothing here ties one to the other or
         * fills one from the other.
         */
        public static class HotwordsBean {

            public String dspwd;
            public String schwd;

            public String getDspwd() {
                return dspwd;
            }

            public void setDspwd(String dspwd) {
                this.dspwd = dspwd;
            }

            public String getSchwd() {
                return schwd;
            }

            public void setSchwd(String schwd) {
                this.schwd = schwd;
            }
        }
    }
}
