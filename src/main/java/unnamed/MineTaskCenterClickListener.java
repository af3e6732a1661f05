package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.fragment.MineFragment;
import com.ralsatix.app.ui.fragment.MineFragment_ViewBinding;

/**
 * Debounced click on the task-center row, forwarded with the view to the fragment's onClick.
 */
public class MineTaskCenterClickListener extends DebouncingOnClickListener {
    public final MineFragment_ViewBinding binding;
    public final MineFragment fragment;

    public MineTaskCenterClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
