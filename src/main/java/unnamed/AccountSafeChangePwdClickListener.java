/*
 * Butter Knife click handler for the change-password row on the account screen. It hands the
 * clicked view to the activity's shared onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.AccountSafeActivity;
import com.ralsatix.app.ui.activity.AccountSafeActivity_ViewBinding;

/**
 * Debounced click on the change-password row, forwarded with the view to onViewClicked.
 */
public class AccountSafeChangePwdClickListener extends DebouncingOnClickListener {
    public final AccountSafeActivity_ViewBinding binding;
    public final AccountSafeActivity activity;

    public AccountSafeChangePwdClickListener(AccountSafeActivity_ViewBinding binding, AccountSafeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The base class filters out rapid repeat taps, and this only forwards the view that was
        // clicked.
        activity.onViewClicked(view);
    }
}
