/*
 * Recolours the comment dialog's send button after each edit of the input. Only the text colour
 * changes; nothing else about the button is touched here.
 */
package unnamed;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;

import com.ralsatix.app.ui.dialog.CommentDialog;

/**
 * Colours the send button: green while there is text to send, grey while the input is empty.
 */
public class CommentTextWatcher implements TextWatcher {
    public final CommentDialog dialog;
    public final Button button;

    public CommentTextWatcher(CommentDialog dialog, Button button) {
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Acting after the edit means the complete, final text is checked.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // The text is trimmed first, so whitespace-only input counts as empty: "  " gives grey,
        // and " a" gives green.
        if (TextUtils.isEmpty(s.toString().trim())) {
            button.setTextColor(Color.parseColor("#999999"));
        } else {
            button.setTextColor(Color.parseColor("#2E9940"));
        }
    }
}
