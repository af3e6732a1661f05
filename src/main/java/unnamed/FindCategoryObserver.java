/*
 * Handles each page of a category request for FindFragmentPresent. Page 1 resets the view and
 * calls showFindResult with true, while later pages pass false. For the "day" key, when a child
 * fragment is present, the first page is also cached as JSON in preferences.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.ralsatix.app.module.CategoryDataResponse;
import com.ralsatix.app.mvp.present.FindFragmentPresent;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.utils.PreferencesUtil;

/**
 * 分类数据回调
 */
public class FindCategoryObserver extends DefaultObserver<CategoryDataResponse> {
    public final FindFragmentPresent presenter;
    public final int page;
    public final String dataKey;

    public FindCategoryObserver(FindFragmentPresent presenter, Context context, int page, String dataKey) {
        super(context);
        this.presenter = presenter;
        this.page = page;
        this.dataKey = dataKey;
    }

    @Override
    public void onSuccess(CategoryDataResponse response) {
        if (page == 1) {
            presenter.view.initView();
            presenter.view.showFindResult(true, dataKey, response.getData());
            if (presenter.childFragment != null && "day".equals(dataKey)) {
                Gson gson = new Gson();
                String json = gson.toJson(response);
                // There is one cache entry per tab: tab index 2 writes "find_data_cache_2", and
                // only page 1 ever writes it.
                PreferencesUtil.putString("find_data_cache_" + presenter.childFragment.getTabIndex(), json);
            }
        } else {
            presenter.view.showFindResult(false, dataKey, response.getData());
        }
    }

    @Override
    public void handleNotLogin(CategoryDataResponse response) {
        super.handleNotLogin(response);
        // Runs after the default not-logged-in handling; page 1 resets through initView, and other
        // pages call initData.
        if (page == 1) {
            presenter.view.initView();
        } else {
            presenter.view.initData();
        }
    }
}
