/*
 * Debounced click listener that calls FeedbackActivity.onSubmitClick, whichever view was clicked.
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.FeedbackActivity;
import com.ralsatix.app.ui.activity.FeedbackActivity_ViewBinding;

public class FeedbackSubmitClickListener extends DebouncingOnClickListener {
  public final FeedbackActivity_ViewBinding binding;
  public final FeedbackActivity activity;

  public FeedbackSubmitClickListener(FeedbackActivity_ViewBinding binding, FeedbackActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onSubmitClick();
  }
}
