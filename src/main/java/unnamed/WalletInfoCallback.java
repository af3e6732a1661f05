/*
 * Puts the two balance figures of a wallet reply into the wallet screen's money and coin text
 * views, and leaves them as they are when the reply has no data.
 */
package unnamed;

import android.content.Context;

import com.ralsatix.app.module.WithdrawResponse;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.ui.activity.MyWalletActivity;

/**
 * The wallet balance: the money that can be withdrawn and the coins.
 */
public class WalletInfoCallback extends DefaultObserver<WithdrawResponse> {
    public final MyWalletActivity activity;

    public WalletInfoCallback(MyWalletActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(WithdrawResponse response) {
        // With no data nothing is written, so the figures shown before stay on screen.
        if (response.getData() == null) {
            return;
        }
        activity.tvMoney.setText(response.getData().getMax2rmb());
        activity.tvCoin.setText(response.getData().getGoldcoin());
    }
}
