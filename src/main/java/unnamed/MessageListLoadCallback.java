package unnamed;

import android.content.Context;

import com.ralsatix.app.module.MessageResponse;
import com.ralsatix.app.mvp.present.MessagePresent;
import com.ralsatix.app.net.DefaultObserver;

/**
 * One page of the message list. Page 1 ends the refresh and replaces the list; later
 * pages append. A failure ends the refresh on page 1 and fails the load-more otherwise.
 */
public class MessageListLoadCallback extends DefaultObserver<MessageResponse> {
    public final MessagePresent present;
    public final int page;

    public MessageListLoadCallback(MessagePresent present, Context context, int page) {
        super(context);
        this.present = present;
        this.page = page;
    }

    @Override
    public void onSuccess(MessageResponse response) {
        if (page == 1) {
            present.view.initView();
            present.view.showMessages(true, response.getData());
        } else {
            present.view.showMessages(false, response.getData());
        }
    }

    @Override
    public void handleNotLogin(MessageResponse response) {
        super.handleNotLogin(response);
        if (page == 1) {
            present.view.initView();
        } else {
            present.view.initData();
        }
    }
}
