/*
 * Describes one payment option as code, name, logo and description strings. It is Serializable so
 * it can travel inside VipPayment, whose payways list holds these items and is searched by
 * paycode.
 */
package com.ralsatix.app.module.bean;

import java.io.Serializable;

public class VipItem implements Serializable{
    public String paycode;
    public String payname;
    public String paylogo;
    public String dscr;
    /**
     * Selection state that starts false. It has no getter or setter, so it is read and written
     * directly through the public field.
     */
    public boolean isChecked = false;

    public String getPaycode() {
        return paycode;
    }

    public void setPaycode(String paycode) {
        this.paycode = paycode;
    }

    public String getPayname() {
        return payname;
    }

    public void setPayname(String payname) {
        this.payname = payname;
    }

    public String getPaylogo() {
        return paylogo;
    }

    public void setPaylogo(String paylogo) {
        this.paylogo = paylogo;
    }

    public String getDscr() {
        return dscr;
    }

    public void setDscr(String dscr) {
        this.dscr = dscr;
    }
}
