package unnamed;

import android.content.Context;

import com.ralsatix.app.module.BoxShareResponse;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.ui.activity.BoxShareActivity;

/**
 * The box share text; it is what the copy-link button puts on the clipboard.
 */
public class ShareCodeCallback extends DefaultObserver<BoxShareResponse> {
    public final BoxShareActivity activity;

    public ShareCodeCallback(BoxShareActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(BoxShareResponse response) {
        if (response.getData() != null) {
            activity.shareLink = response.getData().getSharetext();
        }
    }
}
