/*
 * Another debounced click handler for a PayOnlineFragment binding; it behaves the same way,
 * forwarding each accepted click and its view to PayOnlineFragment.onClick for handling.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.fragment.PayOnlineFragment;
import com.ralsatix.app.ui.fragment.PayOnlineFragment_ViewBinding;

public class PayOnlineClickListener2 extends DebouncingOnClickListener {
    public final PayOnlineFragment_ViewBinding binding;
    public final PayOnlineFragment fragment;

    public PayOnlineClickListener2(PayOnlineFragment_ViewBinding binding, PayOnlineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
