package unnamed;

import android.content.Context;

import com.ralsatix.app.module.CollectResponse;
import com.ralsatix.app.mvp.present.CollectPresent;
import com.ralsatix.app.net.DefaultObserver;

public class CollectObserver extends DefaultObserver<CollectResponse> {
    public final int action;
    public final CollectPresent presenter;

    /**
     * action 1 marks a refresh; any other value is treated as loading more.
     */
    public CollectObserver(CollectPresent collectPresent, Context context, int i) {
        this.presenter = collectPresent;
        this.action = i;
        super(context);
    }

    @Override
    public void onSuccess(CollectResponse collectResponse) {
        // A refresh stops the pull-to-refresh and passes true with the data. Other actions pass
        // false.
        if (this.action == 1) {
            CollectPresent.getView(this.presenter).finishRefresh();
            CollectPresent.getView(this.presenter).showCollectResult(true, collectResponse.getData());
            return;
        }
        CollectPresent.getView(this.presenter).showCollectResult(false, collectResponse.getData());
    }

    @Override
    public void handleNotLogin(CollectResponse collectResponse) {
        super.handleNotLogin(collectResponse);
        // On a not-logged-in reply, the matching loading state is ended so the list does not stay
        // busy.
        if (this.action == 1) {
            CollectPresent.getView(this.presenter).finishRefresh();
        } else {
            CollectPresent.getView(this.presenter).loadMoreFail();
        }
    }
}
