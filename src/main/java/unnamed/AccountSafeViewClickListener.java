/*
 * Routes clicks on a bound account-safety view to AccountSafeActivity.onViewClicked;
 * DebouncingOnClickListener drops repeat clicks that arrive too quickly, so doClick sees only
 * accepted ones.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.AccountSafeActivity;
import com.ralsatix.app.ui.activity.AccountSafeActivity_ViewBinding;

public class AccountSafeViewClickListener extends DebouncingOnClickListener {
  public final AccountSafeActivity_ViewBinding binding;

  public final AccountSafeActivity activity;

  public AccountSafeViewClickListener(AccountSafeActivity_ViewBinding binding,
      AccountSafeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
