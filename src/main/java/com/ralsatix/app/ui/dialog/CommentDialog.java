/*
 * A bottom-sheet dialog for entering a comment. onCreate sets the layout, finds the text field and
 * the button, and attaches a submit click listener that gets the dialog, field and button. It also
 * attaches a text watcher that gets the dialog and the button, then focuses the field. The submit
 * callback is stored with setListener and read from outside through the static getListener.
 * ReplyListener declares no methods.
 */
package com.ralsatix.app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.widget.Button;
import android.widget.EditText;

import com.xxys1.app.R;

import unnamed.CommentSubmitClickListener;
import unnamed.CommentTextWatcher;

public class CommentDialog extends BottomSheetDialog {


    /**
     * It stays null until setListener is called, so code reading it through getListener must
     * handle null.
     */
    public CommentListener listener;


    public CommentDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    // Lets listeners outside this class reach the comment listener.
    public static CommentListener getListener(CommentDialog dialog) {
        return dialog.listener;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_dialog_layout);
        EditText editText = (EditText) findViewById(R.id.dialog_comment_et);
        Button button = (Button) findViewById(R.id.dialog_comment_bt);
        // The submit listener gets the field and the button directly, rather than finding them
        // again.
        button.setOnClickListener(new CommentSubmitClickListener(this,editText,button));

        editText.addTextChangedListener(new CommentTextWatcher(this,button));

        editText.setFocusable(true);
        // The field is made focusable and focused as soon as the dialog is created.
        editText.requestFocus();

    }


    public interface CommentListener {
        void onCommentSubmit(String text);
    }

    public interface ReplyListener{

    }



    public void setListener(CommentListener listener) {
        this.listener = listener;
    }
}
