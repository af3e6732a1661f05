/*
 * Debounced click listener that calls the activity's no-argument onViewClicked for each click the
 * base class lets through; the clicked view is not passed on, so every bound view triggers the
 * same handling.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.ModifyNameActivity;
import com.ralsatix.app.ui.activity.ModifyNameActivity_ViewBinding;

public class ModifyNameActivityClickListener extends DebouncingOnClickListener {
    public final ModifyNameActivity_ViewBinding binding;
    public final ModifyNameActivity activity;

    public ModifyNameActivityClickListener(ModifyNameActivity_ViewBinding binding, ModifyNameActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked();
    }
}
