package unnamed;

import android.content.Context;

import com.ralsatix.app.module.MyPromoteResponse;
import com.ralsatix.app.mvp.present.MyPromotePresenter;
import com.ralsatix.app.net.DefaultObserver;

/**
 * One page of the invited users (as EarningObserver does for earnings): a full page means more
 * may follow; the invite total comes from the page info.
 */
public class PromoteRecordsCallback extends DefaultObserver<MyPromoteResponse> {
    public final MyPromotePresenter presenter;

    public PromoteRecordsCallback(MyPromotePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MyPromoteResponse response) {
        boolean hasMore = response.data.rows.size() >= response.data.pageinfo.pagesize;
        // State is 1 while refreshing, otherwise 3.
        int newState = MyPromotePresenter.isRefreshing(presenter) ? 1 : 3;
        if (MyPromotePresenter.getView(presenter) != null) {
            MyPromotePresenter.getView(presenter).showPromoteRows(response.data.rows, newState, hasMore, response.data.pageinfo.total);
        }
    }

    @Override
    public void handleNotLogin(MyPromoteResponse response) {
        super.handleNotLogin(response);
        // Type 2 leaves the list as it is and stops further loading.
        if (MyPromotePresenter.getView(presenter) != null) {
            MyPromotePresenter.getView(presenter).showPromoteRows(null, 2, false, 0);
        }
    }
}
