/*
 * ButterKnife click binding for MineFragment: doClick, reached only by clicks that get through
 * DebouncingOnClickListener's debounce, hands the clicked view to the fragment's onClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.fragment.MineFragment;
import com.ralsatix.app.ui.fragment.MineFragment_ViewBinding;

public class MineFragmentClickListener extends DebouncingOnClickListener {
    public final MineFragment_ViewBinding binding;
    public final MineFragment fragment;

    public MineFragmentClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClick(v);
    }
}
