package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralsatix.app.ui.activity.LockScreenPwdActivity;

/**
 * One box of the unlock screen: a typed character moves focus on to the next box.
 */
public class PwdTextWatcher implements TextWatcher {

    public final LockScreenPwdActivity activity;
    public final int index;

    public PwdTextWatcher(LockScreenPwdActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only a box holding exactly one character hands focus on; the last box keeps it.
        if (s.length() != 1 || index >= activity.pwdInputs.length - 1) {
            return;
        }
        activity.pwdInputs[index + 1].setFocusable(true);
        activity.pwdInputs[index + 1].setFocusableInTouchMode(true);
        activity.pwdInputs[index + 1].requestFocus();
    }
}
