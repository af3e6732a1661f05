/*
 * Looks up the pager and tab views of RechargeFeedbackActivity in the constructor and writes them
 * into the activity's public fields. unbind sets them back to null and holds the activity
 * reference only until then.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatix.app.widget.tablayout.XTabLayout;
import com.xxys1.app.R;

public class RechargeFeedbackActivity_ViewBinding implements Unbinder {
    public RechargeFeedbackActivity activity;

    @UiThread
    public RechargeFeedbackActivity_ViewBinding(RechargeFeedbackActivity activity, View source) {
        this.activity = activity;

        // findRequiredViewAsType fails if the id is missing or the view has another type, and its
        // error names the quoted field.
        activity.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        activity.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RechargeFeedbackActivity activity = this.activity;
        // unbind may run only once: the first call clears the reference, so a second call throws.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.viewPager = null;
        activity.tablayout = null;
    }
}
