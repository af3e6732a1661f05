/*
 * Serves as one shared holder for several kinds of category-like entries: keyed values, years,
 * areas, tags, language voices and cateid pairs. Each constructor fills only the fields of one
 * kind and leaves the rest null, or 0 for keyid. Getters and setters expose every field, so code
 * reading a bean must know which constructor or setters produced it.
 */
package com.ralsatix.app.module.bean;

/**
 * 分类Bean
 */

public class CategoryBean {

    /**
     * keyid is the only int field; it is set only by the (int, String) constructor or setKeyid and
     * stays 0 otherwise.
     */
    public int keyid;
    public String value, parentid, yearname, yearid, cateid, catename;

    public String itemcount;
    public String uuid;
    public String tagid;
    public String tagname;
    public String langvoiceid;
    public String langvoicename;

    public String getAreaid() {
        return areaid;
    }

    public String areaid;
    public String sortnum;
    public String areaname;

    public String getAreaname() {
        return areaname;
    }

    public String getCateid() {
        return cateid;
    }

    public String getCatename() {
        return catename;
    }

    public String getItemcount() {
        return itemcount;
    }

    public int getKeyid() {
        return keyid;
    }

    public String getLangvoiceid() {
        return langvoiceid;
    }

    public String getLangvoicename() {
        return langvoicename;
    }

    public String getParentid() {
        return parentid;
    }

    public String getSortnum() {
        return sortnum;
    }

    public String getTagid() {
        return tagid;
    }

    public String getTagname() {
        return tagname;
    }

    public String getUuid() {
        return uuid;
    }

    public String getValue() {
        return value;
    }

    public String getYearid() {
        return yearid;
    }

    public String getYearname() {
        return yearname;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public void setCateid(String cateid) {
        this.cateid = cateid;
    }

    public void setCatename(String catename) {
        this.catename = catename;
    }

    public void setItemcount(String itemcount) {
        this.itemcount = itemcount;
    }

    public void setKeyid(int keyid) {
        this.keyid = keyid;
    }

    public void setLangvoiceid(String langvoiceid) {
        this.langvoiceid = langvoiceid;
    }

    public void setLangvoicename(String langvoicename) {
        this.langvoicename = langvoicename;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public void setSortnum(String sortnum) {
        this.sortnum = sortnum;
    }

    public void setTagid(String tagid) {
        this.tagid = tagid;
    }

    public void setTagname(String tagname) {
        this.tagname = tagname;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setYearid(String yearid) {
        this.yearid = yearid;
    }

    public void setYearname(String yearname) {
        this.yearname = yearname;
    }

    /**
     * Leaves every field at its default, to be filled later through setters or direct field
     * access.
     */
    public CategoryBean() {

    }

    public CategoryBean(int keyid, String value) {
        this.keyid = keyid;
        this.value = value;
    }

    /**
     * Argument order is sortnum, uuid, yearname, yearid, and all four are Strings, so swapped
     * arguments compile without error; the area constructor below puts sortnum second instead.
     */
    public CategoryBean(String sortnum, String uuid, String yearname, String yearid) {
        this.sortnum = sortnum;
        this.uuid = uuid;
        this.yearname = yearname;
        this.yearid = yearid;
    }

    /**
     * Argument order is areaname, sortnum, areaid, which differs from the year constructor, where
     * sortnum comes first.
     */
    public CategoryBean(String areaname, String sortnum, String areaid) {
        this.areaname = areaname;
        this.sortnum = sortnum;
        this.areaid = areaid;
    }

    /**
     * With two String parameters this fills cateid and catename, not value. The constructor that
     * sets value takes an int first, so overload resolution picks between the two by the type of
     * the first argument.
     */
    public CategoryBean(String cateid, String catename) {
        this.cateid = cateid;
        this.catename = catename;
    }
}
