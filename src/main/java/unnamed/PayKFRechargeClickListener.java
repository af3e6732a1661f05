/*
 * Relays a debounced tap to the customer-service recharge fragment, handing over the tapped view.
 * The fragment's onClick receives it and must branch on the view. The base class ignores taps that
 * arrive before it re-enables after the last one.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.fragment.PayKFFragment;
import com.ralsatix.app.ui.fragment.PayKFFragment_ViewBinding;

/**
 * Debounced click forwarded to PayKFFragment.onClick with the clicked view.
 */
public class PayKFRechargeClickListener extends DebouncingOnClickListener {
    public final PayKFFragment_ViewBinding binding;
    public final PayKFFragment fragment;

    public PayKFRechargeClickListener(PayKFFragment_ViewBinding binding, PayKFFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
