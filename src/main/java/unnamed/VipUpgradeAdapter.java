package unnamed;

import android.content.Context;

import com.ralsatix.app.adapter.base.BaseAdapterHelper;
import com.ralsatix.app.adapter.base.QuickAdapter;
import com.ralsatix.app.module.bean.VipUpgradePlan;
import com.ralsatix.app.ui.activity.PromoteCenterActivity;
import com.xxys1.app.R;

/**
 * VIP特权适配器
 */
public class VipUpgradeAdapter extends QuickAdapter<VipUpgradePlan> {
    public final PromoteCenterActivity activity;

    public VipUpgradeAdapter(PromoteCenterActivity activity, Context context, int layoutResId) {
        super(context, layoutResId);
        this.activity = activity;
    }

    /**
     * Binds one plan per row: the icon resource into vip_icon, the three texts as text, and the
     * title goes into vip_id.
     */
    @Override
    public void convert(BaseAdapterHelper helper, VipUpgradePlan item) {
        helper.setImageResource(R.id.vip_icon, item.getIcon());
        helper.setText(R.id.vip_id, item.getTitle());
        helper.setText(R.id.vip_notice, item.getNotice());
        helper.setText(R.id.vip_describe, item.getDescribe());
    }
}
