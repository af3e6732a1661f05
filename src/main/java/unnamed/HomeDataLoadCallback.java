/*
 * Receives one tab's home data for the presenter. The reply is serialised with Gson into
 * preferences before the presenter's view shows it. On the not-logged-in path, the view's refresh
 * is stopped instead.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.ralsatix.app.module.HomeDataResponse;
import com.ralsatix.app.mvp.present.HomeFragmentPresent;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.utils.PreferencesUtil;

/**
 * Home data of one tab. The response is cached under the child fragment's tab key (read back by
 * bindChildFragment) and then shown.
 */
public class HomeDataLoadCallback extends DefaultObserver<HomeDataResponse> {
    public final HomeFragmentPresent presenter;

    public HomeDataLoadCallback(HomeFragmentPresent presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HomeDataResponse response) {
        // Without a child fragment there is no tab index, so caching is skipped but the data is
        // still shown. For example, tab 2 writes the key home_data_cache_2.
        if (HomeFragmentPresent.getChildFragment(presenter) != null) {
            PreferencesUtil.putString("home_data_cache_" + HomeFragmentPresent.getChildFragment(presenter).getTabIndex(), new Gson().toJson(response));
        }
        presenter.view.showHomeData(response.getData());
    }

    @Override
    public void handleNotLogin(HomeDataResponse response) {
        super.handleNotLogin(response);
        presenter.view.stopRefresh();
    }
}
