/*
 * Sends debounced clicks on wallet views to MyWalletActivity.onViewClicked with the clicked view,
 * so the activity can tell which view was pressed.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.MyWalletActivity;
import com.ralsatix.app.ui.activity.MyWalletActivity_ViewBinding;

public class MyWalletClickListener extends DebouncingOnClickListener {
  public final MyWalletActivity_ViewBinding binding;
  public final MyWalletActivity activity;

  public MyWalletClickListener(MyWalletActivity_ViewBinding binding, MyWalletActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);
  }
}
