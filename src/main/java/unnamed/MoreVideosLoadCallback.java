package unnamed;

import android.content.Context;

import com.ralsatix.app.module.CategoryDataResponse;
import com.ralsatix.app.mvp.present.MoreVideoPresent;
import com.ralsatix.app.net.DefaultObserver;

/**
 * One page of a section's full video list. Page 1 ends the refresh and replaces the list; later
 * pages append. A failure ends the refresh on page 1 and fails the load-more otherwise.
 */
public class MoreVideosLoadCallback extends DefaultObserver<CategoryDataResponse> {
    public final MoreVideoPresent present;
    public final int page;

    public MoreVideosLoadCallback(MoreVideoPresent present, Context context, int page) {
        super(context);
        this.present = present;
        this.page = page;
    }

    @Override
    public void onSuccess(CategoryDataResponse response) {
        if (page == 1) {
            present.view.initView();
            present.view.showMoreVideos(true, response.getData());
        } else {
            present.view.showMoreVideos(false, response.getData());
        }
    }

    @Override
    public void handleNotLogin(CategoryDataResponse response) {
        super.handleNotLogin(response);
        if (page == 1) {
            present.view.initView();
        } else {
            present.view.initData();
        }
    }
}
