/*
 * Handles the comment dialog's submit tap: it validates the trimmed input, closes the dialog, and
 * passes the text to the dialog's registered listener.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.ralsatix.app.ui.dialog.CommentDialog;
import com.ralsatix.app.utils.KeyboardUtils;

public class CommentSubmitClickListener implements View.OnClickListener {
  public final CommentDialog dialog;

  public final EditText input;

  public final Button submitButton;

  public CommentSubmitClickListener(CommentDialog dialog, EditText input, Button submitButton) {
    this.dialog = dialog;
    this.input = input;
    this.submitButton = submitButton;
  }

  @Override
  public void onClick(View v) {
    // Trimming means whitespace-only input, such as "   ", counts as empty, while " hi " is
    // submitted as "hi".
    final String comment = input.getText().toString().trim();
    if (TextUtils.isEmpty(comment)) {
      Toast.makeText(dialog.getContext(), "回复内容不能为空", Toast.LENGTH_SHORT).show();
      // Returning early leaves the dialog open and the button clickable so the user can retry.
      return;
    }
    KeyboardUtils.hideKeyboard(input);
    // Disabling the button stops a second tap from submitting the same comment again during
    // dismissal.
    submitButton.setClickable(false);
    dialog.dismiss();
    // If no listener is registered, the comment is dropped after the dialog closes.
    if (CommentDialog.getListener(dialog) != null) {
      CommentDialog.getListener(dialog).onCommentSubmit(comment);
    }
  }
}
