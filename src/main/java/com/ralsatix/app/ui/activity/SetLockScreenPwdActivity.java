/*
 * Walks the user through setting, confirming, removing or entering a four-digit app unlock
 * password typed into four single-character boxes. initViews reads the stored value under
 * "lock_screen_pwd": if it is empty it shows the set screen (mode 1), otherwise the cancel screen
 * (mode 4). The confirm button feeds submitPassword, which takes two matching entries through
 * collectPassword and stores them; the cancel text stores an empty string, which returns the next
 * visit to mode 1. The int field step decides what the confirm button does, while setStep only
 * changes which views show, so the two are tracked separately.
 */
package com.ralsatix.app.ui.activity;

import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.bar.TitleBar;
import com.ralsatix.app.MainActivity;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.utils.PreferencesUtil;
import com.ralsatix.app.utils.ToastUtils;
import com.ralsatix.app.widget.CommonShapeButton;
import com.xxys1.app.R;

import unnamed.LockScreenPwdTextWatcher;

public class SetLockScreenPwdActivity extends UIActivity {
    /**
     * Null until the first complete entry; once set it stays for the life of the activity, so
     * every later entry is compared with it, including retries after a mismatch.
     */
    public String firstPwd;
    public String secondPwd;
    public boolean enabled = true;

    /**
     * Set only in initViews: 1 when no password is stored, 2 when one is. onClick acts on 1 (the
     * set flow) and 3 (checking against savedPwd); setStep never changes it.
     */
    public int step;
    public EditText etPwd1;
    public EditText etPwd2;
    public EditText etPwd3;
    public EditText etPwd4;
    /**
     * Holds the four boxes in entry order; it is built in initViews, so every method that loops
     * over it needs initViews to have run first.
     */
    public EditText[] pwdEditTexts;
    public TextView tvTip;
    public TextView tvCancel;
    public LinearLayout llyPwd;
    public CommonShapeButton btnSure;

    public ImageView ivShield;
    public TextView tvHadSetPwd;
    public TextView tvBackMain;
    public TitleBar titleBar;

    /**
     * Read once in initViews; later preference writes made in this activity do not refresh it.
     */
    public String savedPwd;

    /**
     * Empties all four boxes and makes each one unfocusable, then restores focus on etPwd1 alone
     * so the next entry starts at the first box.
     */
    public final void clearInputs() {
        for (int i = 0; i < pwdEditTexts.length; i++) {
            pwdEditTexts[i].setText("");
            pwdEditTexts[i].setFocusable(false);
            pwdEditTexts[i].setFocusableInTouchMode(false);
        }
        etPwd1.setFocusable(true);
        etPwd1.setFocusableInTouchMode(true);
        etPwd1.requestFocus();
    }

    /**
     * Joins the four box texts in order, so 1,2,3,4 gives "1234". Each box is cleared once it is
     * read, and the first empty box returns null at once: with 1,2,empty,4 the first two are
     * already cleared and the fourth keeps its text.
     */
    public final String collectPassword() {
        String pwd = "";
        for (int i = 0; i < pwdEditTexts.length; i++) {
            if (TextUtils.isEmpty(pwdEditTexts[i].getText().toString())) {
                return null;
            } else {
                pwd += pwdEditTexts[i].getText().toString();
                pwdEditTexts[i].setText("");
            }
        }
        return pwd;
    }

    /**
     * Boxes are cleared before the result is checked, so every outcome leaves an empty first box.
     * A null entry only warns. The first valid entry is kept and the confirm prompt (mode 2)
     * shows. A second entry equal to it is saved under "lock_screen_pwd" and mode 3 shows, while a
     * different one warns and waits for another try against the same first entry.
     */
    public final void submitPassword() {
        String password = collectPassword();

        clearInputs();
        if (password == null) {
            ToastUtils.showShort("密码不能为空");
        } else {
            if (firstPwd == null) {
                firstPwd = password;
                setStep(2);
            } else {
                secondPwd = password;
                if (firstPwd.equals(secondPwd)) {
                    ToastUtils.showShort("密码设置成功");
                    PreferencesUtil.putString("lock_screen_pwd", secondPwd);
                    setStep(3);
                } else {
                    ToastUtils.showShort("密码错误，请再次输入");
                }
            }
        }
    }

    /**
     * Hides the six shared views, then reveals those for the chosen mode. Modes 1 and 2 show the
     * tip, boxes and button with different tip text, 3 the done screen, 4 the tip and cancel text,
     * and 5 the unlock entry prompt; any other value leaves them hidden. Only modes 1 and 2 clear
     * the boxes.
     */
    public final void setStep(int newStep) {
        tvTip.setVisibility(View.GONE);
        llyPwd.setVisibility(View.GONE);
        btnSure.setVisibility(View.GONE);
        ivShield.setVisibility(View.GONE);
        tvHadSetPwd.setVisibility(View.GONE);
        tvBackMain.setVisibility(View.GONE);
        switch (newStep) {
            case 1:
                tvTip.setVisibility(View.VISIBLE);
                llyPwd.setVisibility(View.VISIBLE);
                btnSure.setVisibility(View.VISIBLE);
                titleBar.setTitle("设置密码");
                tvTip.setText("请设置4位APP解锁密码");
                clearInputs();
                break;
            case 2:
                tvTip.setVisibility(View.VISIBLE);
                llyPwd.setVisibility(View.VISIBLE);
                btnSure.setVisibility(View.VISIBLE);
                titleBar.setTitle("设置密码");
                tvTip.setText("请再次确认APP解锁密码");
                clearInputs();
                break;
            case 3:   //已经设置
                ivShield.setVisibility(View.VISIBLE);
                tvHadSetPwd.setVisibility(View.VISIBLE);
                tvBackMain.setVisibility(View.VISIBLE);
                break;
            case 4:   //已经设置
                titleBar.setTitle("取消解锁密码");
                tvTip.setText("当前已设置解锁密码");
                tvTip.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.VISIBLE);
                break;
            case 5: //输入解锁密码
                tvTip.setText("请输入您的解锁密码");
                titleBar.setTitle("解锁密码");
                tvTip.setVisibility(View.VISIBLE);
                llyPwd.setVisibility(View.VISIBLE);
                btnSure.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Routes the three bound views. For the confirm button the field step, not the shown mode,
     * picks the action: 1 runs the set flow, and 3 compares the entry with savedPwd and on a match
     * opens MainActivity with a zoom animation and closes this screen; other values do nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSure:
                if (step == 1) {
                    submitPassword();
                } else if (step == 3) {
                    String password = collectPassword();
                    if (password == null) {
                        ToastUtils.showShort("请输入密码");
                    } else if (!savedPwd.equals(password)) {
                        ToastUtils.showShort("密码错误");
                    } else {
                        ActivityUtils.startActivity(MainActivity.class, R.anim.screen_zoom_in, R.anim.screen_zoom_out);
                        onBackPressed();
                    }
                }
                break;
            case R.id.cancel_tv:
                // Storing an empty string is enough to drop the password, since initViews treats
                // an empty value as no password.
                PreferencesUtil.putString("lock_screen_pwd", "");
                ToastUtils.showShort("取消解锁密码成功");
                onBackPressed();
                break;
            case R.id.tv_back_main:
                onBackPressed();
                break;
        }
    }

    @Override
    public void initViews() {
        etPwd1.requestFocus();
        savedPwd = PreferencesUtil.getString("lock_screen_pwd");
        // Must be built before the loop below and before setStep, whose modes 1 and 2 call
        // clearInputs over this array.
        pwdEditTexts = new EditText[] { etPwd1, etPwd2, etPwd3, etPwd4 };

        for (int i = 0; i < pwdEditTexts.length; i++) {
            pwdEditTexts[i].setTransformationMethod(new AsteriskPasswordTransformationMethod());
            // Each box gets its own watcher, passed this activity and the box's index from 0 to 3.
            pwdEditTexts[i].addTextChangedListener(new LockScreenPwdTextWatcher(this, i));
        }

        if (TextUtils.isEmpty(savedPwd)) {
            step = 1;
            setStep(1);
        } else {
            step = 2;
            setStep(4);
        }
    }

    @Override
    public void initData2() {}

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_lock_screen_pwd;
    }

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

    /**
     * Shows every character as '*' while the box keeps the real text; length matches the source so
     * cursor and selection positions line up, and subSequence returns the unmasked source
     * characters.
     */
    public class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {
        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            return new AsteriskCharSequence(source);
        }

        private class AsteriskCharSequence implements CharSequence {
            public CharSequence source;
            public AsteriskCharSequence(CharSequence source) {
                this.source = source;
            }

            @Override
            public int length() {
                return source.length();
            }

            @Override
            public CharSequence subSequence(int start, int end) {
                return source.subSequence(start, end);
            }

            @Override
            public char charAt(int index) {
                return '*';
            }
        }
    }
}
