/*
 * Describes a playable movie entry as a Serializable bean: id, name, image and file locations,
 * task id and episode data. The no-argument constructor gives each instance a random priority in
 * 0–99, which setPriority can overwrite. The other accessors only read and write fields.
 */
package com.ralsatix.app.module.bean;

import java.io.Serializable;
import java.util.Random;

public class MovieModel implements Serializable {


    /**
     * Fixed so that serialized instances still deserialize after the class gains or loses fields.
     * Changing this value makes data written under the old value unreadable.
     */
    public static final long serialVersionUID = 2072893447591548402L;

    public int id;
    public String name;
    public String imgurl;
    public String path;
    public String url;
    public int taskid;
    /**
     * Both flags default to false and are independent of each other; setCheck writes isCheck.
     */
    public boolean isCheck, showCheck;

    public String playName;
    public String playIndex;
    public String vid;

    public boolean isSeriesVideo;//用于标记连续剧类型

    public int priority;

    public MovieModel() {
        // nextInt(100) yields 0 through 99, so two beans can share a priority. Java
        // deserialization does not run this constructor, so a deserialized bean keeps the priority
        // it was written with.
        priority = new Random().nextInt(100);
    }

    public int getId() {
        return id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getPlayIndex() {
        return playIndex;
    }

    public String getPlayName() {
        return playName;
    }

    public int getPriority() {
        return priority;
    }

    public int getTaskid() {
        return taskid;
    }

    public String getUrl() {
        return url;
    }

    public String getVid() {
        return vid;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isSeriesVideo() {
        return isSeriesVideo;
    }

    public boolean isShowCheck() {
        return showCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPlayIndex(String playIndex) {
        this.playIndex = playIndex;
    }

    public void setPlayName(String playName) {
        this.playName = playName;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setSeriesVideo(boolean seriesVideo) {
        isSeriesVideo = seriesVideo;
    }

    public void setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
    }

    public void setTaskid(int taskid) {
        this.taskid = taskid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }
}
