/*
 * Keeps the dialog from construction and passes on each click that survives the base class's
 * debounce; rapid repeat taps are dropped.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.dialog.VipTipDialog;
import com.ralsatix.app.ui.dialog.VipTipDialog_ViewBinding;

/**
 * Debounced click forwarded to VipTipDialog.onViewClicked with the clicked view.
 */
public class SureClickListener2 extends DebouncingOnClickListener {
    public final VipTipDialog_ViewBinding binding;
    public final VipTipDialog dialog;

    public SureClickListener2(VipTipDialog_ViewBinding binding, VipTipDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The dialog's onViewClicked receives the view and branches on it.
        dialog.onViewClicked(view);
    }
}
