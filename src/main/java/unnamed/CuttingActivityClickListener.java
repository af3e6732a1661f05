/*
 * Forwards any click to PictureMultiCuttingActivity's static e with the held activity. The clicked
 * view is ignored, so every view using this listener gets the same action.
 */
package unnamed;

import android.view.View;

import com.yalantis.ucrop.PictureMultiCuttingActivity;

public class CuttingActivityClickListener implements View.OnClickListener {
  public final com.yalantis.ucrop.PictureMultiCuttingActivity activity;

  public CuttingActivityClickListener(com.yalantis.ucrop.PictureMultiCuttingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    com.yalantis.ucrop.PictureMultiCuttingActivity.e(this.activity);
  }
}
