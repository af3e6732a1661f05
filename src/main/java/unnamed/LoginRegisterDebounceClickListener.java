/*
 * Sends an accepted tap on the login screen's register control to LoginActivity.onRegisterClicked.
 * The Butter Knife debouncing base class drops rapid repeat taps before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.LoginActivity;
import com.ralsatix.app.ui.activity.LoginActivity_ViewBinding;

public class LoginRegisterDebounceClickListener extends DebouncingOnClickListener {
  public final LoginActivity_ViewBinding binding;

  public final LoginActivity activity;

  public LoginRegisterDebounceClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onRegisterClicked();
  }
}
