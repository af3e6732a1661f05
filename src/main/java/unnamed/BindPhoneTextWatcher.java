/*
 * Relays every edit of the watched text to the bind-phone activity. Only onTextChanged acts,
 * handing the new text to onUserNameChange; the before and after callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralsatix.app.ui.activity.BindPhoneActivity;
import com.ralsatix.app.ui.activity.BindPhoneActivity_ViewBinding;

public class BindPhoneTextWatcher implements TextWatcher {
  public final com.ralsatix.app.ui.activity.BindPhoneActivity_ViewBinding binding;

  public final BindPhoneActivity activity;

  public BindPhoneTextWatcher(com.ralsatix.app.ui.activity.BindPhoneActivity_ViewBinding binding,
      BindPhoneActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable editable) {
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Runs on every change, including deletions, so the activity sees the text after each
    // keystroke.
    this.activity.onUserNameChange(s);
  }
}
