/*
 * Handles the hardware menu key for a menu dialog: on key release it either clears the dialog's
 * auto-dismiss flag or dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;

import com.ralsatix.app.ui.dialog.MenuDialog;

public class MenuDialogKeyListener implements DialogInterface.OnKeyListener {
  public final MenuDialog dialog;

  public MenuDialogKeyListener(MenuDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    Log.d("devuser", "onkey event: " + event.toString());
    if (keyCode == KeyEvent.KEYCODE_MENU && event.getAction() == KeyEvent.ACTION_UP) {
      // While the flag is set, the first release only clears it and the dialog stays open; the
      // next release dismisses it.
      if (MenuDialog.isAutoDismiss(this.dialog)) {
        MenuDialog.setAutoDismiss(this.dialog, false);
        return true;
      } else {
        this.dialog.dismiss();
        return true;
      }
    }
    // Other keys and key-down events return false, so the dialog's normal key handling still runs.
    return false;
  }
}
