/*
 * Holds the login token and user in memory and keeps copies in preferences under "auth_token" and
 * "user_login_info", the user stored as a SerializeUtil string. The getters prefer the in-memory
 * value and fall back to preferences when it is missing. A user whose uid is "0" counts as not
 * logged in, as does no user at all. saveLoginResponse sets both token and user from one login
 * response.
 */
package com.ralsatix.app.manager;

import android.text.TextUtils;

import com.ralsatix.app.module.LoginSuccResponse;
import com.ralsatix.app.module.bean.UserInfo;
import com.ralsatix.app.utils.PreferencesUtil;
import com.ralsatix.app.utils.SerializeUtil;

import java.io.IOException;

public class LoginManager {
    public UserInfo user;
    public String token;
    public static LoginManager instance;

    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    public void setToken(String token) {
        this.token = token;

        // An empty token clears the in-memory value but leaves the stored one, so getToken then
        // returns the older stored token.
        if (!TextUtils.isEmpty(token)) {
            PreferencesUtil.putString("auth_token", token);
        }
    }

    public String getToken() {
        // An empty default is used when no token was ever stored.
        if (TextUtils.isEmpty(token)) {
            return PreferencesUtil.getString("auth_token", "");
        }
        return token;
    }

    //是否登录
    public boolean isLoggedIn() {
        UserInfo user = getUser();
        if (user != null) {
            // The uid "0" is treated as a logged-out user even though a user object exists.
            if ("0".equals(user.getUid())) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    public boolean hasNewMessage() {
        UserInfo user = getUser();
        if (user != null && !TextUtils.isEmpty(user.getNewmsg())) {
            String s = user.getNewmsg();
            // The new-message text must be an integer; a count above zero means a new message, and
            // text that is not an integer throws NumberFormatException out of this method.
            return Integer.parseInt(s) > 0 ;
        } else {
            return false;
        }
    }

    //1.保存数据
    public void saveLoginResponse(LoginSuccResponse loginResponse) {
        //保存到全局
        try {
            // Any exception in these steps is caught and logged; the token may already be saved
            // when a later step fails.
            setToken(loginResponse.getData().getXxx_api_auth());

            // Sets the in-memory user, so getUser returns it from now on without reading
            // preferences.
            this.user = loginResponse.getData().getUser();
            PreferencesUtil.putString("user_login_info",
                    loginResponse != null ? SerializeUtil.serialize(user) : "");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveUserInfo(UserInfo user) {
        try {
            // Does not touch the in-memory user, so getUser() keeps returning that one while it
            // is set. A null user stores "", which getUser() treats as no user.
            PreferencesUtil.putString("user_login_info",
                    user != null ? SerializeUtil.serialize(user) : "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public UserInfo getUser() {
        // The in-memory user wins over anything stored, including a later saveUserInfo.
        if (user != null) {
            return user;
        }

        String stringUser = PreferencesUtil.getString("user_login_info");
        // A missing or empty stored string means no saved user.
        if (TextUtils.isEmpty(stringUser)) {
            return null;
        }
        try {
            // A string that cannot be read back as a UserInfo is logged and gives null.
            return (UserInfo) SerializeUtil.deserialize(stringUser);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}
