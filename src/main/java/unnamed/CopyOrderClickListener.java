/*
 * Child-click handler for the order list in KFOrderQueryActivity that copies an order's payid to
 * the clipboard and confirms with a short toast.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralsatix.app.module.bean.OrderBean;
import com.ralsatix.app.ui.activity.KFOrderQueryActivity;
import com.ralsatix.app.utils.CommonUtil;
import com.ralsatix.app.utils.ToastUtils;
import com.xxys1.app.R;

public class CopyOrderClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final KFOrderQueryActivity activity;

    public CopyOrderClickListener(KFOrderQueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks on any other child view are ignored.
        if (view.getId() == R.id.tv_copy) {
            // The item comes from the activity's own adapter at the clicked position, not from the
            // adapter argument.
            OrderBean item = KFOrderQueryActivity.getAdapter(activity).getItem(position);
            CommonUtil.copyToClipboard(activity, item.getPayid());
            ToastUtils.showShort("复制成功");
        }
    }
}
