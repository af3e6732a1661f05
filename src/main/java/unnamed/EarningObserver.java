/*
 * Turns a paged earnings response into calls on the EarningPresenter's view. It passes the rows
 * with a list state and a flag for further loading, then shows the add info when present.
 */
package unnamed;

import android.content.Context;

import com.ralsatix.app.module.MyEarningResponse;
import com.ralsatix.app.mvp.present.EarningPresenter;
import com.ralsatix.app.net.DefaultObserver;

public class EarningObserver extends DefaultObserver<MyEarningResponse> {
    public final EarningPresenter presenter;

    public EarningObserver(EarningPresenter earningPresenter, Context context) {
        super(context);
        this.presenter = earningPresenter;
    }

    @Override
    public void onSuccess(MyEarningResponse myEarningsResponse) {
        // More pages are assumed when a full page came back: with pagesize 10, a page of 10 rows
        // gives true and a page of 7 gives false.
        boolean loadData = myEarningsResponse.data.logrows.size() >= myEarningsResponse.data.pageinfo.pagesize;
        // The state is 1 while the presenter is refreshing and 3 otherwise; handleNotLogin uses
        // the same rule.
        int newState = EarningPresenter.isRefreshing(presenter) ? 1 : 3;
        // A null view skips all view updates, including the add info.
        if (EarningPresenter.getView(presenter) != null) {
            EarningPresenter.getView(presenter).showEarningRows(myEarningsResponse.data.logrows, newState, loadData);
            if (myEarningsResponse.data.addinfo != null) {
                EarningPresenter.getView(presenter).showAddInfo(myEarningsResponse.data.addinfo);
            }
        }
    }

    @Override
    public void handleNotLogin(MyEarningResponse myEarningsResponse) {
        super.handleNotLogin(myEarningsResponse);
        int newState = EarningPresenter.isRefreshing(presenter) ? 1 : 3;
        if (EarningPresenter.getView(presenter) != null) {
            EarningPresenter.getView(presenter).showEarningRows(null, newState, false);
        }
    }
}
