/*
 * Has the same shape and list as VipConvert but is a distinct type: a title, a coin amount, a
 * description and a recommend flag. getRechargeVipList builds a new list of five fixed entries on
 * each call, so changes callers make to one list never reach the next. Editing the prices here
 * does not touch VipConvert's list, so the two must be changed separately to stay in step.
 */
package com.ralsatix.app.module.bean;

import java.util.ArrayList;
import java.util.List;

public class VipRecharge {

    public String title;
    public int coins;
    public String describe;
    public boolean isRecommend;

    public VipRecharge(String title, int coins, String describe, boolean isRecommend) {
        this.title = title;
        this.coins = coins;
        this.describe = describe;
        this.isRecommend = isRecommend;
    }

    public static List<VipRecharge> getRechargeVipList() {
        List<VipRecharge> list = new ArrayList<>();

        list.add(new VipRecharge("周度尊贵VIP", 100, "时长7天",false));
        list.add(new VipRecharge("月度尊贵VIP", 300, "时长30天",false));
        list.add(new VipRecharge("半年尊贵VIP", 1000, "时长180天",false));
        list.add(new VipRecharge("年度尊贵VIP", 1500, "时长365天",false));
        // The lifetime entry, at 3000 coins, is the only one created with isRecommend set to true.
        // The four earlier entries cost 100 to 1500 coins.
        list.add(new VipRecharge("终身尊贵VIP",3000, "终身时长",true));

        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }
}
