/*
 * Moves focus along the row of password boxes, one watcher per box: it keeps the latest text from
 * onTextChanged, and once its box holds exactly one character it makes the next box focusable and
 * focuses it.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralsatix.app.ui.activity.SetLockScreenPwdActivity;
import com.ralsatix.app.utils.LogUtils;

public class LockScreenPwdTextWatcher implements TextWatcher {

    public final SetLockScreenPwdActivity activity;
    public final int index;

    public LockScreenPwdTextWatcher(SetLockScreenPwdActivity activity, int index) {
        this.activity = activity;
        this.index = index;

    }

    /**
     * Set in onTextChanged and read in afterTextChanged, which Android calls after it for the same
     * edit.
     */
    public CharSequence text;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        text = s;
    }

    @Override
    public void afterTextChanged(Editable s) {
        LogUtils.log("LSP","lspa: " + text + " j: " + index);
        if ( text == null || text.length() != 1) {
            return;
        }

        // Only indices 0 to 2 move focus, so index 2 focuses box 3 and pwdEditTexts needs at least
        // four entries; any other index leaves focus where it is.
        switch (index) {
            case 0:
            case 1:
            case 2:
                activity.pwdEditTexts[index + 1].setFocusable(true);
                activity.pwdEditTexts[index + 1].setFocusableInTouchMode(true);
                activity.pwdEditTexts[index + 1].requestFocus();
                break;
        }
    }
}
