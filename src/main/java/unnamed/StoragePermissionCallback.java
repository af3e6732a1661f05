package unnamed;

import com.ralsatix.app.ui.activity.PushAtOnceAcitivity;
import com.ralsatix.app.utils.ToastUtils;
import com.ralsatix.app.widget.ShareView;

import io.reactivex.functions.Consumer;

/**
 * The storage permission asked for before saving the invite code (as SharePermissionCallback does
 * for the share tab): when granted the code poster is saved to the gallery and the share task is
 * reported.
 */
public class StoragePermissionCallback implements Consumer<Boolean> {
    public final PushAtOnceAcitivity activity;

    public StoragePermissionCallback(PushAtOnceAcitivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean granted) {
        if (granted) {
            new ShareView(activity, activity.rootView);
            activity.loadShareInfo();
        } else {
            ToastUtils.showShort("App未能获取相关权限，部分功能可能不能正常使用");
        }
    }
}
