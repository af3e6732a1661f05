/*
 * Holds one channel record as string fields plus a list of HomeVideoBean rows. Every accessor
 * returns the stored value unchanged except getCup, which turns the numeric cup string into a
 * single letter.
 */
package com.ralsatix.app.module.bean;

import java.util.List;

/**
 * 频道Bean
 */

public class ChannelBean {

    public String addtime, age, avatar, coverpic, cup, downnum, intro, itemcount, spid, spname, sptype, updatetime, upnum;
    /**
     * vodrows is stored by reference, so changes made through the list returned by getVodrows show
     * in this bean.
     */
    public List<HomeVideoBean> vodrows;

    public String getAddtime() {
        return addtime;
    }

    public String getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCoverpic() {
        return coverpic;
    }

    /**
     * Maps cup to a letter by indexing a 13-character string. Null or non-numeric input leaves
     * cupNo at 0 and returns A. A value of 1 also gives A, because positions 0 and 1 both hold A.
     * For example, cup "3" parses to 3 and charAt(3) yields C. Parsed values must lie between 0
     * and 12 to stay inside the string.
     */
    public String getCup() {
        int cupNo = 0;
        try {
           cupNo = Integer.parseInt(cup);
        } catch (Exception e) {
            // ignore
        }
        if (cupNo == 0) {
            return "A";
        } else {
            String cups = "AABCDEFGHIJKL";
            return "" + cups.charAt(cupNo);
        }
    }

    public String getDownnum() {
        return downnum;
    }

    public String getIntro() {
        return intro;
    }

    public String getItemcount() {
        return itemcount;
    }

    public String getSpid() {
        return spid;
    }

    public String getSpname() {
        return spname;
    }

    public String getSptype() {
        return sptype;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public String getUpnum() {
        return upnum;
    }

    public List<HomeVideoBean> getVodrows() {
        return vodrows;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCoverpic(String coverpic) {
        this.coverpic = coverpic;
    }

    public void setCup(String cup) {
        this.cup = cup;
    }

    public void setDownnum(String downnum) {
        this.downnum = downnum;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setItemcount(String itemcount) {
        this.itemcount = itemcount;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public void setSpname(String spname) {
        this.spname = spname;
    }

    public void setSptype(String sptype) {
        this.sptype = sptype;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setUpnum(String upnum) {
        this.upnum = upnum;
    }

    public void setVodrows(List<HomeVideoBean> vodrows) {
        this.vodrows = vodrows;
    }
}
