/*
 * Observer for the announcement detail request. It writes the returned row's title, time and
 * content straight into the detail activity's text views.
 */
package unnamed;

import android.content.Context;
import android.text.Html;

import com.ralsatix.app.module.AnnounceDetailResponse;
import com.ralsatix.app.module.bean.AnnounceBean;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.ui.activity.AnnounceDetailActivity;

/**
 * One announcement: its title, time and content fill the detail screen.
 */
public class AnnounceDetailCallback extends DefaultObserver<AnnounceDetailResponse> {
    public final AnnounceDetailActivity activity;

    public AnnounceDetailCallback(AnnounceDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(AnnounceDetailResponse response) {
        // A reply with no data or no row leaves the screen exactly as it was, with no error shown.
        if (response.getData() == null || response.getData().getRow() == null) {
            return;
        }
        AnnounceBean row = response.getData().getRow();
        activity.tvMessageTitle.setText(row.getTitle());
        // addtime is shown as the server sent it, with no reformatting.
        activity.tvMessageTime.setText(row.getAddtime());
        // The content may carry simple markup.
        activity.tvMessageContent.setText(row.getContent() == null ? "" : Html.fromHtml(row.getContent()));
    }
}
