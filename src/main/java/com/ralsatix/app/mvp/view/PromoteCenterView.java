package com.ralsatix.app.mvp.view;

import com.ralsatix.app.module.bean.Uinfo;
import com.ralsatix.app.module.bean.UserInfo;

/**
 * 推广中心View接口
 */
public interface PromoteCenterView {

    /**
     * 显示推广中心信息
     * @param userInfo 用户信息
     */

    void showPromoteCenter(UserInfo userInfo,Uinfo info);

    /**
     * 显示推广中心空状态
     */
    void showPromoteEmpty();

}
