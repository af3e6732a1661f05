/*
 * Binds the download screen's views into the activity's public fields by id, and clears them again
 * on unbind. The constructor must run after the layout is inflated. unbind may be called only
 * once.
 */
package com.ralsatix.app.ui.movie.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.xxys1.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MovieDownloadActivity_ViewBinding implements Unbinder {
    public MovieDownloadActivity target;

    @UiThread
    public MovieDownloadActivity_ViewBinding(MovieDownloadActivity target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws if the id is missing or the view has
        // another type. The quoted field name is used in that error message.
        target.tvCancelSelect = Utils.findRequiredViewAsType(source, R.id.tvCancelSelect, "field 'tvCancelSelect'", TextView.class);
        target.tvDeleteSelect = Utils.findRequiredViewAsType(source, R.id.tvDeleteSelect, "field 'tvDeleteSelect'", TextView.class);
        target.pbMemory = Utils.findRequiredViewAsType(source, R.id.pb_memory, "field 'pbMemory'", ProgressBar.class);
        target.tMemory = Utils.findRequiredViewAsType(source, R.id.t_memory, "field 'tMemory'", TextView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager =   Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MovieDownloadActivity target = this.target;
        // A second unbind fails here because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references means the activity no longer holds views after unbind.
        target.tvCancelSelect = null;
        target.tvDeleteSelect = null;
        target.pbMemory = null;
        target.tMemory = null;
        target.titleBar = null;
        target.magicIndicator = null;
        target.viewPager = null;
    }
}
