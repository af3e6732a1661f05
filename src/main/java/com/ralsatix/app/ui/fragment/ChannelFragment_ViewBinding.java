/*
 * Fills the fragment's grid, title bar and refresh layout fields from the inflated view, throwing
 * in the constructor if any of them is missing or has the wrong type. headRecyclerView is not
 * bound here; the fragment finds it itself in the inflated header. unbind nulls the target before
 * clearing the fields, so a second call throws.
 */
package com.ralsatix.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xxys1.app.R;

public class ChannelFragment_ViewBinding implements Unbinder {
    public ChannelFragment target;

    @UiThread
    public ChannelFragment_ViewBinding(ChannelFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'recyclerView'", RecyclerView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ChannelFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.titleBar = null;
        target.mRefreshLayout = null;
    }
}
