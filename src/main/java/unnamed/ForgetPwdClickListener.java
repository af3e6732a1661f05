/*
 * Butter Knife click listener that passes each click on a bound view of the forgot-password screen
 * to the activity's onViewClicked. It passes the view itself, so the handler can tell which view
 * was clicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.ForgetPwdActivity;
import com.ralsatix.app.ui.activity.ForgetPwdActivity_ViewBinding;

public class ForgetPwdClickListener extends DebouncingOnClickListener {

  public final ForgetPwdActivity_ViewBinding viewBinding;

  public final ForgetPwdActivity activity;

  public ForgetPwdClickListener(ForgetPwdActivity_ViewBinding viewBinding, ForgetPwdActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // DebouncingOnClickListener calls doClick only for the first of several rapid clicks and
    // ignores the rest until the next frame.
    activity.onViewClicked(view);
  }
}
