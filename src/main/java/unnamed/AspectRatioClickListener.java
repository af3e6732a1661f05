/*
 * Click handler for option containers in a UCropActivity. It passes a ratio read from the clicked
 * container's first child to setTargetAspectRatio, then updates which container in the activity's
 * list is selected.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.widget.AspectRatioTextView;

import java.util.List;

public class AspectRatioClickListener implements View.OnClickListener {
    public final UCropActivity activity;

    public AspectRatioClickListener(UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The clicked view must be a ViewGroup whose first child is an AspectRatioTextView.
        // Otherwise the casts throw ClassCastException.
        UCropActivity.c(activity).setTargetAspectRatio(((AspectRatioTextView) ((ViewGroup) view).getChildAt(0)).a(view.isSelected()));
        UCropActivity.c(activity).h();
        // A container that is already selected skips the loop. Otherwise each listed container is
        // marked selected only if it is the clicked view.
        if (!view.isSelected()) {
            for (ViewGroup containerClshape : (List<ViewGroup>) UCropActivity.d(activity)) {
                containerClshape.setSelected(containerClshape == view);
            }
        }
    }
}
