/*
 * Swallows the back key in the builder's dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.ralsatix.app.utils.DialogCommonUtils;

public class DialogKeyListener implements DialogInterface.OnKeyListener {
	public final DialogCommonUtils.Builder builder;

	public DialogKeyListener(DialogCommonUtils.Builder builder) {
		this.builder = builder;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// Returning true consumes the event, so a back event with no repeats never reaches the
		// default dismiss. Other keys return false and are handled as usual.
		return keyCode == KeyEvent.KEYCODE_BACK &&
				event.getRepeatCount() == 0;
	}
}
