/*
 * Holds one video entry as mostly string fields, plus an int limit_free and a list of
 * VodRowBean.TagsBean tags, with a getter and setter for each. The class does no parsing, so
 * counts, prices, durations and times arrive and leave as the strings that were set. Every string
 * field and tags start null until filled.
 */
package com.ralsatix.app.module.bean;

import com.ralsatix.app.module.bean.VodRowBean.TagsBean;

import java.util.List;

/**
 * 视频Bean
 */

public class DayrowsBean {
    public String areaid;
    public String areaname;
    public String cateid;
    public String catename;
    public String commentcount;
    public String coverpic;
    public String createtime;
    public String definition;
    /**
     * play_url and down_url are independent fields; setting one never fills the other, so a bean
     * may carry either, both or neither.
     */
    public String down_url;
    public String downcount_total;
    public String downnum;
    /**
     * duration is a string with no unit enforced here; callers parsing it must handle null and
     * non-numeric text.
     */
    public String duration;
    public String intro;
    public String mosaic;
    public String play_url;
    public String playcount_total;
    public String scorenum;
    public String title;
    public String upnum;
    /**
     * view_price is kept as text, so comparisons or arithmetic need an explicit conversion that
     * can fail on null or malformed values.
     */
    public String view_price;
    /**
     * vodid and vodkey are separate strings, and nothing in this class ties one to the other or
     * checks that either is present.
     */
    public String vodid;
    public String vodkey;
    public String yearid;
    public String yearname;
    /**
     * limit_free is the only primitive field, so it reads 0 rather than null when never set, and
     * callers cannot tell that apart from an explicit 0.
     */
    public int limit_free;
    /**
     * tags is shared by reference: setTags keeps the given list and getTags returns that same
     * list, so edits through either side show in this bean.
     */
    public List<TagsBean> tags;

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

    public void setScorenum(String scorenum) {
        this.scorenum = scorenum;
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
