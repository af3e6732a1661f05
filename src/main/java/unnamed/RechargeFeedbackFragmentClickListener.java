/*
 * Debounced click listener that passes each click the base class lets through to the fragment's
 * onClick, along with the clicked view, so a single handler can tell the fragment's views apart.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.fragment.RechargeFeedbackFragment;
import com.ralsatix.app.ui.fragment.RechargeFeedbackFragment_ViewBinding;

public class RechargeFeedbackFragmentClickListener extends DebouncingOnClickListener {
    public final RechargeFeedbackFragment_ViewBinding binding;
    public final RechargeFeedbackFragment fragment;

    public RechargeFeedbackFragmentClickListener(RechargeFeedbackFragment_ViewBinding binding, RechargeFeedbackFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onClick(p0);
    }
}
