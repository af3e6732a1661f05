/*
 * When a menu row is tapped, closes the dialog if it is still showing, then reports the tapped
 * position to the dialog's select listener when one is set.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.ralsatix.app.ui.dialog.MenuDialog;

public class MenuDialogItemClickListener implements AdapterView.OnItemClickListener {
  public final MenuDialog dialog;

  public MenuDialogItemClickListener(MenuDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    if (dialog.isShowing()) {
      dialog.dismiss();
    }

    if (MenuDialog.getSelectListener(dialog) != null) {
      MenuDialog.getSelectListener(dialog).onMenuItemSelect(position);
    }
  }
}
