/*
 * Holds four integer counters for a task record in public fields, each with a plain getter and
 * setter. Nothing checks the values against each other, so donenum can exceed limit, and every
 * field starts at 0.
 */
package com.ralsatix.app.module.bean;

public class TaskBean {

    public int coinnum;
    public int daynum;
    public int donenum;
    public int limit;

    public int getCoinnum() {
        return coinnum;
    }

    public void setCoinnum(int coinnum) {
        this.coinnum = coinnum;
    }

    public int getDaynum() {
        return daynum;
    }

    public void setDaynum(int daynum) {
        this.daynum = daynum;
    }

    public int getDonenum() {
        return donenum;
    }

    public void setDonenum(int donenum) {
        this.donenum = donenum;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
