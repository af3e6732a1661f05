/*
 * Shows an earning-description screen with two actions. ButterKnife.bind fills the view fields in
 * onCreate. initData2 then copies five texts from AdManager's cached ProEarnDscr into those views.
 * onClick sends a user who is not logged in to the register route, and sends a logged-in user to
 * the start or earnings route. The view fields stay null until the binding has run.
 */
package com.ralsatix.app.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.bar.OnTitleBarListener;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.manager.AdManager;
import com.ralsatix.app.manager.LoginManager;
import com.ralsatix.app.module.GlobalDataResponse;
import com.ralsatix.app.widget.ShapeTextView;
import com.xxys1.app.R;

public class LookMoneyActivity extends UIActivity implements OnTitleBarListener {

    /**
     * These fields are assigned by LookMoneyActivity_ViewBinding when ButterKnife.bind runs.
     */
    public ImageView mPosterImg;
    public TextView tvReward1;
    public TextView tvReward2;
    public ShapeTextView tvExample;
    public TextView tvDes1;
    public TextView tvDes2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_money;
    }

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding searches this activity's view hierarchy, so the layout must already be in place,
        // or the required-view lookups throw.
        ButterKnife.bind(this);
    }

    @Override
    public void initData2() {
        GlobalDataResponse.DataBean.ProEarnDscr data = AdManager.getInstance().getProEarnDscr();
        // If no description data is cached, the method returns early and every text keeps what the
        // layout gives it.
        if (data == null) {
            return;
        }
        // Point 1 fills tvDes1 and tvReward1, and point 2 fills tvDes2 and tvReward2. The
        // illustrate text goes to tvExample.
        tvDes1.setText(data.getPoint1_text());
        tvDes2.setText(data.getPoint2_text());
        tvReward1.setText(data.getPoint1_coin());
        tvReward2.setText(data.getPoint2_coin());
        tvExample.setText(data.getIllustrate());
    }

    @Override
    public void initViews() {

    }

    @Override
    public int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    public boolean isFitsSystemWindows() {
        return false;
    }

    /**
     * The binding attaches click listeners to exactly these two ids. Both branches need a
     * logged-in user.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.start_money_rly:
                // A guest is sent to the register route and the method returns before the route
                // for the chosen action is built.
                if (!LoginManager.getInstance().isLoggedIn()) {
                    ARouter.getInstance().build("/activity/register").navigation();
                    return;
                }
                ARouter.getInstance().build("/activity/pushOnce").navigation();
                break;

            case R.id.look_earnings:
                if (!LoginManager.getInstance().isLoggedIn()) {
                    ARouter.getInstance().build("/activity/register").navigation();
                    return;
                }
                ARouter.getInstance().build("/activity/my_earnings").navigation();
                break;
        }

    }
}
