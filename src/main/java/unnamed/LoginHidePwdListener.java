package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.LoginActivity;
import com.ralsatix.app.ui.activity.LoginActivity_ViewBinding;

/**
 * Debounced click on the show/hide password icon, forwarded with the view to the activity's onClick.
 */
public class LoginHidePwdListener extends DebouncingOnClickListener {
    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    public LoginHidePwdListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
