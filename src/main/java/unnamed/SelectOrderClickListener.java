/*
 * Keeps the fragment from construction and relays each click the ButterKnife base class lets
 * through; repeat taps before the main thread re-enables clicks never reach doClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.fragment.RechargeFeedbackFragment;
import com.ralsatix.app.ui.fragment.RechargeFeedbackFragment_ViewBinding;

/**
 * Debounced click forwarded to RechargeFeedbackFragment.onClick with the clicked view.
 */
public class SelectOrderClickListener extends DebouncingOnClickListener {
    public final RechargeFeedbackFragment_ViewBinding binding;
    public final RechargeFeedbackFragment fragment;

    public SelectOrderClickListener(RechargeFeedbackFragment_ViewBinding binding, RechargeFeedbackFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The fragment's onClick also serves SelectPhoneClickListener and SubmitClickListener, so
        // only this view tells their clicks apart.
        fragment.onClick(view);
    }
}
