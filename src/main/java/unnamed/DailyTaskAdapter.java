/*
 * Binds one daily task row. The icon, title, award and description come straight from the item.
 * The status button is styled by isEnabled(): enabled tasks show the item's action text with a
 * transparent fill and FF2E9940 stroke and text. Finished tasks show a fixed label on a disabled
 * #E1E1E1 button with FF7A7A7A text.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.ralsatix.app.adapter.base.BaseAdapterHelper;
import com.ralsatix.app.adapter.base.QuickAdapter;
import com.ralsatix.app.module.bean.DailyTaskBean;
import com.ralsatix.app.ui.fragment.DailyTaskFragment;
import com.ralsatix.app.widget.ShapeTextView;
import com.xxys1.app.R;

public class DailyTaskAdapter extends QuickAdapter<DailyTaskBean> {
    public final DailyTaskFragment fragment;

    /**
     * The fragment supplies the resources for the status colours, so it must be attached to an
     * activity whenever rows are bound, or getResources() throws.
     */
    public DailyTaskAdapter(DailyTaskFragment fragment, Context context, int layoutResId) {
        super(context, layoutResId);
        this.fragment = fragment;
    }

    @Override
    public void convert(BaseAdapterHelper helper, DailyTaskBean item) {
        helper.setImageResource(R.id.task_icon, item.getIcon());
        helper.setText(R.id.task_title, item.getTitle());
        helper.setText(R.id.task_award, item.getAward());
        helper.setText(R.id.task_des, item.getDes());
        ShapeTextView mTvStatus = (ShapeTextView) helper.getView(R.id.task_staus);
        // Both branches set the text, the enabled state, the fill, the stroke and the text colour,
        // because a recycled row would otherwise keep the look of the item it showed before.
        if (item.isEnable()) {
            helper.setText(R.id.task_staus, item.getGoText());
            mTvStatus.setEnabled(true);
            mTvStatus.setSolidColor(fragment.getResources().getColor(R.color.transparent));
            mTvStatus.setStrokeColor(fragment.getResources().getColor(R.color.FF2E9940));
            mTvStatus.setTextColor(fragment.getResources().getColor(R.color.FF2E9940));
        } else {
            helper.setText(R.id.task_staus, "已完成");
            mTvStatus.setEnabled(false);
            mTvStatus.setStrokeColor(Color.parseColor("#E1E1E1"));
            mTvStatus.setSolidColor(Color.parseColor("#E1E1E1"));
            mTvStatus.setTextColor(fragment.getResources().getColor(R.color.FF7A7A7A));
        }
        // The shadow is hidden in both states, so it does not depend on the branch above.
        mTvStatus.setShadowVisible(false);
        // A new listener is attached on every bind, even for finished tasks; a disabled view does
        // not deliver clicks, so it only fires for enabled tasks.
        mTvStatus.setOnClickListener(new MainNavigationClickListener(this));
    }
}
