/*
 * One comment as received from the server. It holds ids placing it in a thread (root, parent,
 * depth and the lft/rgt pair), the video id, the text, the time, vote counts and the author's
 * profile, plus a list of replies. Every value arrives as a string, so numeric fields must be
 * parsed by callers. Beyond plain accessors, it maps the gicon level to a VIP badge drawable. It
 * also carries two booleans, isExpandMore and isUp, which are not filled from the other fields.
 */
package com.ralsatix.app.module;

import android.text.TextUtils;

import com.xxys1.app.R;

import java.util.List;

public class CommentDetailBean {

  public String id;
  public String sid;
  public String uid;
  public String rootid;
  public String parentid;
  public String lft;
  public String rgt;
  public String depth;
  public String vodid;
  public String content;
  public String addtime;
  public String upnum;
  public String downnum;
  public String ip;
  public String username;
  public String gender;
  public String isvip;
  public String avatar;
  public String avatar_url;
  public String gicon;
  public String nickname;
  /**
   * Nested replies of type ReplyDetailBean. The field stays null until set.
   */
  public List<ReplyDetailBean> subrows;

  // Icon for levels above V1; -1 for V1 and below
  public int getAboveV1Icon() {
    if (TextUtils.isEmpty(gicon)) {
      return -1;
    }
    // The comparison is lexicographic and ignores case. So "V0", "v1" and "A9" return -1, while
    // "V10" and "V6" pass and fall to the default icon_vip1.
    if (gicon.compareToIgnoreCase("V1") <= 0) {
      return -1;
    }
    // The switch is case-sensitive, so "v3" passes the check above but still gets icon_vip1.
    switch (gicon) {
      case "V2":
        return R.mipmap.icon_vip2;
      case "V3":
        return R.mipmap.icon_vip3;
      case "V4":
        return R.mipmap.icon_vip4;
      case "V5":
        return R.mipmap.icon_vip5;
      default:
        return R.mipmap.icon_vip1;
    }
  }

  public String getAddtime() {
    return addtime;
  }

  public String getAvatar() {
    return avatar;
  }

  public String getAvatar_url() {
    return avatar_url;
  }

  public String getContent() {
    return content;
  }

  public String getDepth() {
    return depth;
  }

  public String getDownnum() {
    return downnum;
  }

  public String getGender() {
    return gender;
  }

  public String getGicon() {
    return gicon;
  }

  public String getId() {
    return id;
  }

  public String getIp() {
    return ip;
  }

  public String getIsvip() {
    return isvip;
  }

  public String getLft() {
    return lft;
  }

  public String getNickname() {
    return nickname;
  }

  public String getParentid() {
    return parentid;
  }

  public String getRgt() {
    return rgt;
  }

  public String getRootid() {
    return rootid;
  }

  public String getSid() {
    return sid;
  }

  public List<ReplyDetailBean> getSubrows() {
    return subrows;
  }

  public String getUid() {
    return uid;
  }

  public String getUpnum() {
    return upnum;
  }

  public String getUsername() {
    return username;
  }

  public String getVodid() {
    return vodid;
  }

  /**
   * Reads the isUp field declared at the end of the class; setUp writes it.
   */
  public boolean isUp() {
    return isUp;
  }

  public void setAddtime(String addtime) {
    this.addtime = addtime;
  }

  public void setAvatar(String avatar) {
    this.avatar = avatar;
  }

  public void setAvatar_url(String avatar_url) {
    this.avatar_url = avatar_url;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setDepth(String depth) {
    this.depth = depth;
  }

  public void setDownnum(String downnum) {
    this.downnum = downnum;
  }

  public void setGender(String gender) {
    this.gender = gender;
  }

  public void setGicon(String gicon) {
    this.gicon = gicon;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setIp(String ip) {
    this.ip = ip;
  }

  public void setIsvip(String isvip) {
    this.isvip = isvip;
  }

  public void setLft(String lft) {
    this.lft = lft;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public void setParentid(String parentid) {
    this.parentid = parentid;
  }

  public void setRgt(String rgt) {
    this.rgt = rgt;
  }

  public void setRootid(String rootid) {
    this.rootid = rootid;
  }

  public void setSid(String sid) {
    this.sid = sid;
  }

  public void setSubrows(List<ReplyDetailBean> subrows) {
    this.subrows = subrows;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  public void setUp(boolean up) {
    isUp = up;
  }

  public void setUpnum(String upnum) {
    this.upnum = upnum;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public void setVodid(String vodid) {
    this.vodid = vodid;
  }

  /**
   * Starts false; no other member here reads or writes it.
   */
  public boolean isExpandMore = false;
  public boolean isUp;
}
