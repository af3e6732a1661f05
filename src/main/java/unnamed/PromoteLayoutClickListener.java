/*
 * Turns a debounced tap into a call to the promote info widget's handler and drops the tapped
 * view. onViewClicked takes no argument, so all views bound this way do the same thing. Rapid
 * repeat taps are ignored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.widget.promote.PromoteInfoView;
import com.ralsatix.app.widget.promote.PromoteInfoView_ViewBinding;

/**
 * Debounced click forwarded to PromoteInfoView.onViewClicked (no argument).
 */
public class PromoteLayoutClickListener extends DebouncingOnClickListener {
    public final PromoteInfoView_ViewBinding binding;
    public final PromoteInfoView infoView;

    public PromoteLayoutClickListener(PromoteInfoView_ViewBinding binding, PromoteInfoView infoView) {
        this.binding = binding;
        this.infoView = infoView;
    }

    @Override
    public void doClick(View view) {
        infoView.onViewClicked();
    }
}
