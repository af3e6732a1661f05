/*
 * Looks up each view of a download history row in the given root view, stores it in the matching
 * ViewHolder field, and attaches click listeners to the play, pause and status views, each
 * listener given this binding and the holder. The three clicked views are also kept here so unbind
 * can remove their listeners. unbind then clears every reference it set, and it can succeed only
 * once per binding.
 */
package com.ralsatix.app.ui.movie.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatix.app.widget.ShapeTextView;
import com.xxys1.app.R;

import unnamed.DownloadClickStatusListener;
import unnamed.DownloadPauseClickListener;
import unnamed.PlayClickListener;

public class DownloadHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind, so a null value marks the binding as
     * already released.
     */
    public DownloadHistoryAdapter.ViewHolder holder;
    /**
     * Raw View references to the clickable views, kept only so unbind can detach their listeners.
     */
    public View playView;
    public View pauseView;
    public View retryView;

    @UiThread
    public DownloadHistoryAdapter$ViewHolder_ViewBinding(DownloadHistoryAdapter.ViewHolder testViewHolder, View source) {
        this.holder = testViewHolder;
        // Each required lookup throws when the id is absent from the row layout, and the quoted
        // description becomes part of that error text.
        testViewHolder.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
        testViewHolder.tTitle = Utils.findRequiredViewAsType(source, R.id.t_title, "field 'tTitle'", TextView.class);
        testViewHolder.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
        // The view is fetched untyped first because the same object serves both as the typed
        // imgPlay field and as the click target kept in playView.
        View view = Utils.findRequiredView(source, R.id.img_play, "field 'imgPlay' and method 'start'");
        testViewHolder.imgPlay = Utils.castView(view, R.id.img_play, "field 'imgPlay'", ImageView.class);
        this.playView = view;
        view.setOnClickListener(new PlayClickListener(this, testViewHolder));
        view = Utils.findRequiredView(source, R.id.img_pause, "field 'imgPause' and method 'pause'");
        testViewHolder.imgPause = Utils.castView(view, R.id.img_pause, "field 'imgPause'", ImageView.class);
        this.pauseView = view;
        view.setOnClickListener(new DownloadPauseClickListener(this, testViewHolder));
        testViewHolder.llProgressRoot = Utils.findRequiredViewAsType(source, R.id.ll_progress_root, "field 'llProgressRoot'", LinearLayout.class);
        testViewHolder.tSpeed = Utils.findRequiredViewAsType(source, R.id.t_speed, "field 'tSpeed'", TextView.class);
        testViewHolder.tSize = Utils.findRequiredViewAsType(source, R.id.t_size, "field 'tSize'", TextView.class);
        testViewHolder.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_retry_download, "field 'tvStatus' and method 'clickStatus'");
        testViewHolder.tvStatus = Utils.castView(view, R.id.tv_retry_download, "field 'tvStatus'", ShapeTextView.class);
        this.retryView = view;
        view.setOnClickListener(new DownloadClickStatusListener(this, testViewHolder));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading the holder and nulling it before the cleanup means a second call finds null and
        // throws instead of clearing twice.
        DownloadHistoryAdapter.ViewHolder testViewHolder = this.holder;
        if (testViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            testViewHolder.imgIcon = null;
            testViewHolder.tTitle = null;
            testViewHolder.pbProgress = null;
            testViewHolder.imgPlay = null;
            testViewHolder.imgPause = null;
            testViewHolder.llProgressRoot = null;
            testViewHolder.tSpeed = null;
            testViewHolder.tSize = null;
            testViewHolder.tvTip = null;
            testViewHolder.tvStatus = null;
            // Listeners are removed before the references are dropped, since after this the views
            // are no longer reachable from the binding.
            this.playView.setOnClickListener(null);
            this.playView = null;
            this.pauseView.setOnClickListener(null);
            this.pauseView = null;
            this.retryView.setOnClickListener(null);
            this.retryView = null;
        }
    }
}
