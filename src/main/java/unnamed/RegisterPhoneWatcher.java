/*
 * Reports every edit of the registration phone-number field to RegisterActivity.onPhoneNumChange.
 * beforeTextChanged and afterTextChanged are intentionally empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralsatix.app.ui.activity.RegisterActivity;
import com.ralsatix.app.ui.activity.RegisterActivity_ViewBinding;

public class RegisterPhoneWatcher implements TextWatcher {
  public final RegisterActivity_ViewBinding binding;

  public final RegisterActivity activity;

  public RegisterPhoneWatcher(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    activity.onPhoneNumChange(s);
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
