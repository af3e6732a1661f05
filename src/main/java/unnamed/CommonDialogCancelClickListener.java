package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.dialog.CommonDialog;
import com.ralsatix.app.ui.dialog.CommonDialog_ViewBinding;

/**
 * Debounced click on the dialog's cancel button, forwarded with the view to the dialog's onClick.
 */
public class CommonDialogCancelClickListener extends DebouncingOnClickListener {
    public final CommonDialog_ViewBinding binding;
    public final CommonDialog dialog;

    public CommonDialogCancelClickListener(CommonDialog_ViewBinding binding, CommonDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
