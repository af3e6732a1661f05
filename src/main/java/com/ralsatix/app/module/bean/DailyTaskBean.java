/*
 * Describes one daily task row with an int icon, display strings and an enabled flag that defaults
 * to true.
 */
package com.ralsatix.app.module.bean;

/**
 * 每日任务Bean
 */

public class DailyTaskBean {

    public int icon;
    public String title, award, des, goText;

    /**
     * The field initializer still runs here, so isEnable starts as true while the strings stay
     * null and icon stays 0.
     */
    public DailyTaskBean() {

    }

    /**
     * Delegates with isEnable set to true, so tasks built this way are enabled unless
     * setEnable(false) is called later.
     */
    public DailyTaskBean(int icon, String title, String award, String des, String goText) {
        this(icon, title, award, des, goText, true);
    }

    public DailyTaskBean(int icon, String title, String award, String des, String goText, boolean isEnable) {
        this.icon = icon;
        this.title = title;
        this.award = award;
        this.des = des;
        this.goText = goText;
        this.isEnable = isEnable;
    }

    public String getAward() {
        return award;
    }

    public String getDes() {
        return des;
    }

    public String getGoText() {
        return goText;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setAward(String award) {
        this.award = award;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public void setGoText(String goText) {
        this.goText = goText;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Declared last but initialized before any constructor body runs, so the six-argument
     * constructor's assignment overrides this default.
     */
    public boolean isEnable = true;
}
