/*
 * Debounced click listener that calls NewPwdActivity.onViewClicked with no argument, so the
 * activity is not told which view was tapped. Repeat clicks inside the debounce window are
 * dropped.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.NewPwdActivity;
import com.ralsatix.app.ui.activity.NewPwdActivity_ViewBinding;

public class NewPwdClickListener extends DebouncingOnClickListener {
  public final NewPwdActivity_ViewBinding binding;
  public final NewPwdActivity activity;

  public NewPwdClickListener(NewPwdActivity_ViewBinding binding, NewPwdActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
