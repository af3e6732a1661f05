/*
 * ButterKnife DebouncingOnClickListener that sends each click it accepts, with the clicked view,
 * to MembersRechargeActivity.onViewClicked. The base class drops repeat clicks that come in quick
 * succession before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.MembersRechargeActivity;
import com.ralsatix.app.ui.activity.MembersRechargeActivity_ViewBinding;

public class MembersRechargeClickListener extends DebouncingOnClickListener {
    public final MembersRechargeActivity_ViewBinding binding;
    public final MembersRechargeActivity activity;

    public MembersRechargeClickListener(MembersRechargeActivity_ViewBinding binding, MembersRechargeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity's onViewClicked decides what to do from the view passed in.
        activity.onViewClicked(view);
    }
}
