package unnamed;

import android.content.Context;

import com.ralsatix.app.module.SysAvatarResponse;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.ui.activity.RegisterActivity;

/**
 * The default avatars offered at registration; the register request picks one by gender.
 */
public class SysAvatarCallback extends DefaultObserver<SysAvatarResponse> {
    public final RegisterActivity activity;

    public SysAvatarCallback(RegisterActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(SysAvatarResponse response) {
        activity.sysAvatar = response;
    }
}
