/*
 * Click handler that, on each click, passes the held UCropActivity to that class's static method
 * e.
 */
package unnamed;

import android.view.View;

import com.yalantis.ucrop.UCropActivity;

public class UCropRotateLeftListener implements View.OnClickListener {
    public final UCropActivity activity;

    public UCropRotateLeftListener(UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        UCropActivity.e(this.activity);
    }
}
