/*
 * Handles the reply to claiming a box task. On success it shows a toast, sets the task's status to
 * 2, copies taskdone into boxGold and passes the same task to the presenter's view. On a
 * not-logged-in reply it also shows the server's errmsg.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ralsatix.app.module.BoxOpenResponse;
import com.ralsatix.app.module.bean.BoxTaskBean;
import com.ralsatix.app.mvp.present.BoxPresent;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.utils.ToastUtils;

public class BoxTaskObserver extends DefaultObserver<BoxOpenResponse> {
    public final BoxPresent presenter;
    public final BoxTaskBean task;

    public BoxTaskObserver(BoxPresent presenter, Context context, BoxTaskBean task) {
        super(context);
        this.presenter = presenter;
        this.task = task;
    }

    @Override
    public void onSuccess(BoxOpenResponse boxOpenResponse) {
        ToastUtils.showShort("领取成功");
        // The task object is changed in place, so the view gets the instance it already holds.
        task.setTaskstatus(2);
        task.boxGold = boxOpenResponse.getData().getTaskdone();
        presenter.view.showBoxTask(task);
    }

    @Override
    public void handleNotLogin(BoxOpenResponse t) {
        // The base handling runs first; the toast is added only when a reply and a non-empty
        // errmsg are present.
        super.handleNotLogin(t);
        if (t != null && !TextUtils.isEmpty(t.getErrmsg()))
            ToastUtils.showShort(t.getErrmsg());
    }
}
