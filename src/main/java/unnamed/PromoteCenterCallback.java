/*
 * Turns the mine-info reply into the promote center's display. When the reply holds a user record,
 * the user and uinfo parts go to the view. Otherwise, or after DefaultObserver's not-logged-in
 * handling, the view shows its empty state.
 */
package unnamed;

import android.content.Context;

import com.ralsatix.app.module.MineInfoResponse;
import com.ralsatix.app.mvp.present.PromoteCenterPresent;
import com.ralsatix.app.net.DefaultObserver;

/**
 * The user and member counters shown on the promote center; a failed load shows its empty state.
 */
public class PromoteCenterCallback extends DefaultObserver<MineInfoResponse> {
    public final PromoteCenterPresent presenter;

    public PromoteCenterCallback(PromoteCenterPresent presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MineInfoResponse response) {
        // A reply with no data or no user counts as empty. uinfo is not checked, so it can reach
        // showPromoteCenter as null.
        if (response.getData() == null || response.getData().getUser() == null) {
            PromoteCenterPresent.getView(presenter).showPromoteEmpty();
            return;
        }
        PromoteCenterPresent.getView(presenter).showPromoteCenter(response.getData().getUser(), response.getData().getUinfo());
    }

    @Override
    public void handleNotLogin(MineInfoResponse response) {
        super.handleNotLogin(response);
        // The empty state follows the base handling, so a failed load still leaves the page in a
        // defined state.
        PromoteCenterPresent.getView(presenter).showPromoteEmpty();
    }
}
