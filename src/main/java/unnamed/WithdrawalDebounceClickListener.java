/*
 * Routes a tap on a bound withdrawal-screen view to WithdrawalActivity.onClick once Butter Knife's
 * debouncing has dropped rapid repeats.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.WithdrawalActivity;
import com.ralsatix.app.ui.activity.WithdrawalActivity_ViewBinding;

public class WithdrawalDebounceClickListener extends DebouncingOnClickListener {
  public final WithdrawalActivity_ViewBinding binding;

  public final WithdrawalActivity activity;

  public WithdrawalDebounceClickListener(WithdrawalActivity_ViewBinding binding,
      WithdrawalActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
