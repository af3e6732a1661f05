/*
 * Passes debounced clicks from a view bound in TaskFinishDialog to the dialog's onViewClicked.
 * That method takes no arguments, so every view using this listener triggers the same handling.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.dialog.TaskFinishDialog;
import com.ralsatix.app.ui.dialog.TaskFinishDialog_ViewBinding;

public class TaskFinishDialogClickListener extends DebouncingOnClickListener {
  public final com.ralsatix.app.ui.dialog.TaskFinishDialog_ViewBinding binding;

  public final TaskFinishDialog dialog;

  public TaskFinishDialogClickListener(com.ralsatix.app.ui.dialog.TaskFinishDialog_ViewBinding binding,
      TaskFinishDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    this.dialog.onViewClicked();
  }
}
