/*
 * Holds a user's profile in public fields with pass-through getters and setters. It implements
 * Serializable, so an instance can be passed through Java serialization. No serialVersionUID is
 * declared, so the runtime derives one from the class shape. Adding, removing or retyping a field
 * changes it and stops older serialized copies from being read back. Every field is a String
 * except goldcoin, so unset values are null apart from goldcoin, which defaults to 0.
 */
package com.ralsatix.app.module.bean;

import java.io.Serializable;

public class UserInfo implements Serializable{

    public String uid;
    public String username;
    /**
     * Held as an int here, whereas Uinfo keeps goldcoin as a String.
     */
    public int goldcoin;
    public String nickname;
    /**
     * isvip is a String, not a boolean. The class has no method that decides which text means a
     * VIP user.
     */
    public String isvip;
    public String avatar;
    /**
     * avatar and avatar_url are independent fields, and neither setter updates the other.
     */
    public String avatar_url;
    public String email;
    public String duetime;
    public String dueday;
    public String gid;
    public String regtime;
    public String newmsg;
    public String sysgid;
    public String gender;
    public String mobi;
    public String uniqkey;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getGoldcoin() {
        return goldcoin;
    }

    public void setGoldcoin(int goldcoin) {
        this.goldcoin = goldcoin;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getIsvip() {
        return isvip;
    }

    public void setIsvip(String isvip) {
        this.isvip = isvip;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDuetime() {
        return duetime;
    }

    public void setDuetime(String duetime) {
        this.duetime = duetime;
    }

    public String getDueday() {
        return dueday;
    }

    public void setDueday(String dueday) {
        this.dueday = dueday;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getRegtime() {
        return regtime;
    }

    public void setRegtime(String regtime) {
        this.regtime = regtime;
    }

    public String getNewmsg() {
        return newmsg;
    }

    public void setNewmsg(String newmsg) {
        this.newmsg = newmsg;
    }

    public String getSysgid() {
        return sysgid;
    }

    public void setSysgid(String sysgid) {
        this.sysgid = sysgid;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getMobi() {
        return mobi;
    }

    public void setMobi(String mobi) {
        this.mobi = mobi;
    }

    public String getUniqkey() {
        return uniqkey;
    }

    public void setUniqkey(String uniqkey) {
        this.uniqkey = uniqkey;
    }
}
