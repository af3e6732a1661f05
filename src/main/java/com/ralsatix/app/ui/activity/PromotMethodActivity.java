/*
 * Shows the activity_promot_method layout with no loaded data; its one button closes the screen.
 */
package com.ralsatix.app.ui.activity;

import com.ralsatix.app.base.UIActivity;
import com.xxys1.app.R;

public class PromotMethodActivity extends UIActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_promot_method;
    }

    @Override
    public void initData2() {

    }

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

    @Override
    public void initViews() {

    }


    public void onViewClicked() {
        // Uses the base class's back handling directly, so the button behaves like the back key.
        super.onBackPressed();
    }
}
