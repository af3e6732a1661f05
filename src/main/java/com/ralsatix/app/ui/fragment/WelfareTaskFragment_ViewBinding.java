/*
 * Binds WelfareTaskFragment's single view. The task_staus view is both cast into the fragment's
 * taskStaus field and given a click listener built from this binding and the fragment, and unbind
 * reverses both steps.
 */
package com.ralsatix.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatix.app.widget.ShapeTextView;
import com.xxys1.app.R;

import unnamed.TaskStatusClickListener;

public class WelfareTaskFragment_ViewBinding implements Unbinder {
  public WelfareTaskFragment target;

  public View viewTaskStatus;

  @UiThread
  public WelfareTaskFragment_ViewBinding(final WelfareTaskFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.task_staus, "field 'taskStaus' and method 'onViewClicked'");
    // castView checks the view already found against ShapeTextView, so a layout that uses another
    // type fails at binding time rather than later.
    target.taskStaus = Utils.castView(view, R.id.task_staus, "field 'taskStaus'", ShapeTextView.class);
    viewTaskStatus = view;
    view.setOnClickListener(new TaskStatusClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskStaus = null;

    viewTaskStatus.setOnClickListener(null);
    viewTaskStatus = null;
  }
}
