/*
 * Binds the series screen's views into the activity's fields. The delete and select-all text views
 * each get a click listener, built with this binding and the activity. unbind clears the fields
 * and detaches both listeners, and fails if called twice.
 */
package com.ralsatix.app.ui.movie.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.xxys1.app.R;

import unnamed.SeriesVideoClickListener;
import unnamed.SeriesVideoDeleteClickListener;

public class SeriesVideoActivity_ViewBinding implements Unbinder {
    public SeriesVideoActivity target;
    /**
     * The two clickable views are kept here so unbind can remove their listeners after the
     * activity's fields are cleared.
     */
    public View deleteSelectView;
    public View cancelSelectView;

    @UiThread
    public SeriesVideoActivity_ViewBinding(final SeriesVideoActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        // findRequiredView and castView are used separately because the same view is needed
        // untyped as the listener holder and typed as the field. The description string names
        // onViewClicked as the bound method.
        View view = Utils.findRequiredView(source, R.id.tvDeleteSelect, "field 'tvDeleteSelect' and method 'onViewClicked'");
        target.tvDeleteSelect = Utils.castView(view, R.id.tvDeleteSelect, "field 'tvDeleteSelect'", TextView.class);
        deleteSelectView = view;

        // The listener is given both this binding and the activity. It stays attached until unbind
        // clears it.
        view.setOnClickListener(new SeriesVideoDeleteClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tvCancelSelect, "field 'tvCancelSelect' and method 'onViewClicked'");
        target.tvCancelSelect = Utils.castView(view, R.id.tvCancelSelect, "field 'tvCancelSelect'", TextView.class);
        cancelSelectView = view;
        view.setOnClickListener(new SeriesVideoClickListener(this, target));

        target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", RelativeLayout.class);
        target.emptyRly = Utils.findRequiredViewAsType(source, R.id.empty_rly, "field 'emptyRly'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SeriesVideoActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.recyclerView = null;
        target.tvDeleteSelect = null;
        target.tvCancelSelect = null;
        target.llBottom = null;
        target.emptyRly = null;

        // Removing the listeners stops the views from reaching the activity after unbind, and the
        // references are dropped too.
        deleteSelectView.setOnClickListener(null);
        deleteSelectView = null;
        cancelSelectView.setOnClickListener(null);
        cancelSelectView = null;

    }
}
