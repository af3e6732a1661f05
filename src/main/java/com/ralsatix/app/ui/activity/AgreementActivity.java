/*
 * Static screen: the layout activity_agreement supplies all content, with titleBar as the title
 * bar, and initViews and initData2 do nothing.
 */
package com.ralsatix.app.ui.activity;

import com.ralsatix.app.base.UIActivity;
import com.xxys1.app.R;

public class AgreementActivity extends UIActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData2() {

    }
}
