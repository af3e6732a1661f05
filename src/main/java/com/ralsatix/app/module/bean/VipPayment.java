/*
 * Describes a payment channel with a name, a logo, a description and a list of VipItem pay ways.
 * isUnionPay, isZfbPay and isZfbScanPay each ask isPay whether any item carries one exact paycode.
 * What the channel supports therefore depends only on the contents of payways.
 */
package com.ralsatix.app.module.bean;

import java.io.Serializable;
import java.util.List;

public class VipPayment implements Serializable{
    public String channame;
    public String chanlogo;
    public String dscr;
    public List<VipItem> payways;

    /**
     * Returns false for a null or empty list. Otherwise it scans items in order and returns true
     * at the first paycode equal to code. equals is called on code, so code must be non-null,
     * while a null item paycode simply fails to match. The match is exact and case-sensitive.
     */
    private boolean isPay(String code) {
        if (payways != null && payways.size() != 0)
            for (VipItem item : payways)
                if (code.equals(item.getPaycode()))
                    return true;
        return false;
    }

    public boolean isUnionPay() {return isPay("shangfu.union_wap");}
    public boolean isZfbPay() {
        return isPay("shangfu.alipay_wap");
    }
    public boolean isZfbScanPay() {
        return isPay("shangfu.alipay_scan");
    }


    public String getChanname() {
        return channame;
    }

    public void setChanname(String channame) {
        this.channame = channame;
    }

    public String getChanlogo() {
        return chanlogo;
    }

    public void setChanlogo(String chanlogo) {
        this.chanlogo = chanlogo;
    }

    public String getDscr() {
        return dscr;
    }

    public void setDscr(String dscr) {
        this.dscr = dscr;
    }

    public List<VipItem> getPayways() {
        return payways;
    }

    public void setPayways(List<VipItem> payways) {
        this.payways = payways;
    }
}
