/*
 * Turns debounced clicks on a splash screen view into a call to the activity's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.SplashActivity;
import com.ralsatix.app.ui.activity.SplashActivity_ViewBinding;

public class SplashClickListener extends DebouncingOnClickListener {
    public final SplashActivity_ViewBinding binding;
    public final SplashActivity activity;

    public SplashClickListener(SplashActivity_ViewBinding binding, SplashActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        // No view is passed, so every view bound to this listener triggers the same action.
        this.activity.onViewClicked();
    }
}
