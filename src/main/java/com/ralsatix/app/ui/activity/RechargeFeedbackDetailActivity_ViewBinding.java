/*
 * Looks up the seven views of the feedback detail page by id and assigns them to the activity's
 * public fields. unbind sets all seven back to null. The activity reference is held only between
 * the constructor and unbind.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xxys1.app.R;

public class RechargeFeedbackDetailActivity_ViewBinding implements Unbinder {
    public RechargeFeedbackDetailActivity activity;

    @UiThread
    public RechargeFeedbackDetailActivity_ViewBinding(RechargeFeedbackDetailActivity activity, View source) {
        this.activity = activity;

        // Each lookup needs a view of the given type under that id, and its error names the quoted
        // field. Layout ids such as tv_order_type map to camel-case fields here, so renaming
        // either side means updating this mapping.
        activity.orderTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'orderTypeTv'", TextView.class);
        activity.orderIdTv = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'orderIdTv'", TextView.class);
        activity.orderNameTv = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'orderNameTv'", TextView.class);
        activity.orderTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'orderTimeTv'", TextView.class);
        activity.payNameTv = Utils.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'payNameTv'", TextView.class);
        activity.payAccountTv = Utils.findRequiredViewAsType(source, R.id.tv_pay_account, "field 'payAccountTv'", TextView.class);
        activity.feedbackIv = Utils.findRequiredViewAsType(source, R.id.iv_feedback, "field 'feedbackIv'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RechargeFeedbackDetailActivity activity = this.activity;
        // The reference is nulled before the fields are cleared, so a repeat call throws instead
        // of acting on an activity that is already unbound.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        // Once these fields are null, the activity no longer holds these views after unbinding.
        activity.orderTypeTv = null;
        activity.orderIdTv = null;
        activity.orderNameTv = null;
        activity.orderTimeTv = null;
        activity.payNameTv = null;
        activity.payAccountTv = null;
        activity.feedbackIv = null;
    }
}
