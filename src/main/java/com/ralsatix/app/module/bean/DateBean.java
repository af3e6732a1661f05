/*
 * Holds one year entry as three strings, yearid, yearname and sortnum; sortnum stays a string, so
 * callers that need a numeric order must parse it themselves.
 */
package com.ralsatix.app.module.bean;

/**
 * 年份Bean
 */

public class DateBean {
    public String yearid, yearname, sortnum;

    public String getSortnum() {
        return sortnum;
    }

    public String getYearid() {
        return yearid;
    }

    public String getYearname() {
        return yearname;
    }

    public void setSortnum(String sortnum) {
        this.sortnum = sortnum;
    }

    public void setYearid(String yearid) {
        this.yearid = yearid;
    }

    public void setYearname(String yearname) {
        this.yearname = yearname;
    }

}
