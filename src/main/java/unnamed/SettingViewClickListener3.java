package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.SettingActivity;
import com.ralsatix.app.ui.activity.SettingActivity_ViewBinding;

/**
 * Debounced click on a settings row, forwarded with the view so onViewClicked can tell rows apart.
 */
public class SettingViewClickListener3 extends DebouncingOnClickListener {
    public final SettingActivity_ViewBinding binding;
    public final SettingActivity activity;

    public SettingViewClickListener3(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
