/*
 * Forwards a debounced click to the register activity's no-argument onViewClicked, so the clicked
 * view is not passed on and the handler cannot tell which control fired.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.RegisterActivity;
import com.ralsatix.app.ui.activity.RegisterActivity_ViewBinding;

public class RegisterClickListener2 extends DebouncingOnClickListener {
  public final RegisterActivity_ViewBinding binding;
  public final RegisterActivity activity;

  public RegisterClickListener2(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
