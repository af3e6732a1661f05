/*
 * ButterKnife debounced listener for the wallet screen. Accepted clicks go to the same
 * onViewClicked on the activity, with the clicked view, and taps made while the shared flag is off
 * are ignored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.MyWalletActivity;
import com.ralsatix.app.ui.activity.MyWalletActivity_ViewBinding;

public class MyWalletBackClickListener extends DebouncingOnClickListener {
    public final MyWalletActivity_ViewBinding binding;
    public final MyWalletActivity activity;

    public MyWalletBackClickListener(MyWalletActivity_ViewBinding binding, MyWalletActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
