/*
 * Listener that passes events from a uCrop TransformImageView on to its UCropActivity, mostly
 * through the activity's static helpers.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.animation.AccelerateInterpolator;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.TransformImageView;

public class UCropImageListener implements TransformImageView.TransformImageListener {
    public final UCropActivity activity;

    public UCropImageListener(UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(float scale) {
        UCropActivity.a(activity, scale);
    }

    @Override
    public void b(float flt) {
        UCropActivity.b(activity, flt);
    }

    @Override
    public void a() {
        // Fades the view from its current alpha to fully opaque over 300 ms, speeding up as it
        // goes.
        UCropActivity.a(activity).animate().alpha(1).setDuration(300).setInterpolator(new AccelerateInterpolator());
        // After this call the view returned by UCropActivity.b no longer accepts clicks.
        UCropActivity.b(activity).setClickable(false);
        UCropActivity.a(activity, false);
        // Asks the activity to rebuild its options menu once the state changes above are done.
        activity.supportInvalidateOptionsMenu();
    }

    @Override
    public void a(@NonNull Exception e) {
        // The exception is passed to activity.a before v() is called.
        activity.a(e);
        activity.v();
    }
}
