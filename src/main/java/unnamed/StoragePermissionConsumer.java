package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import com.ralsatix.app.ui.activity.BoxShareActivity;
import com.ralsatix.app.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.io.File;

/**
 * The storage permission asked for before saving the box share code: when granted, the cached
 * code image goes into the gallery.
 */
public class StoragePermissionConsumer implements Consumer<Boolean> {
    public final BoxShareActivity activity;

    public StoragePermissionConsumer(BoxShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean granted) {
        if (!granted) {
            ToastUtils.showShort("App未能获取相关权限，部分功能可能不能正常使用");
            return;
        }
        // The image is the one the screen downloaded into its cache; none yet means nothing to save.
        Bitmap bitmap = BitmapFactory.decodeFile(activity.cachePath + File.separator + activity.codeFileName);
        if (bitmap == null) {
            ToastUtils.showShort("获取图片失败");
            return;
        }
        MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, activity.codeFileName, null);
        ToastUtils.showShort("保存成功");
    }
}
