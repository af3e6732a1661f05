/*
 * Passes the recharge reply's data straight to the presenter's view. showRechargeData gets
 * whatever getData returns, because no check is made here.
 */
package unnamed;

import android.content.Context;

import com.ralsatix.app.module.VipRechargeResponse;
import com.ralsatix.app.mvp.present.MembersRechargePresent;
import com.ralsatix.app.net.DefaultObserver;

/**
 * The recharge packages and payment ways, handed to the recharge screen.
 */
public class MembersRechargeLoadCallback extends DefaultObserver<VipRechargeResponse> {
    public final MembersRechargePresent present;

    public MembersRechargeLoadCallback(MembersRechargePresent present, Context context) {
        super(context);
        this.present = present;
    }

    /**
     * Only the success path is overridden; other outcomes are left to DefaultObserver.
     */
    @Override
    public void onSuccess(VipRechargeResponse response) {
        present.view.showRechargeData(response.getData());
    }
}
