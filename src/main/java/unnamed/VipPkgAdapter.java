/*
 * Fills each VIP package row with its name and coin price. It highlights the row whose position
 * equals the selected position kept by MembersActivity.
 */
package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;

import com.ralsatix.app.adapter.base.BaseAdapterHelper;
import com.ralsatix.app.adapter.base.QuickAdapter;
import com.ralsatix.app.module.bean.VipPkg;
import com.ralsatix.app.ui.activity.MembersActivity;
import com.xxys1.app.R;

public class VipPkgAdapter extends QuickAdapter<VipPkg> {
  public final com.ralsatix.app.ui.activity.MembersActivity activity;

  public VipPkgAdapter(com.ralsatix.app.ui.activity.MembersActivity activity, Context context,
      int layoutResId) {
    super(context, layoutResId);
    this.activity = activity;
  }

  @Override
  public void convert(BaseAdapterHelper helper, VipPkg item) {
    RelativeLayout viewBg = (RelativeLayout) helper.getView(R.id.rl_vip_info);
        // Setting false explicitly in the other branch stops a reused row view from keeping an
        // earlier highlight. For example, after the selection moves from 0 to 2, row 0 is cleared
        // when it is redrawn.
        if (helper.getPosition()==com.ralsatix.app.ui.activity.MembersActivity.getSelectedPosition(this.activity)) {
            viewBg.setSelected(true);
        }else{
            viewBg.setSelected(false);
        }
        helper.setText(R.id.vip_title, item.getPkgname());
        helper.setText(R.id.vip_coins,String.valueOf(item.getCoinprice()));
  }
}
