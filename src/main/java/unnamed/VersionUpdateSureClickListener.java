package unnamed;

import android.view.View;
import android.widget.TextView;

import com.ralsatix.app.utils.DialogCommonUtils;

/**
 * The update button. The dialog stays open (the update is required); the listener the caller set
 * with setOnCancelListener opens the download and gets the button itself.
 */
public class VersionUpdateSureClickListener implements View.OnClickListener {
    public final DialogCommonUtils.Builder builder;
    public final TextView view;

    public VersionUpdateSureClickListener(DialogCommonUtils.Builder builder, TextView view) {
        this.builder = builder;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (DialogCommonUtils.Builder.getCancelListener(builder) != null) {
            DialogCommonUtils.Builder.getCancelListener(builder).onClick(view);
        }
    }
}
