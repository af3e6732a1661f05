/*
 * Binds the common dialog's title, subtitle, cancel and ok views to its fields. The cancel and ok
 * views are found once and then cast, so each one fills a typed field and also serves as a click
 * target. Each gets its own listener object built from this binding and the dialog, and the
 * binding keeps both views so unbind can detach them. unbind nulls the four dialog fields, removes
 * both listeners and throws if called again.
 */
package com.ralsatix.app.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xxys1.app.R;

import unnamed.CommonDialogCancelClickListener;
import unnamed.CommonDialogOkClickListener;

public class CommonDialog_ViewBinding implements Unbinder {
    public CommonDialog target;

    public View cancelView;
    public View okView;

    @UiThread
    public CommonDialog_ViewBinding(CommonDialog target, View source) {
        this.target = target;

        target.titleView =  Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TextView.class);
        target.subTitleView =  Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'subTitleView'", TextView.class);
        // The untyped lookup is followed by castView, which fails if the view is not a TextView.
        View cancelText = Utils.findRequiredView(source, R.id.tv_cancel, "field 'cancelText' and method 'onClick'");
        target.cancelText = Utils.castView(cancelText, R.id.tv_cancel, "field 'cancelText'", TextView.class);
        cancelView = cancelText;
        cancelText.setOnClickListener(new CommonDialogCancelClickListener(this,target));
        View okText = Utils.findRequiredView(source, R.id.tv_ok, "field 'okText' and method 'onClick'");
        target.okText = Utils.castView(okText, R.id.tv_ok, "field 'okText'", TextView.class);
        okView = okText;
        okText.setOnClickListener(new CommonDialogOkClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonDialog target = this.target;
        // A null target means unbind already ran, so this call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.subTitleView = null;
        target.cancelText = null;
        target.okText = null;

        // The listeners are cleared through the binding's own view references, because the
        // dialog's fields were just nulled.
        cancelView.setOnClickListener(null);
        cancelView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
