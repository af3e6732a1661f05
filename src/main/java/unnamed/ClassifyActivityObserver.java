/*
 * Handles a paged category request for the activity presenter and updates its view when the
 * response or a not-logged-in result arrives.
 */
package unnamed;

import android.content.Context;

import com.ralsatix.app.module.CategoryDataResponse;
import com.ralsatix.app.mvp.present.ClassifyActivityPresent;
import com.ralsatix.app.net.DefaultObserver;

public class ClassifyActivityObserver extends DefaultObserver<CategoryDataResponse> {
    public final ClassifyActivityPresent present;
    public final int page;

    public ClassifyActivityObserver(ClassifyActivityPresent present, Context context, int page) {
        super(context);
        this.present = present;
        this.page = page;
    }

    @Override
    public void onSuccess(CategoryDataResponse respose) {
        // Page 1 calls initView first and passes true to showCategories; any later page skips
        // initView and passes false.
        if(page == 1){
            present.view.initView();
            present.view.showCategories(true,respose.getData());
        }else{
            present.view.showCategories(false,respose.getData());
        }

    }

    @Override
    public void handleNotLogin(CategoryDataResponse t) {
        super.handleNotLogin(t);
        // After the base handling, page 1 calls initView while later pages call initData instead.
        if(page == 1){
            present.view.initView();
        }else{
            present.view.initData();
        }
    }
}
