package unnamed;

import android.content.Context;

import com.ralsatix.app.module.WithdrawResponse;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.ui.activity.WithdrawalActivity;

/**
 * The withdraw info: the amount that can be withdrawn, the account and the cards go to the
 * withdrawal screen.
 */
public class WithdrawInfoObserver extends DefaultObserver<WithdrawResponse> {
    public final WithdrawalActivity activity;

    public WithdrawInfoObserver(WithdrawalActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(WithdrawResponse response) {
        if (response.getData() == null) {
            return;
        }
        WithdrawalActivity.applyAccountInfo(activity, response.getData().getMax2rmb(), response.getData().getAccount(), response.getData().getCardrows());
    }
}
