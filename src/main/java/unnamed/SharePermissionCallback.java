/*
 * Reacts to the result of ShareFragment's permission request.
 */
package unnamed;

import com.ralsatix.app.ui.fragment.ShareFragment;
import com.ralsatix.app.utils.ToastUtils;
import com.ralsatix.app.widget.ShareView;

import io.reactivex.functions.Consumer;

import java.io.File;

public class SharePermissionCallback implements Consumer<Boolean> {
	public final ShareFragment fragment;

	public SharePermissionCallback(ShareFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void accept(Boolean aBoolean) {
		// When permission is granted, it creates a File for the save path plus the QR file name
		// and a ShareView over the fragment's root view, then loads the share info. When denied,
		// it shows a short toast.
		if (aBoolean) {
			new File(ShareFragment.getSavePath(fragment) + File.separator + ShareFragment.getQrCodeFileName(fragment));
			new ShareView(fragment.getActivity(), fragment.rootView);
			fragment.loadShareInfo();
		} else {
			ToastUtils.showShort("App未能获取相关权限，部分功能可能不能正常使用");
		}
	}
}
