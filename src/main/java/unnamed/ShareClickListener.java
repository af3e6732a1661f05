/*
 * Sends debounced clicks on the share fragment's bound views to ShareFragment.onViewClicked with
 * the clicked view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.fragment.ShareFragment;
import com.ralsatix.app.ui.fragment.ShareFragment_ViewBinding;

public class ShareClickListener extends DebouncingOnClickListener {
  public final ShareFragment_ViewBinding binding;
  public final ShareFragment fragment;

  public ShareClickListener(ShareFragment_ViewBinding binding, ShareFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.onViewClicked(v);
  }
}
