/*
 * Account screen callbacks: show user info with Uinfo and an appYqm string, prompt for login, show
 * logout, or hide content.
 */
package com.ralsatix.app.mvp.view;

import com.ralsatix.app.module.bean.Uinfo;
import com.ralsatix.app.module.bean.UserInfo;

public interface MineFragmentView {
    void showUserInfo(UserInfo userInfo, Uinfo uinfo, String appYqm);
    void showLoginPrompt();
    void showLogout();
    void hideContent();
}
