/*
 * Click listener for the external picture preview. It finishes the hosting activity and sets its
 * exit transition: no enter animation, and the library's a3 exit animation.
 */
package unnamed;

import android.view.View;

import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.R;

public class PreviewCloseClickListener implements View.OnClickListener{

    public final PictureExternalPreviewActivity.SimpleFragmentAdapter adapter;

    public PreviewCloseClickListener(PictureExternalPreviewActivity.SimpleFragmentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.this$0.finish();
        adapter.this$0.overridePendingTransition(0, R.anim.a3);
    }
}
