/*
 * Forwards a debounced click to the bind-email activity's onViewClicked, passing the clicked view
 * so the activity can tell which control fired; the binding reference is stored but not read here.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.BindEmailActivity;
import com.ralsatix.app.ui.activity.BindEmailActivity_ViewBinding;

public class BindEmailViewClickListener extends DebouncingOnClickListener {
  public final BindEmailActivity_ViewBinding binding;
  public final BindEmailActivity activity;

  public BindEmailViewClickListener(BindEmailActivity_ViewBinding binding, BindEmailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
