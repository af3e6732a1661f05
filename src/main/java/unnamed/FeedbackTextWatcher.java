/*
 * Forwards each text change in a watched field to the feedback activity; the before and after
 * callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralsatix.app.ui.activity.FeedbackActivity;
import com.ralsatix.app.ui.activity.FeedbackActivity_ViewBinding;

public class FeedbackTextWatcher implements TextWatcher {
    public final FeedbackActivity_ViewBinding binding;
    public final FeedbackActivity activity;

    public FeedbackTextWatcher(FeedbackActivity_ViewBinding binding, FeedbackActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Called during every edit with the field's full current text, so the activity sees each
        // keystroke, paste or deletion, not only the final value.
        activity.onTextChange(s);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
