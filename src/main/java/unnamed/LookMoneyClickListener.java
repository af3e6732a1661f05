/*
 * Forwards a debounced click to the money screen's onClick, passing the clicked view so the
 * activity can pick the action; the binding reference is stored but not read here.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.LookMoneyActivity;
import com.ralsatix.app.ui.activity.LookMoneyActivity_ViewBinding;

public class LookMoneyClickListener extends DebouncingOnClickListener {
  public final LookMoneyActivity_ViewBinding binding;
  public final LookMoneyActivity activity;

  public LookMoneyClickListener(LookMoneyActivity_ViewBinding binding, LookMoneyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
