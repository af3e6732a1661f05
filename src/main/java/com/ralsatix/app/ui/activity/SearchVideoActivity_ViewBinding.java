/*
 * Binds the search layout's views into SearchVideoActivity fields. It also attaches a text watcher
 * to the search input and click listeners to the cancel and feedback views, each built from this
 * binding and the target. Required lookups throw if an id is missing or a view has the wrong type,
 * so the layout must provide every id used here. unbind releases everything once, and a second
 * call throws.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.xxys1.app.R;

import unnamed.FeedbackClickListener;
import unnamed.SearchCancelClickListener;
import unnamed.SearchInputTextWatcher;

public class SearchVideoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a repeated unbind is detected.
   */
  public SearchVideoActivity target;

  /**
   * Kept together with its watcher so that unbind can remove that exact instance.
   */
  public View viewSearchInput;

  public TextWatcher searchInputWatcher;

  public View viewCancel;

  public View viewFeedback;

  @UiThread
  public SearchVideoActivity_ViewBinding(SearchVideoActivity target, View source) {
    this.target = target;

    View view;
    // The input is found once as a plain View, cast to EditText for the target field, then cast to
    // TextView for the watcher.
    view = Utils.findRequiredView(source, R.id.search_input, "field 'mSearchInput' and method 'onTextChanged'");
    target.mSearchInput = Utils.castView(view, R.id.search_input, "field 'mSearchInput'", EditText.class);
    viewSearchInput = view;
    searchInputWatcher = new SearchInputTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(searchInputWatcher);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBar.class);
    target.mRecyclerResult = Utils.findRequiredViewAsType(source, R.id.recycler_result, "field 'mRecyclerResult'", RecyclerView.class);
    target.tvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'tvNoResult'", TextView.class);
    target.llResultTip = Utils.findRequiredViewAsType(source, R.id.ll_result_tip, "field 'llResultTip'", LinearLayout.class);
    target.hotLayout = Utils.findRequiredViewAsType(source, R.id.hot_layout, "field 'hotLayout'", LinearLayout.class);
    target.hotGridView = Utils.findRequiredViewAsType(source, R.id.hot_grid_view, "field 'hotGridView'", GridView.class);
    // The cancel and feedback views get no field on the activity, so this binding is the only
    // holder of them.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new SearchCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onFeedBackClicked'");
    viewFeedback = view;
    view.setOnClickListener(new FeedbackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taken into a local so the target's fields can be cleared after this.target is reset.
    SearchVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchInput = null;
    target.mTitleBar = null;
    target.mRecyclerResult = null;
    target.tvNoResult = null;
    target.llResultTip = null;
    target.hotLayout = null;
    target.hotGridView = null;

    ((TextView) viewSearchInput).removeTextChangedListener(searchInputWatcher);
    searchInputWatcher = null;
    viewSearchInput = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
  }
}
