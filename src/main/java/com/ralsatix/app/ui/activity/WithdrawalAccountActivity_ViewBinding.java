/*
 * Binds the withdrawal account screen's two text fields and its title bar to the activity's public
 * fields by view id. Each lookup fails at bind time if the id is missing or the view has another
 * type. unbind nulls those fields and the stored target. A second unbind throws because the target
 * is already null.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.xxys1.app.R;

public class WithdrawalAccountActivity_ViewBinding implements Unbinder {
    public WithdrawalAccountActivity target;

    @UiThread
    public WithdrawalAccountActivity_ViewBinding(WithdrawalAccountActivity target, View source) {
        this.target = target;

        target.etZfbAccount =  Utils.findRequiredViewAsType(source, R.id.zfb_account_tv, "field 'etZfbAccount'", EditText.class);
        target.titleBar =  Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.etRealName =  Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawalAccountActivity target = this.target;
        // A null target means unbind already ran, so this call throws instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etZfbAccount = null;
        target.titleBar = null;
        target.etRealName = null;
    }
}
