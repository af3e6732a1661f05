/*
 * Click handler for a dialog button built by DialogCommonUtils.Builder. It closes the dialog, then
 * forwards the click to the builder's cancel listener if one is set.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.ralsatix.app.utils.DialogCommonUtils;

public class DialogButtonClickListener implements View.OnClickListener {
	public final DialogCommonUtils.Builder builder;
	public final TextView view;

	public DialogButtonClickListener(DialogCommonUtils.Builder builder, TextView view) {
		this.builder = builder;
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		builder.dismiss();
		if (DialogCommonUtils.Builder.getCancelListener(builder) != null) {
			// The listener receives the stored TextView, not the clicked view v.
			DialogCommonUtils.Builder.getCancelListener(builder).onClick(view);
		}
	}
}
