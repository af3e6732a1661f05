/*
 * Holds the answer to login or registration: data.xxx_api_auth carries the auth text the server
 * returns and data.user the signed-in user's details.
 */
package com.ralsatix.app.module;

import com.ralsatix.app.module.bean.UserInfo;

/**
 * 登录、注册 返回结果
 */
public class LoginSuccResponse extends BaseResponse {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String xxx_api_auth;
        public UserInfo user;

        public String getXxx_api_auth() {
            return xxx_api_auth;
        }

        public UserInfo getUser() {
            return user;
        }
    }
}
