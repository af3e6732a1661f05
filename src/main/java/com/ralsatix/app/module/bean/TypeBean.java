/*
 * Holds one category record as five strings in public fields, each with a pass-through getter and
 * setter. Unset fields stay null.
 */
package com.ralsatix.app.module.bean;

public class TypeBean {

    public String cateid;
    public String catename;
    /**
     * itemcount is text, not a number, so a caller doing arithmetic must parse it and handle null
     * or non-numeric input.
     */
    public String itemcount;
    public String parentid;
    public String uuid;

    public String getCateid() {
        return cateid;
    }

    public void setCateid(String cateid) {
        this.cateid = cateid;
    }

    public String getCatename() {
        return catename;
    }

    public void setCatename(String catename) {
        this.catename = catename;
    }

    public String getItemcount() {
        return itemcount;
    }

    public void setItemcount(String itemcount) {
        this.itemcount = itemcount;
    }

    public String getParentid() {
        return parentid;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
