/*
 * Passes the string chosen on an IndexView, unchanged, to the static scrollActivityToGroup helper
 * of the SelectAreaCodeActivity given at construction.
 */
package unnamed;

import com.ralsatix.app.ui.activity.SelectAreaCodeActivity;
import com.ralsatix.app.widget.IndexView;

public class AreaCodeSelectListener implements IndexView.OnSelectedListener {

    public final SelectAreaCodeActivity activity;

    public AreaCodeSelectListener(SelectAreaCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(String s) {
        SelectAreaCodeActivity.scrollActivityToGroup(activity, s);
    }
}
