/*
 * Holds one user's bank card record as six string fields with getters and setters, all null until
 * set.
 */
package com.ralsatix.app.module.bean;

public class CardBean {
    public String uid;
    public String cardid;
    public String name;
    public String bankname;
    /**
     * isdef stays a string, so callers decide which value means default; nothing here converts it
     * to a boolean.
     */
    public String isdef;
    public String cardnum;

    public String getBankname() {
        return bankname;
    }

    public String getCardid() {
        return cardid;
    }

    public String getCardnum() {
        return cardnum;
    }

    public String getIsdef() {
        return isdef;
    }

    public String getName() {
        return name;
    }

    public String getUid() {
        return uid;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public void setCardid(String cardid) {
        this.cardid = cardid;
    }

    public void setCardnum(String cardnum) {
        this.cardnum = cardnum;
    }

    public void setIsdef(String isdef) {
        this.isdef = isdef;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
