/*
 * Animator listener that, when the animation ends, calls setStateDirectLoading(true) on the
 * SmartRefreshLayout it holds.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefreshAnimatorListener extends AnimatorListenerAdapter {
    public final SmartRefreshLayout layout;

    public RefreshAnimatorListener(SmartRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // onAnimationEnd also runs after a cancel, so a cancelled animation still changes the
        // state.
        layout.setStateDirectLoading(true);

    }
}
