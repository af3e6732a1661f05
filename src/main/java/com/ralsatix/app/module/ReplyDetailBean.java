/*
 * Carries one reply record as public fields with matching getters and setters, plus a lookup that
 * turns the gicon level code into a small icon resource id. The two-argument constructor fills
 * only content and nickname and leaves every other field null, 0 or false.
 */
package com.ralsatix.app.module;

import android.text.TextUtils;

import com.xxys1.app.R;

/**
 * 回复详情
 */

public class ReplyDetailBean {

    /**
     * Every field except __closenum__ and isUp is a String, so callers must parse numeric-looking
     * values such as upnum, downnum, lft, rgt and depth before doing arithmetic.
     */
    public String addtime;
    public String avatar;
    public String avatar_url;
    public String content;
    public String depth;
    public String downnum;
    public String gender;
    public String gicon;
    public String id;
    public String ip;
    public String isvip;
    public String lft;
    public String parentid;
    public String rgt;
    public String rootid;
    public String sid;
    public String uid;
    public String upnum;
    public String username;
    public String vodid;
    public int __closenum__;
    public String nickname;
    /**
     * Not read by getAboveV1Icon; it is exposed through the boolean-style isUp() and
     * setUp(boolean) pair rather than getIsUp.
     */
    public boolean isUp;

    /**
     * Returns a mipmap resource id for gicon codes V2 to V5 and -1 otherwise, so callers must test
     * for -1 before using the id. A null or empty gicon returns -1 at once, and "V1", "V6" and
     * "V7" fail the range test. Example: "V3" compares above "V1" and below "V6", then matches
     * case "V3".
     */
    public int getAboveV1Icon() {
        if (TextUtils.isEmpty(this.gicon)) {
            return -1;
        } else if (this.gicon.compareToIgnoreCase("V1") > 0 && this.gicon.compareToIgnoreCase("V6") < 0) {
            // Stays -1 when no case matches, which is the result for in-range strings that are not
            // exactly V2 to V5.
            int resId = -1;
            switch (this.gicon) {
                case "V2":
                    resId = R.mipmap.vip_small_2;
                    break;
                case "V3":
                    resId = R.mipmap.vip_small_3;
                    break;
                case "V4":
                    resId = R.mipmap.vip_small_4;
                    break;
                case "V5":
                    resId = R.mipmap.vip_small_5;
                    break;
            }
            return resId;

        } else {
            return -1;
        }
    }

    public ReplyDetailBean() {
    }

    /**
     * Builds a minimal reply with only the text and display name set, so getAboveV1Icon on it
     * returns -1 because gicon is null.
     */
    public ReplyDetailBean(String content, String nickname) {
        this.content = content;
        this.nickname = nickname;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDepth() {
        return depth;
    }

    public void setDepth(String depth) {
        this.depth = depth;
    }

    public String getDownnum() {
        return downnum;
    }

    public void setDownnum(String downnum) {
        this.downnum = downnum;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGicon() {
        return gicon;
    }

    public void setGicon(String gicon) {
        this.gicon = gicon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getIsvip() {
        return isvip;
    }

    public void setIsvip(String isvip) {
        this.isvip = isvip;
    }

    public String getLft() {
        return lft;
    }

    public void setLft(String lft) {
        this.lft = lft;
    }

    public String getParentid() {
        return parentid;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public String getRgt() {
        return rgt;
    }

    public void setRgt(String rgt) {
        this.rgt = rgt;
    }

    public String getRootid() {
        return rootid;
    }

    public void setRootid(String rootid) {
        this.rootid = rootid;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUpnum() {
        return upnum;
    }

    public void setUpnum(String upnum) {
        this.upnum = upnum;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getVodid() {
        return vodid;
    }

    public void setVodid(String vodid) {
        this.vodid = vodid;
    }

    public int get__closenum__() {
        return __closenum__;
    }

    public void set__closenum__(int __closenum__) {
        this.__closenum__ = __closenum__;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public boolean isUp() {
        return isUp;
    }

    public void setUp(boolean up) {
        isUp = up;
    }
}
