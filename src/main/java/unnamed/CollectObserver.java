/*
 * Handles the response of a collect-list request for a CollectPresent's view. With action 1, the
 * view is reset and then the data shown with flag true. Any other action shows the data with flag
 * false and no reset.
 */
package unnamed;

import android.content.Context;

import com.ralsatix.app.module.CollectResponse;
import com.ralsatix.app.mvp.present.CollectPresent;
import com.ralsatix.app.net.DefaultObserver;

public class CollectObserver extends DefaultObserver<CollectResponse> {
    public final int action;
    public final CollectPresent presenter;

    public CollectObserver(CollectPresent collectPresent, Context context, int i) {
        super(context);
        this.presenter = collectPresent;
        this.action = i;
    }

    @Override
    public void onSuccess(CollectResponse collectResponse) {
        if (this.action == 1) {
            CollectPresent.getView(this.presenter).initView();
            CollectPresent.getView(this.presenter).showCollects(true, collectResponse.getData());
            return;
        }
        CollectPresent.getView(this.presenter).showCollects(false, collectResponse.getData());
    }

    @Override
    public void handleNotLogin(CollectResponse collectResponse) {
        // After the base not-logged-in handling, action 1 re-inits the view and any other action
        // re-inits the data.
        super.handleNotLogin(collectResponse);
        if (this.action == 1) {
            CollectPresent.getView(this.presenter).initView();
        } else {
            CollectPresent.getView(this.presenter).initData();
        }
    }
}
