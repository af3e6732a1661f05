/*
 * Sends a debounced click on the login screen to LoginActivity.onViewClicked. The other login
 * listeners go to onClick with the view instead.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.LoginActivity;
import com.ralsatix.app.ui.activity.LoginActivity_ViewBinding;

/**
 * Debounced click on the area-code row; onViewClicked takes no argument.
 */
public class LoginSelectAreaListener extends DebouncingOnClickListener {
    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    public LoginSelectAreaListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Only clicks the debouncing base lets through reach here, and nothing of the view is passed
     * on.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
