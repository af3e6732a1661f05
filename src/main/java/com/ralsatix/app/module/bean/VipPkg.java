/*
 * Holds one VIP package: coin and RMB prices, a day length, an id, a name and two int flags.
 * Beyond the plain accessors it adds derived text. isRecommend turns recommend into a boolean,
 * getGold and getCoins turn the prices into strings, and getTitle returns a fixed label.
 */
package com.ralsatix.app.module.bean;

import android.text.TextUtils;

public class VipPkg {

    public int coinprice;
    public int daylen;
    public String pkgid;
    public String pkgname;
    public int recommend;
    public String rmbprice;
    public int showtype;

    public int getCoinprice() {
        return coinprice;
    }

    public void setCoinprice(int coinprice) {
        this.coinprice = coinprice;
    }

    public int getDaylen() {
        return daylen;
    }

    public void setDaylen(int daylen) {
        this.daylen = daylen;
    }

    public String getPkgid() {
        return pkgid;
    }

    public void setPkgid(String pkgid) {
        this.pkgid = pkgid;
    }

    public String getPkgname() {
        return pkgname;
    }

    public void setPkgname(String pkgname) {
        this.pkgname = pkgname;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    /**
     * Only the value 1 counts as recommended; 0, 2 or any negative value gives false.
     */
    public boolean isRecommend(){
        return recommend == 1 ? true : false;
    }

    public String getRmbprice() {
        return rmbprice;
    }

    public void setRmbprice(String rmbprice) {
        this.rmbprice = rmbprice;
    }

    public int getShowtype() {
        return showtype;
    }

    public void setShowtype(int showtype) {
        this.showtype = showtype;
    }

    /**
     * Returns the same fixed label for every package, whatever daylen holds.
     */
    public String getTitle(){
        return "1个月";
    }

    public String getGold(){
        // Both branches yield the decimal text of coinprice, so 150 gives "150" and 0 gives "0".
        return coinprice == 0 ? "0" : coinprice +"";
    }

    // Whole-number part of the RMB price
    public String getCoins(){
       // Null or empty rmbprice gives "0". Otherwise the int cast truncates toward zero, so "29.9"
       // gives "29" and "-1.5" gives "-1". Non-numeric text throws NumberFormatException.
       return TextUtils.isEmpty(rmbprice) ? "0" : (int)Double.parseDouble(rmbprice) + "";
    }
}
