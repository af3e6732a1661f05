/*
 * Assigns the record list's RecyclerView from the layout to the activity in the constructor.
 * unbind clears it and the held activity reference, and may be called only once.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xxys1.app.R;

public class RechargeRecordActivity_ViewBinding implements Unbinder {
    public RechargeRecordActivity activity;

    @UiThread
    public RechargeRecordActivity_ViewBinding(RechargeRecordActivity activity, View source) {
        this.activity = activity;

        // Fails with an error naming 'recyclerView' if the layout has no RecyclerView under this
        // id.
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RechargeRecordActivity activity = this.activity;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.recyclerView = null;
    }
}
