/*
 * Holds one entry of a private-message list as strings and lets it cross Android component
 * boundaries through Parcelable. writeToParcel writes the fourteen fields in a fixed order, and
 * the Parcel constructor reads them back in that same order. CREATOR hands each parcel to that
 * constructor, which is how the platform rebuilds instances. The getters and setters only read and
 * write the public fields.
 */
package com.ralsatix.app.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户私信消息列表
 */
public class MessageBean implements Parcelable {

    public String uid;
    public String cid;
    public String ruid;
    public String risread;
    public String msgcount;
    public String newmsg;
    public String last_msgid;
    public String last_sendtime;
    public String senderid;
    public String content;
    public String sendtime;
    public String username;
    public String avatar;
    /**
     * Kept under this exact name and paired with get__url__ and set__url__. It is parcelled last,
     * so it must keep matching positions in writeToParcel and in the Parcel constructor.
     */
    public String __url__;

    public String getAvatar() {
        return avatar;
    }

    public String getCid() {
        return cid;
    }

    public String getContent() {
        return content;
    }

    public String getLast_msgid() {
        return last_msgid;
    }

    public String getLast_sendtime() {
        return last_sendtime;
    }

    public String getMsgcount() {
        return msgcount;
    }

    public String getNewmsg() {
        return newmsg;
    }

    public String getRisread() {
        return risread;
    }

    public String getRuid() {
        return ruid;
    }

    public String getSenderid() {
        return senderid;
    }

    public String getSendtime() {
        return sendtime;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String get__url__() {
        return __url__;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLast_msgid(String last_msgid) {
        this.last_msgid = last_msgid;
    }

    public void setLast_sendtime(String last_sendtime) {
        this.last_sendtime = last_sendtime;
    }

    public void setMsgcount(String msgcount) {
        this.msgcount = msgcount;
    }

    public void setNewmsg(String newmsg) {
        this.newmsg = newmsg;
    }

    public void setRisread(String risread) {
        this.risread = risread;
    }

    public void setRuid(String ruid) {
        this.ruid = ruid;
    }

    public void setSenderid(String senderid) {
        this.senderid = senderid;
    }

    public void setSendtime(String sendtime) {
        this.sendtime = sendtime;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void set__url__(String __url__) {
        this.__url__ = __url__;
    }

    /**
     * Builds an empty bean to be filled field by field; every field starts null.
     */
    public MessageBean() {
    }


    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field with writeString, which also accepts null, so an unset field comes back as
     * null after the round trip. This order is the wire format: adding, removing or swapping a
     * line without the same change in MessageBean(Parcel) shifts every later value into the wrong
     * field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(uid);
        parcel.writeString(cid);
        parcel.writeString(ruid);
        parcel.writeString(risread);
        parcel.writeString(msgcount);
        parcel.writeString(newmsg);
        parcel.writeString(last_msgid);
        parcel.writeString(last_sendtime);
        parcel.writeString(senderid);
        parcel.writeString(content);
        parcel.writeString(sendtime);
        parcel.writeString(username);
        parcel.writeString(avatar);
        parcel.writeString(__url__);
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them. readString takes no
     * field name, so position alone decides which value lands in which field.
     */
    public MessageBean(Parcel in) {
        uid = in.readString();
        cid = in.readString();
        ruid = in.readString();
        risread = in.readString();
        msgcount = in.readString();
        newmsg = in.readString();
        last_msgid = in.readString();
        last_sendtime = in.readString();
        senderid = in.readString();
        content = in.readString();
        sendtime = in.readString();
        username = in.readString();
        avatar = in.readString();
        __url__ = in.readString();
    }

    /**
     * Parcelable requires this factory. createFromParcel delegates to the Parcel constructor, and
     * newArray returns an array of nulls of the requested size.
     */
    public static final Creator<MessageBean> CREATOR = new Creator<MessageBean>() {
        @Override
        public MessageBean createFromParcel(Parcel in) {
            return new MessageBean(in);
        }

        @Override
        public MessageBean[] newArray(int size) {
            return new MessageBean[size];
        }
    };
}
