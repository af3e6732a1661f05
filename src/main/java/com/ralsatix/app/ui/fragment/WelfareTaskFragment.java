/*
 * Shows a single welfare task button whose look and clickability follow the boolean preference
 * "saveCode". initData3 restyles the button and runs on every onResume, so returning to the
 * fragment picks up a value saved elsewhere. onViewClicked routes a tap on that button to the
 * "/activity/pushOnce" screen and ignores other ids.
 */
package com.ralsatix.app.ui.fragment;

import android.graphics.Color;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralsatix.app.base.UILazyFragment;
import com.ralsatix.app.utils.PreferencesUtil;
import com.ralsatix.app.widget.ShapeTextView;
import com.xxys1.app.R;

public class WelfareTaskFragment extends UILazyFragment {

    public ShapeTextView taskStaus;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_welfare_task;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onResume() {
        super.onResume();
        initData3();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.task_staus:
                ARouter.getInstance().build("/activity/pushOnce").navigation();
                break;
        }
    }

    @Override
    public void initData3() {
        // A missing key reads as false, so the button starts in its enabled, outlined state with a
        // transparent fill.
        if (!PreferencesUtil.getBoolean("saveCode", false)) {
            taskStaus.setText("去保存");
            taskStaus.setEnabled(true);
            taskStaus.setSolidColor(getResources().getColor(R.color.transparent));
            taskStaus.setStrokeColor(getResources().getColor(R.color.FF2E9940));
            taskStaus.setTextColor(getResources().getColor(R.color.FF2E9940));
        } else {
            taskStaus.setText("已保存");
            taskStaus.setEnabled(false);
            taskStaus.setStrokeColor(Color.parseColor("#E1E1E1"));
            taskStaus.setSolidColor(Color.parseColor("#E1E1E1"));
            taskStaus.setTextColor(getResources().getColor(R.color.FF7A7A7A));
        }
        taskStaus.applyShape(false);
        // Clickable comes from the same preference, so a saved task ignores taps even though its
        // listener stays attached.
        taskStaus.setClickable(!PreferencesUtil.getBoolean("saveCode", false));
    }
}
