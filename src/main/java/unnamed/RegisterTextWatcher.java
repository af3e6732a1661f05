/*
 * Reports every change to the user-name text to the register activity, passing the whole current
 * text on each change.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralsatix.app.ui.activity.RegisterActivity;
import com.ralsatix.app.ui.activity.RegisterActivity_ViewBinding;

public class RegisterTextWatcher implements TextWatcher {
  public final RegisterActivity_ViewBinding binding;
  public final RegisterActivity activity;

  public RegisterTextWatcher(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // This runs after the characters have been replaced, so s already holds the new content; the
    // before and after hooks are left empty.
    activity.onUserNameChange(s);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void afterTextChanged(Editable s) {

  }
}
