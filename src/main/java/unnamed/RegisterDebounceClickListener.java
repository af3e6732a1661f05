/*
 * Sends taps on bound registration-screen views to RegisterActivity.onClick. The Butter Knife
 * debouncing base class lets through only the first of several quick taps.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.RegisterActivity;
import com.ralsatix.app.ui.activity.RegisterActivity_ViewBinding;

public class RegisterDebounceClickListener extends DebouncingOnClickListener {
  public final RegisterActivity_ViewBinding binding;

  public final RegisterActivity activity;

  public RegisterDebounceClickListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
