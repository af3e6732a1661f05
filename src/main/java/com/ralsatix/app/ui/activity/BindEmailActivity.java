/*
 * Screen that takes an email address and, on the next button, sends a valid address to the
 * code-check route under the key codeType. A clear icon is shown only while the field holds text.
 * Its views and handlers are wired from outside: the binding class sets mEtUsername and mIvClear
 * and forwards text changes and clicks here. The screen registers with the default event bus in
 * initViews and closes when a BindFinishEvent arrives on the main thread.
 */
package com.ralsatix.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.module.event.BindFinishEvent;
import com.ralsatix.app.utils.CommonUtil;
import com.xxys1.app.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindEmailActivity extends UIActivity {

    public ImageView mIvClear;
    public EditText mEtUsername;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_email;
    }

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

    @Override
    public void initViews() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData2() {

    }

    public void onUserNameChange(CharSequence charSequence){
        int len = charSequence.length();
        // INVISIBLE rather than GONE keeps the icon's space in the layout, so the field does not
        // shift as text appears or is cleared.
        mIvClear.setVisibility(len == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                mEtUsername.setText("");
                break;
            case R.id.btn_next:
                // The trimmed text is what gets validated and sent, so leading or trailing spaces
                // never reach the next screen.
                String username = mEtUsername.getText().toString().trim();
                if (!CommonUtil.isEmail(username)) {
                    Toast.makeText(this, "请输入正确邮箱", Toast.LENGTH_SHORT).show();
                    return;
                }
                ARouter.getInstance().build("/activity/checkCode").withString("codeType", username).navigation();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(BindFinishEvent bindFinishEvent) {
        finish();
    }
}
