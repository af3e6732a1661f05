/*
 * Forwards each edit of the login username field to LoginActivity.onUserNameChange. The other two
 * TextWatcher callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralsatix.app.ui.activity.LoginActivity;
import com.ralsatix.app.ui.activity.LoginActivity_ViewBinding;

public class LoginUserNameWatcher implements TextWatcher {
  public final LoginActivity_ViewBinding binding;

  public final LoginActivity activity;

  public LoginUserNameWatcher(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    activity.onUserNameChange(s);
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
