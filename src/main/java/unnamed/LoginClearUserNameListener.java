package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.LoginActivity;
import com.ralsatix.app.ui.activity.LoginActivity_ViewBinding;

/**
 * Debounced click on the clear-account icon, forwarded with the view to the activity's onClick.
 */
public class LoginClearUserNameListener extends DebouncingOnClickListener {
    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    public LoginClearUserNameListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
