/*
 * Handles a paged category request for the fragment presenter and updates its view; for the first
 * page only, it also caches the whole response as JSON in preferences.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralsatix.app.module.CategoryDataResponse;
import com.ralsatix.app.mvp.present.ClassfiyFragmentPresent;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.utils.PreferencesUtil;

public class ClassifyFragmentObserver extends DefaultObserver<CategoryDataResponse> {
    public final ClassfiyFragmentPresent present;
    public final int page;

    public ClassifyFragmentObserver(ClassfiyFragmentPresent present, Context context, int page) {
        super(context);
        this.present = present;
        this.page = page;
    }

    @Override
    public void onSuccess(CategoryDataResponse respose) {
        if(page == 1){
            present.view.initView();
            present.view.showCategories(true,respose.getData());
            // Only page 1 is cached: the full response is serialized with Gson and stored under
            // the classify_data_cache key, so later pages never overwrite it.
            String json = new Gson().toJson(respose);
            if(!TextUtils.isEmpty(json)){
                PreferencesUtil.putString("classify_data_cache", json);
            }
        }else{
            present.view.showCategories(false,respose.getData());
        }

    }

    @Override
    public void handleNotLogin(CategoryDataResponse t) {
        super.handleNotLogin(t);
        // Without a login, page 1 still calls initView after the base handling, and later pages
        // call initData.
        if(page == 1){
            present.view.initView();
        }else{
            present.view.initData();
        }
    }
}
