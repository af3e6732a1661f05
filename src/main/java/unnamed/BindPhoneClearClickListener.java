/*
 * Routes the clear-phone icon's click to BindPhoneActivity.onViewClicked.
 * DebouncingOnClickListener calls doClick only for clicks that pass its debounce.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.BindPhoneActivity;
import com.ralsatix.app.ui.activity.BindPhoneActivity_ViewBinding;

/**
 * Debounced click on the clear-phone icon, forwarded with the view to onViewClicked.
 */
public class BindPhoneClearClickListener extends DebouncingOnClickListener {
    public final BindPhoneActivity_ViewBinding binding;
    public final BindPhoneActivity activity;

    public BindPhoneClearClickListener(BindPhoneActivity_ViewBinding binding, BindPhoneActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The area-code and next listeners share this handler, so the view passed along is what
        // tells the clicks apart.
        activity.onViewClicked(view);
    }
}
