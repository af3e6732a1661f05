/*
 * ButterKnife binding for CommentView. The constructor finds comment_reply_view in source and
 * stores it in mCommentView, and it throws if that view is missing or has the wrong type. unbind
 * clears both the field and the target, so a second unbind throws IllegalStateException.
 */
package com.ralsatix.app.ui.movie.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatix.app.widget.NestedExpandableListView;
import com.xxys1.app.R;

public class CommentView_ViewBinding implements Unbinder {
    public CommentView target;

    @UiThread
    public CommentView_ViewBinding(CommentView target, View source) {
        this.target = target;

        target.mCommentView = Utils.findRequiredViewAsType(source, R.id.comment_reply_view, "field 'mCommentView'", NestedExpandableListView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CommentView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommentView = null;
    }
}
