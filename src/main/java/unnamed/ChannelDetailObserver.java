/*
 * Passes a successful channel-detail reply's data to the presenter's view with a true flag. It
 * ignores not-logged-in replies.
 */
package unnamed;

import android.content.Context;

import com.ralsatix.app.module.ChannelDetailResponse;
import com.ralsatix.app.mvp.present.ChannelDetailPresent;
import com.ralsatix.app.net.DefaultObserver;

public class ChannelDetailObserver extends DefaultObserver<ChannelDetailResponse> {
    public final ChannelDetailPresent presenter;

    public ChannelDetailObserver(ChannelDetailPresent presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ChannelDetailResponse channelDetailResponse) {
        presenter.view.showChannelDetail(true, channelDetailResponse.getData());
    }

    /**
     * The empty body skips DefaultObserver's not-logged-in handling entirely.
     */
    @Override
    public void handleNotLogin(ChannelDetailResponse t) {
    }
}
