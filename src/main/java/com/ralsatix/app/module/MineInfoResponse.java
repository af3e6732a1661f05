/*
 * Models a profile reply whose data holds a signed flag as text plus two separate user objects,
 * UserInfo and Uinfo, each settable on its own.
 */
package com.ralsatix.app.module;

import com.ralsatix.app.module.bean.Uinfo;
import com.ralsatix.app.module.bean.UserInfo;

public class MineInfoResponse extends BaseResponse {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A string, not a boolean, so callers compare its text and must handle null.
         */
        public String signed;
        public UserInfo user;
        public Uinfo uinfo;

        public String getSigned() {
            return signed;
        }

        public void setSigned(String signed) {
            this.signed = signed;
        }

        public UserInfo getUser() {
            return user;
        }

        public void setUser(UserInfo user) {
            this.user = user;
        }

        public Uinfo getUinfo() {
            return uinfo;
        }

        public void setUinfo(Uinfo uinfo) {
            this.uinfo = uinfo;
        }

    }
}
