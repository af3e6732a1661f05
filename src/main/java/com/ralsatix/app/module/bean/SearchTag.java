/*
 * Holds a pair of search strings, dspwd and schwd, with plain accessors and no validation.
 */
package com.ralsatix.app.module.bean;

public class SearchTag {

    public String dspwd;
    public String schwd;

    public String getDspwd() {
        return dspwd;
    }

    public String getSchwd() {
        return schwd;
    }

    public void setDspwd(String dspwd) {
        this.dspwd = dspwd;
    }

    public void setSchwd(String schwd) {
        this.schwd = schwd;
    }
}
