/*
 * ButterKnife click binding for PushAtOnceAcitivity: clicks that get through
 * DebouncingOnClickListener's debounce reach doClick, which hands the clicked view unchanged to
 * the activity's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.PushAtOnceAcitivity;
import com.ralsatix.app.ui.activity.PushAtOnceAcitivity_ViewBinding;

public class PushAtOnceClickListener2 extends DebouncingOnClickListener {
    public final PushAtOnceAcitivity_ViewBinding binding;
    public final PushAtOnceAcitivity activity;

    public PushAtOnceClickListener2(PushAtOnceAcitivity_ViewBinding binding, PushAtOnceAcitivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
