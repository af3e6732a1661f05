package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralsatix.app.module.bean.BoxTaskBean;
import com.ralsatix.app.ui.activity.BoxActivity;
import com.ralsatix.app.utils.ToastUtils;

/**
 * A tap on a task box of the grid; the same rules as the day and week boxes (BoxTaskClickListener)
 * apply to the tapped task's status.
 */
public class BoxAdapterClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final BoxActivity activity;

    public BoxAdapterClickListener(BoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BoxTaskBean bean = (BoxTaskBean) adapter.getItem(position);
        if (bean.getTaskstatus() == 0) {
            ToastUtils.showShort("任务未开启");
        } else if (bean.getTaskstatus() == 2) {
            ToastUtils.showShort("宝箱已经被领取");
        } else {
            BoxActivity.getPresenter(activity).receiveBoxReward(bean);
        }
    }
}
