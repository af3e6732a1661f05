/*
 * A second ButterKnife click binding for SettingActivity that works the same way. Debounced clicks
 * are passed with their view to the activity's shared onViewClicked handler.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.SettingActivity;
import com.ralsatix.app.ui.activity.SettingActivity_ViewBinding;

public class SettingViewClickListener2 extends DebouncingOnClickListener {
	public final SettingActivity_ViewBinding binding;
	public final SettingActivity activity;

	public SettingViewClickListener2(SettingActivity_ViewBinding binding, SettingActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}
