package unnamed;

import android.content.Context;

import com.ralsatix.app.module.WithdrawRecordResponse;
import com.ralsatix.app.mvp.present.WithdrawRecordsPresenter;
import com.ralsatix.app.net.DefaultObserver;

/**
 * One page of withdraw records (as EarningObserver does for earnings): a full page means more may
 * follow; the withdrawn total is shown beside the list.
 */
public class WithdrawRecordsCallback extends DefaultObserver<WithdrawRecordResponse> {
    public final WithdrawRecordsPresenter presenter;

    public WithdrawRecordsCallback(WithdrawRecordsPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(WithdrawRecordResponse response) {
        boolean hasMore = response.data.rows.size() >= response.data.pageinfo.pagesize;
        // State is 1 while refreshing, otherwise 3.
        int newState = WithdrawRecordsPresenter.isRefreshing(presenter) ? 1 : 3;
        presenter.view.showWithdrawRecords(response.data.rows, newState, hasMore);
        presenter.view.showWithdrawError(response.data.withdrawTotal);
    }

    @Override
    public void handleNotLogin(WithdrawRecordResponse response) {
        super.handleNotLogin(response);
        // Type 2 leaves the list as it is and stops further loading.
        presenter.view.showWithdrawRecords(null, 2, false);
    }
}
