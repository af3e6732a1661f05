package unnamed;

import android.view.View;

import com.ralsatix.app.utils.DialogCommonUtils;

/**
 * The home-news dialog's confirm button: closes the dialog, then calls the sure listener if one
 * was set.
 */
public class HomeNewsSureClickListener implements View.OnClickListener {
    public final DialogCommonUtils.Builder builder;

    public HomeNewsSureClickListener(DialogCommonUtils.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        builder.dismiss();
        if (builder.onSureListener != null) {
            builder.onSureListener.onClick(v);
        }
    }
}
