/*
 * Debounced Butter Knife listener that hands each accepted click, with its view, to
 * PromoteCenterActivity.onViewClicked. The base class suppresses quick repeat clicks, so a double
 * tap does not run onViewClicked twice.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.PromoteCenterActivity;
import com.ralsatix.app.ui.activity.PromoteCenterActivity_ViewBinding;

public class PromoteCenterClickListener extends DebouncingOnClickListener {
    public final PromoteCenterActivity_ViewBinding binding;
    public final PromoteCenterActivity activity;

    public PromoteCenterClickListener(PromoteCenterActivity_ViewBinding binding, PromoteCenterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
