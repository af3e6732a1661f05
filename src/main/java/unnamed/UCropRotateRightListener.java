/*
 * Click handler that, on each click, calls the static UCropActivity.a with the held activity and
 * the value 90.
 */
package unnamed;

import android.view.View;

import com.yalantis.ucrop.UCropActivity;

public class UCropRotateRightListener implements View.OnClickListener {
    public final UCropActivity activity;

    public UCropRotateRightListener(UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        UCropActivity.a(this.activity, 90);
    }
}
