/*
 * Shows a four-box lock screen and lets the user past only when the entered text matches the value
 * stored under the lock_screen_pwd preference. initViews loads that value, masks each box with
 * asterisks and gives each box a PwdTextWatcher that knows its index. The confirm button reads the
 * boxes in order, clears them and compares the result. On a match, MainActivity is opened if this
 * is the last activity left, and then the screen finishes. The back key is swallowed, so pressing
 * back does not leave the screen.
 */
package com.ralsatix.app.ui.activity;

import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.bar.TitleBar;
import com.ralsatix.app.MainActivity;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.utils.ActivityStack;
import com.ralsatix.app.utils.PreferencesUtil;
import com.ralsatix.app.utils.ToastUtils;
import com.ralsatix.app.widget.CommonShapeButton;
import com.xxys1.app.R;

import unnamed.PwdTextWatcher;

public class LockScreenPwdActivity extends UIActivity {

    public String password;
    /**
     * Boxes in entry order; the read loop and the clear loop both walk this array.
     */
    public EditText[] pwdInputs;

    public EditText etPwd1;
    public EditText etPwd2;
    public EditText etPwd3;
    public EditText etPwd4;
    public TextView tvTip;
    public TitleBar titleBar;
    public LinearLayout llyPwd;
    public CommonShapeButton btnSure;

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

    @Override
    public void initData2() {

    }

    @Override
    public void initViews() {
        etPwd1.requestFocus();
        // Read once here, so the comparison uses the stored value as it was when the screen
        // opened.
        password = PreferencesUtil.getString("lock_screen_pwd");

        EditText[] tmpInputs = new EditText[] {etPwd1, etPwd2, etPwd3, etPwd4};
        pwdInputs = tmpInputs;
        for (int i = 0; i < pwdInputs.length; i++) {
            pwdInputs[i].setTransformationMethod(new AsteriskPasswordTransformationMethod());
            pwdInputs[i].addTextChangedListener(new PwdTextWatcher(this, i));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lock_screen_pwd;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSure:
                String pwd = readPwdInput();
                // Runs on every press, so an entry that is wrong or incomplete always leaves empty
                // boxes, with focus back on the first one.
                clearPwdInputs();
                if (pwd ==null) {
                    ToastUtils.showShort("请输入密码");
                    return;
                }
                if (!password.equals(pwd)) {
                    ToastUtils.showShort("密码错误");
                    return;
                }
                // With one or no activities on the stack, finishing alone would leave nothing
                // underneath, so MainActivity is started first with zoom animations.
                if(ActivityStack.getInstance().getActivityCount()<=1){
                    ActivityUtils.startActivity(MainActivity.class,R.anim.screen_zoom_in, R.anim.screen_zoom_out);
                }
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 按back键不做任何反应
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Joins the boxes in order, so "1", "2", "3", "4" give "1234", and clears each box as it is
     * read. The first empty box makes it return null, with the boxes before it already cleared.
     */
    public final String readPwdInput() {
        String inputPwd = "";
        for (int i = 0; i < pwdInputs.length; i++) {
            if (TextUtils.isEmpty(pwdInputs[i].getText().toString())) {
                return null;
            }
            inputPwd += pwdInputs[i].getText().toString();
            pwdInputs[i].setText("");
        }
        return inputPwd;
    }

    public final void clearPwdInputs() {
        for (int i = 0; i < pwdInputs.length; i++) {
            pwdInputs[i].setText("");
            // Every box loses focus first, so that only the first box, enabled again below, can
            // take focus.
            pwdInputs[i].setFocusable(false);
            pwdInputs[i].setFocusableInTouchMode(false);
        }
        etPwd1.setFocusable(true);
        etPwd1.setFocusableInTouchMode(true);
        etPwd1.requestFocus();
    }

    /**
     * Masks text with asterisks in place of the platform's default dots by wrapping the source in
     * a CharSequence whose every character reads as '*'.
     */
    public class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {
        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            return new MaskedCharSequence(source);
        }
        private class MaskedCharSequence implements CharSequence {
            public CharSequence text;
            public MaskedCharSequence(CharSequence text) {
                this.text = text;
            }

            @Override
            public int length() {
                return text.length();
            }

            @Override
            public CharSequence subSequence(int start, int end) {
                // Returns a slice of the underlying text, not of the masked view; length matches
                // the source, so cursor positions line up.
                return text.subSequence(start, end);
            }

            @Override
            public char charAt(int index) {
                return '*';
            }
        }
    }
}
