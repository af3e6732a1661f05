/*
 * Routes debounced clicks from wallet screen views to the activity's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.MyWalletActivity;
import com.ralsatix.app.ui.activity.MyWalletActivity_ViewBinding;

public class MyWalletClickListener2 extends butterknife.internal.DebouncingOnClickListener {
    public final MyWalletActivity_ViewBinding binding;
    public final MyWalletActivity activity;

    public MyWalletClickListener2(MyWalletActivity_ViewBinding binding, MyWalletActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        // The clicked view is passed on so the activity can tell its bound views apart;
        // ButterKnife's base class drops repeat clicks that arrive before its reset.
        this.activity.onViewClicked(view);
    }
}
