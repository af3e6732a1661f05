/*
 * Screen that collects a phone number plus a dialing prefix and passes both to the code-check
 * route: the prefix goes under phonePrefix and the number under codeType. The prefix is read from
 * the area label, which a SelectAreaCodeEvent rewrites after the user picks a region on the
 * selectAreaCode route. A BindFinishEvent closes the screen. Input is capped at 11 characters at
 * start and for +86, and at 20 for any other code.
 */
package com.ralsatix.app.ui.activity;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.module.event.BindFinishEvent;
import com.ralsatix.app.module.event.SelectAreaCodeEvent;
import com.ralsatix.app.utils.CommonUtil;
import com.xxys1.app.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindPhoneActivity extends UIActivity {

    public ImageView mIvClear;
    public EditText mEtUsername;
    public TextView mTvArea;

    public String areaCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

    @Override
    public void initViews() {
        mEtUsername.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
    }

    @Override
    public void initData2() {

    }

    public void onUserNameChange(CharSequence charSequence) {
        int len = charSequence.length();
        mIvClear.setVisibility(len == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                mEtUsername.setText("");
                break;
            case R.id.btn_next:
                //填写手机号
                String area = mTvArea.getText().toString().trim();
                // The prefix is everything from the first plus sign onward. For example, the label
                // "China  +86" gives "+86". The label must contain a plus sign; otherwise indexOf
                // returns -1 and substring throws.
                areaCode = area.substring(area.indexOf("+"));
                String username = mEtUsername.getText().toString().trim();

                if (!CommonUtil.isPhoneNumber(username)) {
                    Toast.makeText(this, "请输入正确手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                ARouter.getInstance().build("/activity/checkCode").withString("phonePrefix", areaCode).withString("codeType", username).navigation();
                break;
        }
    }

    /**
     * No-argument click overload that only opens the region picker route.
     */
    public void onViewClicked() {
        ARouter.getInstance().build("/activity/selectAreaCode").navigation();
    }

    @Override
    public boolean usesEventBus() {
        // Inverts whatever the base class returns for its event-bus setting.
        return !super.usesEventBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(BindFinishEvent bindFinishEvent) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(SelectAreaCodeEvent selectAreaCodeEvent) {
        // The label joins area and code with two spaces. The next-button handler later cuts the
        // prefix from the plus sign, so the code must begin with '+' for that cut to work.
        mTvArea.setText(selectAreaCodeEvent.getArea() + "  " + selectAreaCodeEvent.getCode());
        // equals is called on the literal, so a null code takes the 20-character branch instead of
        // throwing.
        if ("+86".equals(selectAreaCodeEvent.getCode())) {
            mEtUsername.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        } else {
            mEtUsername.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        }
    }
}
