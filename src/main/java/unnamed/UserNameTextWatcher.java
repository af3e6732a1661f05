package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralsatix.app.ui.activity.ForgetPwdActivity;
import com.ralsatix.app.ui.activity.ForgetPwdActivity_ViewBinding;

/**
 * Forwards each edit of the account field (the whole current text) to the activity; the before and after callbacks are left empty.
 */
public class UserNameTextWatcher implements TextWatcher {
    public final ForgetPwdActivity_ViewBinding binding;
    public final ForgetPwdActivity activity;

    public UserNameTextWatcher(ForgetPwdActivity_ViewBinding binding, ForgetPwdActivity activity) {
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
