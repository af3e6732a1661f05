/*
 * Looks up WithdrawListActivity's total text, record list, refresh layout and empty-state
 * container in the source view and writes them into the activity's fields. unbind nulls the same
 * four fields and can run only once. No listeners are attached here, because the activity sets its
 * own on the list and the refresh layout.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xxys1.app.R;

public class WithdrawListActivity_ViewBinding implements Unbinder {
    public WithdrawListActivity target;

    @UiThread
    public WithdrawListActivity_ViewBinding(WithdrawListActivity target, View source) {
        this.target = target;

        target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
        // Each required lookup throws if the id is absent or the view has another type.
        target.easyRecyclerView = Utils.findRequiredViewAsType(source, R.id.easyRecyclerview, "field 'easyRecyclerView'", EasyRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.emptyRly = Utils.findRequiredViewAsType(source, R.id.empty_rly, "field 'emptyRly'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawListActivity target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_all = null;
        target.easyRecyclerView = null;
        target.refreshLayout = null;
        target.emptyRly = null;
    }
}
