/*
 * Network observer that reports the outcome of a favorite request to the presenter's view. A
 * successful response reports true to onFavoriteChanged, and a not-logged-in response reports
 * false, so the view learns of both outcomes.
 */
package unnamed;

import android.content.Context;

import com.ralsatix.app.module.BaseResponse;
import com.ralsatix.app.mvp.present.ChannelDetailPresent;
import com.ralsatix.app.net.DefaultObserver;

public class ChannelDetailObserver2 extends DefaultObserver<BaseResponse> {
    public final ChannelDetailPresent present;

    public ChannelDetailObserver2(ChannelDetailPresent channelDetailPresent, Context context) {
        super(context);
        this.present = channelDetailPresent;
    }

    @Override
    public void handleNotLogin(BaseResponse response) {
        this.present.view.onFavoriteChanged(false);
    }

    @Override
    public void onSuccess(BaseResponse response) {
        this.present.view.onFavoriteChanged(true);
    }
}
