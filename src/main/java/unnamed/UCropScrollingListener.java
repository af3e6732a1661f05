/*
 * Turns wheel scrolling into scale changes on the object UCropActivity.c returns: each scroll
 * moves the current scale by delta times the scale range divided by 15000, positive deltas through
 * b and the rest through c, while scroll start and end call h and f.
 */
package unnamed;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public class UCropScrollingListener implements HorizontalProgressWheelView.ScrollingListener {
    public final UCropActivity activity;

    public UCropScrollingListener(UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(float delta, float totalDistance) {
        if (delta > 0) {
            // With min scale 1 and max 10, a delta of 1500 adds 1500 * 9 / 15000 = 0.9 to the
            // current scale.
            UCropActivity.c(this.activity).b(UCropActivity.c(this.activity).getCurrentScale() + (delta * ((UCropActivity.c(this.activity).getMaxScale() - UCropActivity.c(this.activity).getMinScale()) / 15000.0f)));
            return;
        }
        UCropActivity.c(this.activity).c(UCropActivity.c(this.activity).getCurrentScale() + (delta * ((UCropActivity.c(this.activity).getMaxScale() - UCropActivity.c(this.activity).getMinScale()) / 15000.0f)));
    }

    @Override
    public void onScrollEnd() {
        UCropActivity.c(this.activity).f();
    }

    @Override
    public void onScrollStart() {
        UCropActivity.c(this.activity).h();
    }
}
