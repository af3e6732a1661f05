/*
 * Holds one row of a multi-type list together with the detail data for one title, as a plain
 * mutable bean of public fields with matching getters and setters. Through MultiItemEntity,
 * getItemType hands the row's type to the list adapter. Rows built with the no-argument
 * constructor keep the default VIDEO, while the two typed constructors build rows that carry an ad
 * group or a ChannelBean instead of title data. Two derived values sit on top of the raw fields:
 * getStatus builds a status label from episode_statustext or episode_status, and isShowJi decides
 * from cateid and episode_statustext. Nested beans hold playlist entries and director, actor and
 * general tags.
 */
package com.ralsatix.app.module.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ralsatix.app.module.GlobalDataResponse;

import java.util.Arrays;
import java.util.List;

public class VodRowBean implements MultiItemEntity {

    /**
     * Row kinds returned by getItemType. The two-argument constructors store whatever int they are
     * given, so passing any other value yields an item type that none of these constants names.
     */
    public static final int VIDEO = 1;
    public static final int AD = 2;
    public static final int TITLE = 3;


    /**
     * Most data fields are kept as strings even when they hold numbers or ids, so any arithmetic
     * or comparison on them needs parsing first, as getStatus does for episode_status.
     */
    public String intro;//描述
    public String cateid;//分类
    public String duration;//时长
    public String title;//标题
    public String yearid;//上映年份
    public String langvoicename;//语言
    public String areaid;//地区
    /**
     * Held as a String here, while PlaylistBean.view_price is an int, so prices from the two
     * levels must be converted before they can be compared.
     */
    public String view_price;//点播价格
    public String portrait;
    public String downnum;
    public String episode_total;//集数
    /**
     * Numeric status code that getStatus reads only when episode_statustext is empty. It must then
     * hold an integer string, since Integer.parseInt throws NumberFormatException on null or
     * non-numeric text.
     */
    public String episode_status;//完结
    public String coverpic;//封面
    public String langvoiceid;
    public String createtime;
    public String updatetime;
    public String playcount_total;
    public String playcount_day;
    public String yearname;
    public String playcount_month;
    public String scorenum;
    public String vodid;
    public String upnum;
    public String down_url;
    public String catename;
    public String hot;
    public String areaname;
    public String playcount_week;
    public String play_url;
    /**
     * When non-empty, this text takes precedence over episode_status in getStatus and makes
     * isShowJi return true.
     */
    public String episode_statustext; // 集数完结状态
    /**
     * Defaults to VIDEO for beans made by the no-argument constructor; getItemType returns it
     * unchanged.
     */
    public int type = VIDEO;
    public String subtitle;// 简介
    /**
     * Stored and returned as a plain int with no range check in this class; it defaults to 0.
     */
    public int limit_free;// 限免
    public String definition;// 是否是高清
    public String vodkey;
    public ChannelBean channelBean;

    /**
     * Labels indexed by episode_status: 0 "未知", 1 "连载中", 2 "已完结", 3 "已暂停". Each instance builds
     * its own fixed-size list with Arrays.asList, so calling add or remove on it throws
     * UnsupportedOperationException. getStatus only ever reads indexes 1 and 2.
     */
    public List<String> tabTitles = Arrays.asList("未知", "连载中", "已完结", "已暂停");
    /**
     * Both flags default to false and are read and written only through the plain accessors here;
     * nothing in this class ties ischeck to showCheck.
     */
    public boolean showCheck;//是否显示选择框
    public boolean ischeck;//是否点击选择框
    public String downcount_total;

    /**
     * The list getters and setters pass references straight through, so changes made through a
     * returned list show up in this bean.
     */
    public List<PlaylistBean> playlist;
    public List<DirectorTagsBean> director_tags;
    public List<ActorTagsBean> actor_tags;
    public List<TagsBean> tags;
    /**
     * An int that defaults to 0, separate from the playindex inside each PlaylistBean; this class
     * does not link the two.
     */
    public int playindex;
    public String commentcount;
    public String mosaic;

    /**
     * Set only by the ad-group constructor, so it is null for rows built any other way.
     */
    public GlobalDataResponse.DataBean.AdGroup adrowsBean;

    /**
     * Leaves every field null, zero or false except type, which stays VIDEO, and tabTitles.
     */
    public VodRowBean() {
    }

    public List<ActorTagsBean> getActor_tags() {
        return actor_tags;
    }

    public GlobalDataResponse.DataBean.AdGroup getAdrowsBean() {
        return adrowsBean;
    }

    public void setActor_tags(List<ActorTagsBean> actor_tags) {
        this.actor_tags = actor_tags;
    }

    public String getAreaid() {
        return areaid;
    }

    public String getAreaname() {
        return areaname;
    }

    public String getCateid() {
        return cateid;
    }

    public String getCatename() {
        return catename;
    }

    public ChannelBean getChannelBean() {
        return channelBean;
    }

    public String getCommentcount() {
        return commentcount;
    }

    public String getCoverpic() {
        return coverpic;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getDefinition() {
        return definition;
    }

    public List<DirectorTagsBean> getDirector_tags() {
        return director_tags;
    }

    public String getDown_url() {
        return down_url;
    }

    public String getDowncount_total() {
        return downcount_total;
    }

    public String getDownnum() {
        return downnum;
    }

    public String getDuration() {
        return duration;
    }

    public String getEpisode_status() {
        return episode_status;
    }

    public String getEpisode_statustext() {
        return episode_statustext;
    }

    public String getEpisode_total() {
        return episode_total;
    }

    public String getHot() {
        return hot;
    }

    public String getIntro() {
        return intro;
    }

    /**
     * Called by the multi-item adapter to choose a layout for this row; it returns the type field
     * as is, for example 2 for a row built with AD.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public String getLangvoiceid() {
        return langvoiceid;
    }

    public String getLangvoicename() {
        return langvoicename;
    }

    public int getLimit_free() {
        return limit_free;
    }

    public String getMosaic() {
        return mosaic;
    }

    public String getPlay_url() {
        return play_url;
    }

    public String getPlaycount_day() {
        return playcount_day;
    }

    public String getPlaycount_month() {
        return playcount_month;
    }

    public String getPlaycount_total() {
        return playcount_total;
    }

    public String getPlaycount_week() {
        return playcount_week;
    }

    public int getPlayindex() {
        return playindex;
    }

    public List<PlaylistBean> getPlaylist() {
        return playlist;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getScorenum() {
        return scorenum;
    }

    /**
     * Returns the label shown for the episode status, trying the free text first and then the
     * numeric code.
     */
    public String getStatus() {
        // Non-empty text returns at once, so in that case episode_status is never parsed and may
        // be null.
        if (!TextUtils.isEmpty(getEpisode_statustext())) {
            return getEpisode_statustext();
        }
        // Reached only when the text is null or empty; for example, "2" parses to 2 here.
        int parseInt = Integer.parseInt(getEpisode_status());
        // Only codes 1 and 2 map to labels. With empty text, "1" gives tabTitles.get(1), "连载中",
        // and "2" gives "已完结". "0", "3" or any other number falls through to the empty string
        // below, even though index 3 exists in tabTitles.
        if (parseInt == 1 || parseInt == 2) {
            return tabTitles.get(parseInt);
        } else {
            // Unmapped codes yield an empty string, not null.
            return "";
        }
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public String getUpnum() {
        return upnum;
    }

    public String getView_price() {
        return view_price;
    }

    public String getVodid() {
        return vodid;
    }

    public String getVodkey() {
        return vodkey;
    }

    public String getYearid() {
        return yearid;
    }

    public String getYearname() {
        return yearname;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public boolean isShowCheck() {
        return showCheck;
    }

    /**
     * Returns false only when cateid is exactly "2" and episode_statustext is null or empty; every
     * other combination returns true. For example, cateid "1" gives true, cateid null gives true
     * because "2".equals(null) is false, and cateid "2" with text "" gives false.
     */
    public boolean isShowJi() {
        // Comparing against the literal first means a null cateid cannot throw here.
        if (!"2".equals(getCateid())) {
            return true;
        }

        if (!TextUtils.isEmpty(getEpisode_statustext())) {
            return true;
        }
        return false;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public void setCateid(String cateid) {
        this.cateid = cateid;
    }

    public void setCatename(String catename) {
        this.catename = catename;
    }

    public void setCommentcount(String commentcount) {
        this.commentcount = commentcount;
    }

    public void setCoverpic(String coverpic) {
        this.coverpic = coverpic;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    public void setDirector_tags(List<DirectorTagsBean> director_tags) {
        this.director_tags = director_tags;
    }

    public void setDown_url(String down_url) {
        this.down_url = down_url;
    }

    public void setDowncount_total(String downcount_total) {
        this.downcount_total = downcount_total;
    }

    public void setDownnum(String downnum) {
        this.downnum = downnum;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEpisode_status(String episode_status) {
        this.episode_status = episode_status;
    }

    public void setEpisode_statustext(String episode_statustext) {
        this.episode_statustext = episode_statustext;
    }

    public void setEpisode_total(String episode_total) {
        this.episode_total = episode_total;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public void setLangvoiceid(String langvoiceid) {
        this.langvoiceid = langvoiceid;
    }

    public void setLangvoicename(String langvoicename) {
        this.langvoicename = langvoicename;
    }

    public void setLimit_free(int limit_free) {
        this.limit_free = limit_free;
    }

    public void setMosaic(String mosaic) {
        this.mosaic = mosaic;
    }

    public void setPlay_url(String play_url) {
        this.play_url = play_url;
    }

    public void setPlaycount_day(String playcount_day) {
        this.playcount_day = playcount_day;
    }

    public void setPlaycount_month(String playcount_month) {
        this.playcount_month = playcount_month;
    }

    public void setPlaycount_total(String playcount_total) {
        this.playcount_total = playcount_total;
    }

    public void setPlaycount_week(String playcount_week) {
        this.playcount_week = playcount_week;
    }

    public void setPlayindex(int playindex) {
        this.playindex = playindex;
    }

    public void setPlaylist(List<PlaylistBean> playlist) {
        this.playlist = playlist;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setScorenum(String scorenum) {
        this.scorenum = scorenum;
    }

    public void setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setUpnum(String upnum) {
        this.upnum = upnum;
    }

    public void setView_price(String view_price) {
        this.view_price = view_price;
    }

    public void setVodid(String vodid) {
        this.vodid = vodid;
    }

    public void setVodkey(String vodkey) {
        this.vodkey = vodkey;
    }

    public void setYearid(String yearid) {
        this.yearid = yearid;
    }

    public void setYearname(String yearname) {
        this.yearname = yearname;
    }

    /**
     * One element of playlist, with its own name, index and an int price, each defaulting to null
     * or 0 until set.
     */
    public static class PlaylistBean {

        public String play_name;
        public int playindex;
        /**
         * An int here, unlike the outer String view_price of VodRowBean.
         */
        public int view_price;

        public String getPlay_name() {
            return play_name;
        }

        public int getPlayindex() {
            return playindex;
        }

        public int getView_price() {
            return view_price;
        }

        public void setPlay_name(String play_name) {
            this.play_name = play_name;
        }

        public void setPlayindex(int playindex) {
            this.playindex = playindex;
        }

        public void setView_price(int view_price) {
            this.view_price = view_price;
        }

    }

    /**
     * Director tag with the same four string fields as ActorTagsBean and TagsBean. The three are
     * separate types, so a list of one cannot be assigned to another's field.
     */
    public static class DirectorTagsBean {

        public String tagid;
        public String itemcount;
        public String tagname;
        public String tagtype;

        public String getItemcount() {
            return itemcount;
        }

        public String getTagid() {
            return tagid;
        }

        public String getTagname() {
            return tagname;
        }

        public String getTagtype() {
            return tagtype;
        }

        public void setItemcount(String itemcount) {
            this.itemcount = itemcount;
        }

        public void setTagid(String tagid) {
            this.tagid = tagid;
        }

        public void setTagname(String tagname) {
            this.tagname = tagname;
        }

        public void setTagtype(String tagtype) {
            this.tagtype = tagtype;
        }

    }

    /**
     * Element type of actor_tags, read and replaced through getActor_tags and setActor_tags.
     */
    public static class ActorTagsBean {

        public String tagid;
        public String itemcount;
        public String tagname;
        public String tagtype;

        public String getItemcount() {
            return itemcount;
        }

        public String getTagid() {
            return tagid;
        }

        public String getTagname() {
            return tagname;
        }

        public String getTagtype() {
            return tagtype;
        }

        public void setItemcount(String itemcount) {
            this.itemcount = itemcount;
        }

        public void setTagid(String tagid) {
            this.tagid = tagid;
        }

        public void setTagname(String tagname) {
            this.tagname = tagname;
        }

        public void setTagtype(String tagtype) {
            this.tagtype = tagtype;
        }

    }

    /**
     * Element type of the general tags list; as in the other tag beans, all four fields are
     * strings, itemcount included.
     */
    public static class TagsBean {

        public String tagid;
        public String itemcount;
        public String tagname;
        public String tagtype;

        public String getItemcount() {
            return itemcount;
        }

        public String getTagid() {
            return tagid;
        }

        public String getTagname() {
            return tagname;
        }

        public String getTagtype() {
            return tagtype;
        }

        public void setItemcount(String itemcount) {
            this.itemcount = itemcount;
        }

        public void setTagid(String tagid) {
            this.tagid = tagid;
        }

        public void setTagname(String tagname) {
            this.tagname = tagname;
        }

        public void setTagtype(String tagtype) {
            this.tagtype = tagtype;
        }

    }

    /**
     * Builds a row holding an ad group with a caller-supplied type; all title fields, lists and
     * channelBean stay null.
     */
    public VodRowBean(int type, GlobalDataResponse.DataBean.AdGroup adrowsBean) {
        this.type = type;
        this.adrowsBean = adrowsBean;
    }

    /**
     * Builds a row holding a ChannelBean with the given type; adrowsBean and every title field
     * stay null.
     */
    public VodRowBean(int type, ChannelBean channelBean) {
        this.type = type;
        this.channelBean = channelBean;
    }
}
