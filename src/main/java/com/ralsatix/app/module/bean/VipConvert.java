/*
 * Describes a VIP package paid for with coins: a title, a coin cost, a description and a recommend
 * flag, set through the constructor or the setters. getRechargeVipList builds a fresh list of five
 * fixed entries on every call. Callers can therefore add, remove or change items without affecting
 * the result of later calls.
 */
package com.ralsatix.app.module.bean;

import java.util.ArrayList;
import java.util.List;

public class VipConvert {

    public String title;
    public int coins;
    public String describe;
    public boolean isRecommend;

    public VipConvert(String title, int coins, String describe, boolean isRecommend) {
        this.title = title;
        this.coins = coins;
        this.describe = describe;
        this.isRecommend = isRecommend;
    }

    /**
     * Entries run in rising cost order, 100, 300, 1000, 1500 and 3000 coins, for week, month,
     * half-year, year and lifetime. Only the last entry has isRecommend set to true.
     */
    public static List<VipConvert> getRechargeVipList() {
        List<VipConvert> list = new ArrayList<>();

        list.add(new VipConvert("周度尊贵VIP", 100, "时长7天",false));
        list.add(new VipConvert("月度尊贵VIP", 300, "时长30天",false));
        list.add(new VipConvert("半年尊贵VIP", 1000, "时长180天",false));
        list.add(new VipConvert("年度尊贵VIP", 1500, "时长365天",false));
        list.add(new VipConvert("终身尊贵VIP",3000, "终身时长",true));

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

    /**
     * The setter is named setRecommend, while the field and the boolean getter are both named
     * isRecommend.
     */
    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }
}
