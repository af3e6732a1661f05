/*
 * Closes the external picture preview when its image is tapped, ignoring the tap coordinates.
 */
package unnamed;

import android.view.View;

import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.R;
import com.luck.picture.lib.photoview.OnViewTapListener;

public class PreviewTapListener implements OnViewTapListener {
    public final PictureExternalPreviewActivity.SimpleFragmentAdapter fragmentAdapter;

    public PreviewTapListener(PictureExternalPreviewActivity.SimpleFragmentAdapter fragmentAdapter) {
        this.fragmentAdapter = fragmentAdapter;
    }

    @Override
    public void onViewTap(View view, float v, float v1) {
        this.fragmentAdapter.activity.finish();
        // Called right after finish() to replace the exit transition: 0 means no enter animation,
        // and the exit uses R.anim.a3.
        this.fragmentAdapter.activity.overridePendingTransition(0, R.anim.a3);
    }
}
