/*
 * Settings screen that shows the current cache size and app version and turns row clicks into
 * actions: opening the account safety or feedback screens, routing to the agreement page, clearing
 * the cache or checking for an update. Clicks arrive through onViewClicked, which the generated
 * binding wires up, while the message toggle reports through the checked-change listener set in
 * initViews. The cache size is read in initData2 and again after each clear.
 */
package com.ralsatix.app.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.hjq.bar.OnTitleBarListener;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.manager.AdManager;
import com.ralsatix.app.utils.CommonUtil;
import com.ralsatix.app.utils.DialogCommonUtils;
import com.ralsatix.app.utils.ToastUtils;
import com.ralsatix.baselib.utils.DataCleanManager;
import com.xxys1.app.R;

import unnamed.SettingMsgCheckedListener;

//设置页面
public class SettingActivity extends UIActivity implements OnTitleBarListener {
    public RelativeLayout setting_safe;
    public RelativeLayout setting_clear;
    public ToggleButton setting_msg;
    public TextView setting_tv_version;
    public RelativeLayout setting_protocol;
    public RelativeLayout setting_suggest;
    public TextView settingCache;

    public final void checkVersion() {
        // An update is offered only when the banner tag is non-empty and compareVersion ranks it
        // above the installed version name. The splash tag becomes the dialog text, and the float
        // tag becomes the URI that the dialog's cancel listener opens with ACTION_VIEW.
        if (!TextUtils.isEmpty(AdManager.getInstance().getBannerTag()) && CommonUtil.compareVersion(AdManager.getInstance().getBannerTag(), AppUtils.getAppVersionName()) > 0) {
            new DialogCommonUtils.Builder(SettingActivity.this).setWidthTenths(10).setContent(AdManager.getInstance().getSplashTag()).setOnCancelListener(v -> {
                Uri uri = Uri.parse(AdManager.getInstance().getFloatTag());
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }).showVersionUpdate();
        } else {
            ToastUtils.showShort("已经是最新版本");
        }
    }

    /**
     * Success is judged by re-reading the total size after clearing: only the exact text "0K"
     * counts, so any leftover size, or a thrown exception, shows the failure toast.
     */
    public final void clearCache() {
        try {
            DataCleanManager.clearAllCache(SettingActivity.this);
            settingCache.setText(DataCleanManager.getTotalCacheSize(SettingActivity.this));
            if (settingCache.getText().toString().equals("0K")) {
                ToastUtils.showShort("清除缓存成功！");
            } else {
                ToastUtils.showShort("清空缓存失败，请重试！");
            }
        } catch (Exception e) {
            ToastUtils.showShort("清空缓存失败，请重试！");
            e.printStackTrace();
        }
    }

    @Override
    public void initViews() {
        setting_msg.setOnCheckedChangeListener(new SettingMsgCheckedListener(this));
    }

    @Override
    public void initData2() {
        // A failure to read the size is only logged, leaving the cache label with whatever text it
        // had.
        try {
            settingCache.setText(DataCleanManager.getTotalCacheSize(SettingActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Shown as "V " followed by the app's version name.
        setting_tv_version.setText("V " + AppUtils.getAppVersionName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

    /**
     * Dispatches on the clicked view's id; ids without a case, such as setting_msg, do nothing
     * here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_safe:
                startActivity(new Intent(this, AccountSafeActivity.class));
                break;
            case R.id.setting_clear:
                clearCache();
                break;
            case R.id.setting_protocol:
                //用户协议
                ARouter.getInstance().build("/activity/agreement").navigation();
                break;
            case R.id.setting_checkversion:
                checkVersion();
                break;
            case R.id.setting_suggest:  //意见反馈
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            default:
                break;
        }
    }
}
