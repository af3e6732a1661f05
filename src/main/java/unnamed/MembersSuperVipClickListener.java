/*
 * Binds one view of the members screen to the activity's shared click handler through the
 * debouncing listener. It does nothing itself beyond the forward.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.MembersActivity;
import com.ralsatix.app.ui.activity.MembersActivity_ViewBinding;

/**
 * Debounced click forwarded to MembersActivity.onViewClicked with the clicked view.
 */
public class MembersSuperVipClickListener extends DebouncingOnClickListener {
    public final MembersActivity_ViewBinding binding;
    public final MembersActivity activity;

    public MembersSuperVipClickListener(MembersActivity_ViewBinding binding, MembersActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The view is passed on so onViewClicked can branch on which view fired.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
