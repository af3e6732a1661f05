package unnamed;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.MyCollectActivity;
import com.ralsatix.app.ui.activity.MyCollectActivity_ViewBinding;
import com.ralsatix.app.ui.fragment.LookRecordFragment;
import com.ralsatix.app.ui.fragment.LookRecordFragment_ViewBinding;

/**
 * Debounced click on "cancel selection". Both the collect screen and the watch-record page bind
 * it; the clicked view goes to whichever of the two created it.
 */
public class CancelSelectClickListener extends DebouncingOnClickListener {
    public final Unbinder binding;
    public final MyCollectActivity activity;
    public final LookRecordFragment fragment;

    public CancelSelectClickListener(MyCollectActivity_ViewBinding binding, MyCollectActivity activity) {
        this.binding = binding;
        this.activity = activity;
        this.fragment = null;
    }

    public CancelSelectClickListener(LookRecordFragment_ViewBinding binding, LookRecordFragment fragment) {
        this.binding = binding;
        this.activity = null;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        if (activity != null) {
            activity.onViewClicked(view);
        } else {
            fragment.onViewClicked(view);
        }
    }
}
