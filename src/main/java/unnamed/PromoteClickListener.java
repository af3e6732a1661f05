/*
 * Relays a debounced tap to the wallet activity, passing the tapped view to its shared
 * onViewClicked. The activity decides by the view what the tap means. The base class drops taps
 * that come before it re-enables.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.MyWalletActivity;
import com.ralsatix.app.ui.activity.MyWalletActivity_ViewBinding;

/**
 * Debounced click forwarded to MyWalletActivity.onViewClicked with the clicked view.
 */
public class PromoteClickListener extends DebouncingOnClickListener {
    public final MyWalletActivity_ViewBinding binding;
    public final MyWalletActivity activity;

    public PromoteClickListener(MyWalletActivity_ViewBinding binding, MyWalletActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
