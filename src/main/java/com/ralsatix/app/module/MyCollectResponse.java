/*
 * Adds two boolean flags, ischeck and showCheck, to BaseResponse with plain accessors, and both
 * start as false.
 */
package com.ralsatix.app.module;

public class MyCollectResponse extends BaseResponse {

    public boolean ischeck;
    public boolean showCheck;

    /**
     * Because of the is prefix, bean introspection reports this accessor's property as ischeck.
     */
    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public boolean isShowCheck() {
        return showCheck;
    }

    public void setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
    }
}
