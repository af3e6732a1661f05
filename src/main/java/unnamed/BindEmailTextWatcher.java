package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralsatix.app.ui.activity.BindEmailActivity;
import com.ralsatix.app.ui.activity.BindEmailActivity_ViewBinding;

/**
 * Forwards each edit of the e-mail field (the whole current text) to the activity; the before and after callbacks are left empty.
 */
public class BindEmailTextWatcher implements TextWatcher {
    public final BindEmailActivity_ViewBinding binding;
    public final BindEmailActivity activity;

    public BindEmailTextWatcher(BindEmailActivity_ViewBinding binding, BindEmailActivity activity) {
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
