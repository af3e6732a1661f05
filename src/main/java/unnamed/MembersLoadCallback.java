/*
 * Fills the members screen once the package list arrives. The package adapter has all its items
 * replaced, then the activity picks its recommended package from that same list.
 */
package unnamed;

import android.content.Context;

import com.ralsatix.app.module.VipRechargeResponse;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.ui.activity.MembersActivity;

/**
 * The member packages: they fill the grid, and the one the server recommends is preselected.
 */
public class MembersLoadCallback extends DefaultObserver<VipRechargeResponse> {
    public final MembersActivity activity;

    public MembersLoadCallback(MembersActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(VipRechargeResponse response) {
        // A reply without data or package rows returns early, leaving the grid and the current
        // selection as they were.
        if (response.getData() == null || response.getData().getPkgrows() == null) {
            return;
        }
        activity.pkgAdapter.replaceAll(response.getData().getPkgrows());
        activity.selectRecommendedPkg(response.getData().getPkgrows());
    }
}
