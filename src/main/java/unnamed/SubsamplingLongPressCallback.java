/*
 * Handler callback for SubsamplingScaleImageView: on message 1, when a(view) is non-null, it
 * updates the view through a(view, 0) and a(view, a(view)), performs a long click and then passes
 * null to b.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class SubsamplingLongPressCallback implements Handler.Callback {
    public final SubsamplingScaleImageView view;

    public SubsamplingLongPressCallback(SubsamplingScaleImageView view) {
        this.view = view;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 1) {
            if (SubsamplingScaleImageView.a(view) != null) {
                SubsamplingScaleImageView.a(view, 0);
                SubsamplingScaleImageView.a(view, SubsamplingScaleImageView.a(view));
                view.performLongClick();
                // The cast picks the b overload that takes a View.OnLongClickListener, since a
                // bare null would also fit the PointF overload.
                SubsamplingScaleImageView.b(view, (View.OnLongClickListener) null);
            }
        }
        // Every message, not just 1, is reported as handled, so the Handler's own handleMessage
        // never runs.
        return true;
    }
}
