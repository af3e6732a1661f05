/*
 * On animation end, clears the layout's Ma field and then settles its state. When e is zero, the
 * state moves to RefreshState.None unless Ba is already None or is an opening state. Otherwise, Ba
 * is passed to setViceState whenever it differs from Ca.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class LayoutAnimatorEndListener extends AnimatorListenerAdapter {
    public final SmartRefreshLayout layout;

    public LayoutAnimatorEndListener(SmartRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationEnd(animation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.layout.Ma = null;
        if (this.layout.e == 0) {
            // States with isOpening set are left unchanged rather than reset to None.
            if (this.layout.Ba != RefreshState.None && !this.layout.Ba.isOpening) {
                this.layout.a(RefreshState.None);
            }
        } else {
            if (this.layout.Ba != this.layout.Ca) {
                this.layout.setViceState(layout.Ba);
            }
        }

    }

}
