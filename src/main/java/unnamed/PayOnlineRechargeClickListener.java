/*
 * Relays a debounced tap to the online payment fragment with the tapped view.
 * PayOnlineWxGroupClickListener and PayOnlineZfbGroupClickListener call the same onClick, so the
 * fragment can tell the three taps apart only by the view. Rapid repeats are dropped.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.fragment.PayOnlineFragment_1;
import com.ralsatix.app.ui.fragment.PayOnlineFragment_1_ViewBinding;

/**
 * Debounced click forwarded to PayOnlineFragment_1.onClick with the clicked view.
 */
public class PayOnlineRechargeClickListener extends DebouncingOnClickListener {
    public final PayOnlineFragment_1_ViewBinding binding;
    public final PayOnlineFragment_1 fragment;

    public PayOnlineRechargeClickListener(PayOnlineFragment_1_ViewBinding binding, PayOnlineFragment_1 fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
