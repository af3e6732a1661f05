/*
 * Forwards a debounced click to the mine fragment's onClick, passing the clicked view so the
 * fragment can pick the action; the binding reference is stored but not read.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.fragment.MineFragment;
import com.ralsatix.app.ui.fragment.MineFragment_ViewBinding;

public class MineFragmentClickListener2 extends DebouncingOnClickListener {
  public final MineFragment_ViewBinding binding;
  public final MineFragment fragment;

  public MineFragmentClickListener2(MineFragment_ViewBinding binding, MineFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
