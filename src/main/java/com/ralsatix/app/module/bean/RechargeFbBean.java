/*
 * Holds one recharge feedback record and turns its cid code into a status label through getState.
 * The other accessors only read and write fields.
 */
package com.ralsatix.app.module.bean;

public class RechargeFbBean {

    public String id;
    public String content;
    public String cid;
    public String ctimestamp;
    public String replytext;
    public String replytime;

    public String getCid() {
        return cid;
    }

    public String getContent() {
        return content;
    }

    public String getCtimestamp() {
        return ctimestamp;
    }

    public String getId() {
        return id;
    }

    public String getReplytext() {
        return replytext;
    }

    public String getReplytime() {
        return replytime;
    }

    /**
     * Maps cid "5" to 未到账 (not credited), "6" to 少充 (paid too little) and "7" to 多充 (paid too
     * much). Any other code keeps the initial 未到账. A switch on a String needs cid to be non-null.
     */
    public String getState() {
        String state = "未到账";
        switch (cid) {
            case "5":
                state = "未到账";
                break;
            case "6":
                state = "少充";
                break;
            case "7":
                state = "多充";
                break;
        }
        return state;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCtimestamp(String ctimestamp) {
        this.ctimestamp = ctimestamp;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReplytext(String replytext) {
        this.replytext = replytext;
    }

    public void setReplytime(String replytime) {
        this.replytime = replytime;
    }

}
