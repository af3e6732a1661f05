/*
 * Routes debounced clicks to LookRecordFragment.onViewClicked and passes the clicked view. Repeat
 * clicks in quick succession are filtered by DebouncingOnClickListener before doClick is called.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.fragment.LookRecordFragment;
import com.ralsatix.app.ui.fragment.LookRecordFragment_ViewBinding;

public class LookRecordClickListener extends DebouncingOnClickListener {
    public final LookRecordFragment_ViewBinding binding;
    public final LookRecordFragment fragment;

    public LookRecordClickListener(LookRecordFragment_ViewBinding binding, LookRecordFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
