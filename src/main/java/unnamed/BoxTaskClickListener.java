/*
 * Click handler for one box task. The status captured at construction picks the outcome: 0 shows a
 * toast that the task is not open, 2 shows a toast that the box was already claimed, and any other
 * value claims the reward.
 */
package unnamed;

import android.view.View;

import com.ralsatix.app.module.bean.BoxTaskBean;
import com.ralsatix.app.ui.activity.BoxActivity;
import com.ralsatix.app.utils.ToastUtils;

public class BoxTaskClickListener implements View.OnClickListener {
    public final BoxActivity activity;
    public final BoxTaskBean bean;
    public final int status;

    public BoxTaskClickListener(BoxActivity activity, int status, BoxTaskBean bean) {
        this.activity = activity;
        this.status = status;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        if (this.status == 0) {
            ToastUtils.showShort("任务未开启");
        } else if (this.status == 2) {
            ToastUtils.showShort("宝箱已经被领取");
        } else {
            // Any status other than 0 and 2, e.g. 1, reaches here and hands the bean to the
            // activity's presenter to claim.
            BoxActivity.getPresenter(this.activity).receiveBoxReward(this.bean);
        }

    }
}
