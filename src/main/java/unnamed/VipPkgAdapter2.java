/*
 * Adapter for a list of VipPkg rows on MembersRechargeActivity. Each row is highlighted when its
 * position equals the activity's selected position. The row shows the package name and the coin
 * amount prefixed with "￥".
 */
package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;

import com.ralsatix.app.adapter.base.BaseAdapterHelper;
import com.ralsatix.app.adapter.base.QuickAdapter;
import com.ralsatix.app.module.bean.VipPkg;
import com.ralsatix.app.ui.activity.MembersRechargeActivity;
import com.xxys1.app.R;

public class VipPkgAdapter2 extends QuickAdapter<VipPkg> {
    public final MembersRechargeActivity activity;

    public VipPkgAdapter2(MembersRechargeActivity activity, Context context, int layoutResId) {
        super(context, layoutResId);
        this.activity = activity;
    }

    @Override
    public void convert(BaseAdapterHelper helper, VipPkg item) {
        RelativeLayout rlViewInfo = (RelativeLayout) helper.getView(R.id.rl_vip_info);
        // The selected row gets a selected background and both icons; every other row clears them.
        // Because views are reused, both branches must set every state.
        if (helper.getPosition() == MembersRechargeActivity.getSelectedPosition(activity)) {
            rlViewInfo.setSelected(true);
            helper.setVisible(R.id.iv_vip_select, true);
            helper.setVisible(R.id.iv_vip_tj, true);
        } else {
            rlViewInfo.setSelected(false);
            helper.setVisible(R.id.iv_vip_select, false);
            helper.setVisible(R.id.iv_vip_tj, false);
        }
        // This overrides the iv_vip_tj visibility set above, so it depends only on isRecommend():
        // a selected row that is not recommended hides it.
        helper.setVisible(R.id.iv_vip_tj, item.isRecommend());//推荐
        helper.setText(R.id.vip_title, item.getPkgname());
        // getCoins() is joined as is: a value of 30 shows "￥30".
        helper.setText(R.id.vip_coins, "￥" + item.getCoins());
    }
}
