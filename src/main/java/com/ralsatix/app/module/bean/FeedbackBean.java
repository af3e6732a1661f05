/*
 * Holds one feedback entry as eleven string fields with getters and setters, covering the message,
 * the related payment details and the reply. Nothing is parsed or cross-checked, so replytext
 * without replytime, or payid without payname, is stored as is.
 */
package com.ralsatix.app.module.bean;

/**
 * 用户反馈Bean
 */

public class FeedbackBean {
    /**
     * All eleven fields start null. Timestamps such as ctimestamp, paidtime and replytime remain
     * strings, so formatting or comparing them requires parsing by the caller.
     */
    public String cid, content, ctimestamp, id, itemname, paidtime, payaccount, payid, payname, replytext, replytime;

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

    public String getItemname() {
        return itemname;
    }

    public String getPaidtime() {
        return paidtime;
    }

    public String getPayaccount() {
        return payaccount;
    }

    public String getPayid() {
        return payid;
    }

    public String getPayname() {
        return payname;
    }

    public String getReplytext() {
        return replytext;
    }

    public String getReplytime() {
        return replytime;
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

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    public void setPaidtime(String paidtime) {
        this.paidtime = paidtime;
    }

    public void setPayaccount(String payaccount) {
        this.payaccount = payaccount;
    }

    public void setPayid(String payid) {
        this.payid = payid;
    }

    public void setPayname(String payname) {
        this.payname = payname;
    }

    public void setReplytext(String replytext) {
        this.replytext = replytext;
    }

    public void setReplytime(String replytime) {
        this.replytime = replytime;
    }

}
