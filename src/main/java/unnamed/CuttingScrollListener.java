/*
 * Relays the scroll callbacks of a horizontal progress wheel to the object that the cutting
 * activity's static accessor c returns.
 */
package unnamed;

import com.yalantis.ucrop.PictureMultiCuttingActivity;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public class CuttingScrollListener implements HorizontalProgressWheelView.ScrollingListener {
  public final PictureMultiCuttingActivity activity;

  public CuttingScrollListener(PictureMultiCuttingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScroll(float distance, float totalDistance) {
    // The scroll distance is divided by 42 before it is passed on, so a distance of 84 becomes
    // 2.0.
    PictureMultiCuttingActivity.c(activity).a(distance / 42.0F);
  }

  @Override
  public void b() {
    PictureMultiCuttingActivity.c(activity).f();
  }

  @Override
  public void a() {
    PictureMultiCuttingActivity.c(activity).h();
  }
}
