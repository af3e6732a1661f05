/*
 * Carries one announcement record as nine public string fields with matching getters and setters.
 * Every value is stored and returned exactly as set: addtime is not parsed, and nothing keeps
 * cateid and catename consistent with each other.
 */
package com.ralsatix.app.module.bean;

/**
 * 公告Bean
 */

public class AnnounceBean {
    /**
     * All nine fields share one declaration and stay null until a setter or a direct assignment
     * fills them, so callers reading content, coverpic or any other field must handle null.
     */
    public String addtime, artid, cateid, catename, content, coverpic, intro, subtitle, title;

    public String getAddtime() {
        return addtime;
    }

    public String getArtid() {
        return artid;
    }

    public String getCateid() {
        return cateid;
    }

    public String getCatename() {
        return catename;
    }

    public String getContent() {
        return content;
    }

    public String getCoverpic() {
        return coverpic;
    }

    public String getIntro() {
        return intro;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setArtid(String artid) {
        this.artid = artid;
    }

    public void setCateid(String cateid) {
        this.cateid = cateid;
    }

    public void setCatename(String catename) {
        this.catename = catename;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverpic(String coverpic) {
        this.coverpic = coverpic;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
