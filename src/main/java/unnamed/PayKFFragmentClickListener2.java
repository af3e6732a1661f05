/*
 * Passes debounced clicks from a view bound in PayKFFragment to the fragment's onClick. It hands
 * over the clicked view so the fragment can pick the action.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.fragment.PayKFFragment;
import com.ralsatix.app.ui.fragment.PayKFFragment_ViewBinding;

public class PayKFFragmentClickListener2 extends DebouncingOnClickListener {
  public final com.ralsatix.app.ui.fragment.PayKFFragment_ViewBinding binding;

  public final PayKFFragment fragment;

  public PayKFFragmentClickListener2(com.ralsatix.app.ui.fragment.PayKFFragment_ViewBinding binding,
      PayKFFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onClick(view);
  }
}
