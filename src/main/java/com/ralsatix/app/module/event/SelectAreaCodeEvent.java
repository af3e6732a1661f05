/*
 * Event pairing a code string with an area string, both set in the constructor. It has only
 * getters, though the fields are public and mutable.
 */
package com.ralsatix.app.module.event;

public class SelectAreaCodeEvent {

    public String code;
    public String area;

    public SelectAreaCodeEvent(String code, String area) {
        this.code = code;
        this.area = area;
    }

    public String getArea() {
        return area;
    }

    public String getCode() {
        return code;
    }
}
