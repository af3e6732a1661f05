/*
 * Forwards any click to PictureMultiCuttingActivity's static a, passing the held activity and the
 * constant 90. Which view was clicked is ignored.
 */
package unnamed;

import android.view.View;

import com.yalantis.ucrop.PictureMultiCuttingActivity;

public class CuttingRotateClickListener implements View.OnClickListener {
  public final com.yalantis.ucrop.PictureMultiCuttingActivity activity;

  public CuttingRotateClickListener(com.yalantis.ucrop.PictureMultiCuttingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    com.yalantis.ucrop.PictureMultiCuttingActivity.a(this.activity, 90);
  }
}
