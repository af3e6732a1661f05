/*
 * Routes a tap on a bound view in the "mine" fragment to MineFragment.onClick, after Butter
 * Knife's debouncing has filtered out rapid repeats.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.fragment.MineFragment;
import com.ralsatix.app.ui.fragment.MineFragment_ViewBinding;

public class MineFragmentDebounceClickListener extends DebouncingOnClickListener {
  public final MineFragment_ViewBinding binding;

  public final MineFragment fragment;

  public MineFragmentDebounceClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
