/*
 * Debounced click listener that hands the clicked view to HomeFragment.onViewClicked. Repeat
 * clicks inside the debounce window never reach doClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.fragment.HomeFragment;
import com.ralsatix.app.ui.fragment.HomeFragment_ViewBinding;

public class HomeFragmentViewClickListener extends DebouncingOnClickListener {
  public final HomeFragment_ViewBinding binding;
  public final HomeFragment fragment;

  public HomeFragmentViewClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
