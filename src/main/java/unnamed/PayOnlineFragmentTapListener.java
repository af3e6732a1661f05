/*
 * Debounced ButterKnife click listener that, like PayOnlineFragmentClickListener, passes every
 * accepted click on to PayOnlineFragment_1.onClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.fragment.PayOnlineFragment_1;
import com.ralsatix.app.ui.fragment.PayOnlineFragment_1_ViewBinding;

public class PayOnlineFragmentTapListener extends DebouncingOnClickListener {
    public final PayOnlineFragment_1_ViewBinding binding;
    public final PayOnlineFragment_1 fragment;

    public PayOnlineFragmentTapListener(PayOnlineFragment_1_ViewBinding binding, PayOnlineFragment_1 fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Any difference between controls is handled inside the fragment's onClick, which receives
        // the clicked view.
        fragment.onClick(view);
    }
}
