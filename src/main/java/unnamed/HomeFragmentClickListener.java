/*
 * Debounced click listener that passes the clicked view to HomeFragment.onViewClicked.
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.fragment.HomeFragment;
import com.ralsatix.app.ui.fragment.HomeFragment_ViewBinding;

public class HomeFragmentClickListener extends DebouncingOnClickListener {
  public final HomeFragment_ViewBinding binding;
  public final HomeFragment fragment;

  public HomeFragmentClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
