/*
 * Click handler for aspect-ratio choices: clicking a view that is not yet selected passes its id
 * to UCropActivity.b, while clicking the already selected view does nothing.
 */
package unnamed;

import android.view.View;

import com.yalantis.ucrop.UCropActivity;

public class UCropAspectRatioClickListener implements View.OnClickListener {
    public final UCropActivity activity;

    public UCropAspectRatioClickListener(UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!v.isSelected()) {
            UCropActivity.b(this.activity, v.getId());
        }
    }
}
