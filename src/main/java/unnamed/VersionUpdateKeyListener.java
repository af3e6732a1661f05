package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.ralsatix.app.utils.DialogCommonUtils;

/**
 * Keeps the version-update dialog open: the back key is consumed, other keys pass through.
 */
public class VersionUpdateKeyListener implements DialogInterface.OnKeyListener {
    public final DialogCommonUtils.Builder builder;

    public VersionUpdateKeyListener(DialogCommonUtils.Builder builder) {
        this.builder = builder;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
