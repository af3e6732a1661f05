/*
 * Long-press handler for a preview image. It requests WRITE_EXTERNAL_STORAGE through the
 * activity's RxPermissions, and a StoragePermissionObserver then acts on the answer with this
 * listener's imagePath.
 */
package unnamed;

import android.Manifest;
import android.view.View;

import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.permissions.RxPermissions;

/**
 * 长按保存图片
 * */
public class SaveImageLongClickListener implements View.OnLongClickListener {
    public final PictureExternalPreviewActivity.SimpleFragmentAdapter adapter;
    public final String imagePath;

    public SaveImageLongClickListener(PictureExternalPreviewActivity.SimpleFragmentAdapter adapter, String imagePath) {
        this.adapter = adapter;
        this.imagePath = imagePath;
    }

    @Override
    public boolean onLongClick(View view) {
        // When d gives null for adapter.this$0, a new RxPermissions built on it is handed to a,
        // before d is called again below.
        if (PictureExternalPreviewActivity.d(adapter.this$0) == null) {
            PictureExternalPreviewActivity.a(adapter.this$0, new RxPermissions(adapter.this$0));
        }
        PictureExternalPreviewActivity.d(adapter.this$0)
                .c(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new StoragePermissionObserver(this));
        return true;
    }
}
