package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.fragment.MineFragment;
import com.ralsatix.app.ui.fragment.MineFragment_ViewBinding;

/**
 * Debounced click on the sign-in row, forwarded with the view to the fragment's onClick.
 */
public class MineSignClickListener extends DebouncingOnClickListener {
    public final MineFragment_ViewBinding binding;
    public final MineFragment fragment;

    public MineSignClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
