/*
 * Gives UIActivity only a layout and a title bar id and leaves both setup hooks empty, so the
 * screen shows static layout content.
 */
package com.ralsatix.app.ui.activity;

import com.ralsatix.app.base.UIActivity;
import com.xxys1.app.R;

public class RechargeHelperActivity extends UIActivity {
    @Override
    public void initData2() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_helper;
    }

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }
}
