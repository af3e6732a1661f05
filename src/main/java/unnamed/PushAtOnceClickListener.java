/*
 * Butter Knife click listener for the push-at-once screen that forwards each click, with its view,
 * to the activity's onViewClicked. The inherited debounce drops repeated clicks that arrive before
 * the next frame.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.PushAtOnceAcitivity;
import com.ralsatix.app.ui.activity.PushAtOnceAcitivity_ViewBinding;

public class PushAtOnceClickListener extends DebouncingOnClickListener {

  public final PushAtOnceAcitivity_ViewBinding viewBinding;

  public final PushAtOnceAcitivity activity;

  public PushAtOnceClickListener(PushAtOnceAcitivity_ViewBinding viewBinding, PushAtOnceAcitivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
