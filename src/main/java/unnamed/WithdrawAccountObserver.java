/*
 * Observer for the withdrawal account request that, on success, passes the first card row to the
 * activity through applyCard, or null when there is none. Not-logged-in handling goes straight to
 * DefaultObserver.
 */
package unnamed;

import android.content.Context;

import com.ralsatix.app.module.WithdrawAccountResponse;
import com.ralsatix.app.module.bean.CardBean;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.ui.activity.WithdrawalAccountActivity;

public class WithdrawAccountObserver extends DefaultObserver<WithdrawAccountResponse> {
        public final WithdrawalAccountActivity activity;

        public WithdrawAccountObserver(WithdrawalAccountActivity withdrawalAccountActivity, Context mContext) {
            super(mContext);
            activity = withdrawalAccountActivity;
        }

        @Override
        public void onSuccess(WithdrawAccountResponse o) {
            // A null response, null card rows or an empty list all lead to applyCard with null.
            if (o !=null && o.getData().getCardrows()!=null && o.getData().getCardrows().size()>0){
                // Only index 0 is used and cast to CardBean; later rows are ignored.
                WithdrawalAccountActivity.applyCard(activity,(CardBean) o.getData().getCardrows().get(0));
            }else {
                WithdrawalAccountActivity.applyCard(activity,  null);
            }
        }

        @Override
        public void handleNotLogin(WithdrawAccountResponse o) {
            super.handleNotLogin(o);
        }
    }
