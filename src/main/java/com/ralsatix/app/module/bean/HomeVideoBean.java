/*
 * Models one row of a multi-type list: a video item, an ad group or a channel title, told apart by
 * the int that getItemType returns through the MultiItemEntity interface. The two-argument
 * constructors pair a type with either an AdGroup or a ChannelBean. The no-argument constructor
 * leaves type at VIDEO so the many string fields can be filled one by one. The ischeck and
 * showCheck flags are stored next to the server data and have no link to it.
 */
package com.ralsatix.app.module.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ralsatix.app.module.GlobalDataResponse;
import com.ralsatix.app.module.bean.VodRowBean.TagsBean;

import java.util.List;

public class HomeVideoBean implements MultiItemEntity {

    /**
     * These are the row kinds reported by getItemType. They must stay distinct so that rows can be
     * told apart by type alone.
     */
    public static final int VIDEO = 1, AD = 2, TITLE = 3;

    /**
     * Only the ChannelBean constructor sets this, so it stays null on rows built any other way
     * unless someone writes it directly. Check the type before reading it.
     */
    public ChannelBean channelBean;

    /**
     * Only the AdGroup constructor sets this, so it is null for rows made with the other
     * constructors.
     */
    public GlobalDataResponse.DataBean.AdGroup adrowsBean;

    /**
     * Defaults to 1, the value of VIDEO, so a bean from the no-argument constructor reports itself
     * as a video row. Neither constructor checks that the given type matches the holder passed
     * with it, and a value outside VIDEO, AD and TITLE goes straight to getItemType.
     */
    public int type = 1;

    /**
     * Both flags are false by default and independent of each other. Setting showCheck leaves
     * ischeck as it was.
     */
    public boolean ischeck, showCheck;

    /**
     * Starts as an empty string rather than null, unlike the other String fields, so getDefinition
     * returns non-null until a caller sets it to null.
     */
    public String definition = "";

    public String areaid;
    public String areaname;
    public String cateid;
    public String catename;
    public String commentcount;
    public String coverpic;
    public String createtime;
    public String down_url;
    public String downcount_total;
    public String downnum;
    public String duration;
    public String intro;
    /**
     * limit_free is the only numeric field in the video data. Counts such as commentcount, downnum
     * and upnum are kept as strings and must be parsed before any arithmetic.
     */
    public int limit_free;
    public String mosaic;
    public String play_url;
    public String playcount_total;
    public String scorenum;
    public String title;
    public String upnum;
    public String view_price;
    public String vodid;
    public String vodkey;
    public String yearid;
    public String yearname;
    public String playtime;
    /**
     * Stored by reference: getTags returns the same list object setTags received, so changes made
     * through either are shared.
     */
    public List<TagsBean> tags;

    public HomeVideoBean() {
    }

    /**
     * Builds an ad row. channelBean and every video field stay unset.
     */
    public HomeVideoBean(int type, GlobalDataResponse.DataBean.AdGroup adrowsBean) {
        this.type = type;
        this.adrowsBean = adrowsBean;
    }

    /**
     * Builds a row backed by a channel. adrowsBean stays null.
     */
    public HomeVideoBean(int type, ChannelBean channelBean) {
        this.type = type;
        this.channelBean = channelBean;
    }

    public GlobalDataResponse.DataBean.AdGroup getAdrowsBean() {
        return adrowsBean;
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

    public String getIntro() {
        return intro;
    }

    /**
     * Returns type unchanged; a multi-item adapter reads this value to choose the row's view type.
     */
    @Override
    public int getItemType() {
        return type;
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

    public String getPlaycount_total() {
        return playcount_total;
    }

    public String getPlaytime() {
        return playtime;
    }

    public String getScorenum() {
        return scorenum;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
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

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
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

    public void setPlaycount_total(String playcount_total) {
        this.playcount_total = playcount_total;
    }

    public void setPlaytime(String playtime) {
        this.playtime = playtime;
    }

    public void setScorenum(String scorenum) {
        this.scorenum = scorenum;
    }

    public void setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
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
}
