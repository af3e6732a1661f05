/*
 * Pairs an area name with its dialing code; the constructor sets both and getArea and getCode read
 * them back.
 */
package com.ralsatix.app.module.bean;

public class AreaCode {
    public String mArea;
    public String mCode;

    public AreaCode(String area, String code) {
        this.mArea = area;
        this.mCode = code;
    }

    public String getArea() {
        return mArea;
    }

    public String getCode() {
        return mCode;
    }
}
