/*
 * Wallet screen that reloads wallet data each time it comes to the front and sends taps on its
 * five entries to other screens by ARouter path. tvMoney, tvCoin and the click listeners are
 * filled by MyWalletActivity_ViewBinding.
 */
package com.ralsatix.app.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.net.ApiUtils;
import com.xxys1.app.R;

import unnamed.WalletInfoCallback;

public class MyWalletActivity extends UIActivity {


    public TextView tvMoney;

    public TextView tvCoin;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_wallet;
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife finds the generated MyWalletActivity_ViewBinding for this activity, which
        // fills tvMoney and tvCoin and attaches the click listeners.
        ButterKnife.bind(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The request is made here rather than once in initData2, so the figures refresh whenever
        // the activity returns to the front, including after the screens opened below.
        loadWalletInfo();
    }

    public final void loadWalletInfo() {
        // Hands the request to ApiUtils with a WalletInfoCallback built from this activity;
        // nothing here waits for the result.
        ApiUtils.getWithdrawInfo(this, new WalletInfoCallback(this, this));
    }


    public void onViewClicked(View view) {
        // An id with no case below does nothing.
        switch (view.getId()) {
            case R.id.rl_cash:
                ARouter.getInstance().build("/activity/withdrawal").navigation();
                break;
            case R.id.rl_vip:
                ARouter.getInstance().build("/activity/members").navigation();
                break;
            case R.id.rl_earn_record:
                ARouter.getInstance().build("/activity/my_earnings").navigation();
                break;
            case R.id.rl_promote:
                ARouter.getInstance().build("/activity/look_money").navigation();
                break;
            case R.id.btn_now_promote:
                ARouter.getInstance().build("/activity/pushOnce").navigation();
                break;
        }

    }
}
