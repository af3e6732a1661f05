/*
 * Handles a successful QR link response by copying the link to the clipboard, with the activity as
 * context, and showing a short toast; other outcomes are left to DefaultObserver.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ralsatix.app.module.QrLinkResponse;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.ui.activity.PushAtOnceAcitivity;
import com.ralsatix.app.utils.CommonUtil;
import com.ralsatix.app.utils.ToastUtils;

public class CopyQrLinkObserver extends DefaultObserver<QrLinkResponse> {
        public final PushAtOnceAcitivity activity;

        public CopyQrLinkObserver(PushAtOnceAcitivity activity, Context mContext) {
        super(mContext);
            this.activity = activity;
        }

    @Override
    public void onSuccess(QrLinkResponse o) {
        // A null response, null data or a null or empty link skips both the copy and the toast.
        if (o != null && o.getData()!=null && !TextUtils.isEmpty(o.getData().getQrlink())){
            CommonUtil.copyToClipboard(activity, o.getData().getQrlink());
            ToastUtils.showShort("复制成功");
        }
    }
}
