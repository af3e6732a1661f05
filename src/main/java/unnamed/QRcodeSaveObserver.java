/*
 * Handles the response to saving a share QR code in ShareFragment, and shows a gold reward dialog
 * when the response reports a completed task.
 */
package unnamed;

import android.content.Context;

import com.ralsatix.app.module.QRcodeSvaeResponse;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.ui.dialog.TaskFinishDialog;
import com.ralsatix.app.ui.fragment.ShareFragment;

public class QRcodeSaveObserver extends DefaultObserver<QRcodeSvaeResponse> {
	public final ShareFragment fragment;

	public QRcodeSaveObserver(ShareFragment fragment, Context context) {
		super(context);
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(QRcodeSvaeResponse qRcodeSvaeResponse) {
		// The response and its data are both null-checked, and taskdone must be above 0. For
		// example, taskdone 3 shows the dialog with "3", while 0 shows nothing.
		if (qRcodeSvaeResponse != null &&
				qRcodeSvaeResponse.data != null
				&&qRcodeSvaeResponse.data.taskdone > 0) {
			TaskFinishDialog.showGoldReward(fragment.getActivity(),qRcodeSvaeResponse.data.taskdone + "");
		}
	}
}
