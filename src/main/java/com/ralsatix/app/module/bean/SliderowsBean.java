/*
 * Holds one slide row's fields as public strings: pic, title, url, vodid, scene, spid and params.
 * The getter and setter pairs only read and write those fields.
 */
package com.ralsatix.app.module.bean;

public class SliderowsBean {

    public String pic;
    public String title;
    public String url;
    public String vodid;
    public String scene;
    public String spid;
    /**
     * params is kept as one raw string; nothing in this class parses or checks it, so any
     * structure inside it is left to the caller.
     */
    public String params;

    public String getParams() {
        return params;
    }

    public String getPic() {
        return pic;
    }

    public String getScene() {
        return scene;
    }

    public String getSpid() {
        return spid;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getVodid() {
        return vodid;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVodid(String vodid) {
        this.vodid = vodid;
    }
}
