package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ralsatix.app.module.QrLinkResponse;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.ui.fragment.ShareFragment;
import com.ralsatix.app.utils.CommonUtil;
import com.ralsatix.app.utils.ToastUtils;

/**
 * The promote link of the share tab, copied to the clipboard (as CopyQrLinkObserver does for the
 * invite screen).
 */
public class ShareLinkCallback extends DefaultObserver<QrLinkResponse> {
    public final ShareFragment fragment;

    public ShareLinkCallback(ShareFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(QrLinkResponse o) {
        // The response, its data and the qrlink must all be present and non-empty; otherwise
        // nothing is copied and no toast appears.
        if (o != null && o.getData() != null && !TextUtils.isEmpty(o.getData().getQrlink())) {
            CommonUtil.copyToClipboard(fragment.getActivity(), o.getData().getQrlink());
            ToastUtils.showShort("复制成功");
        }
    }
}
