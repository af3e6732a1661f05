/*
 * Forwards a debounced click to the pay fragment's onClick, passing the clicked view so the
 * fragment can pick the action; the binding reference is stored but not read.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.fragment.PayKFFragment;
import com.ralsatix.app.ui.fragment.PayKFFragment_ViewBinding;

public class PayKFFragmentClickListener extends DebouncingOnClickListener {
  public final PayKFFragment_ViewBinding binding;
  public final PayKFFragment fragment;

  public PayKFFragmentClickListener(PayKFFragment_ViewBinding binding, PayKFFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
