/*
 * Describes one VIP tier for display: an icon resource id, a styled title, a plain notice and a
 * styled description. getVipUpgradePlanList returns six tiers, from guest through VIP1 to VIP4 up
 * to the top tier, each built from fixed text. Title and description are Spanned values produced
 * by Html.fromHtml, so they can carry markup, while notice stays a plain String.
 */
package com.ralsatix.app.module.bean;

import android.text.Html;
import android.text.Spanned;

import com.xxys1.app.R;

import java.util.ArrayList;
import java.util.List;

public class VipUpgradePlan {

    public int icon;
    public Spanned title;
    public String notice;
    public Spanned describe;

    /**
     * Leaves every field at its default: icon is 0, and title, notice and describe are null.
     */
    public VipUpgradePlan() {
    }

    public VipUpgradePlan(int icon, Spanned title, String notice, Spanned describe) {
        this.icon = icon;
        this.title = title;
        this.notice = notice;
        this.describe = describe;
    }

    /**
     * Each call re-parses every HTML string and builds new objects, so callers get an independent
     * list. Tiers are ordered by rising limits: daily plays of 5, 10, 25, 50, 100, then unlimited,
     * and daily downloads of 0, 1, 5, 15, 35 and 100. Html.fromHtml(String) is deprecated from API
     * 24 in favour of the overload that takes flags, but it still parses.
     */
    public static List<VipUpgradePlan> getVipUpgradePlanList() {
        List<VipUpgradePlan> list = new ArrayList<>();

        list.add(new VipUpgradePlan(R.mipmap.icon_yk, Html.fromHtml("游客"), "游客只支持观看记录功能", Html.fromHtml("(享受每日看片数5次,下载次数0次)")));
        list.add(new VipUpgradePlan(R.mipmap.icon_vip1, Html.fromHtml("VIP1"), "注册会员", Html.fromHtml("(享受每日看片数10次,下载次数1次)")));
        list.add(new VipUpgradePlan(R.mipmap.icon_vip2, Html.fromHtml("VIP2"), "推广2人", Html.fromHtml("(享受每日看片数25次,下载次数5次)")));
        list.add(new VipUpgradePlan(R.mipmap.icon_vip3, Html.fromHtml("VIP3"), "推广5人", Html.fromHtml("(享受每日看片数50次,下载次数15次)")));
        list.add(new VipUpgradePlan(R.mipmap.icon_vip4, Html.fromHtml("VIP4"), "推广10人", Html.fromHtml("(享受每日看片数100次,下载次数35次)")));
        list.add(new VipUpgradePlan(R.mipmap.icon_vip5, Html.fromHtml("至尊VIP"), "推广20人", Html.fromHtml("(享受每日看片数无限次,下载次数100次)")));

        return list;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public Spanned getTitle() {
        return title;
    }

    public void setTitle(Spanned title) {
        this.title = title;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public Spanned getDescribe() {
        return describe;
    }

    public void setDescribe(Spanned describe) {
        this.describe = describe;
    }
}
