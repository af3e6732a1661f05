/*
 * Scrolls the tab strip horizontally to each value produced by a running animator.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.ralsatix.app.widget.tablayout.XTabLayout;

public class TabScrollAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  public final XTabLayout tabLayout;

  public TabScrollAnimatorListener(XTabLayout tabLayout) {
    this.tabLayout = tabLayout;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // The animator must produce Integer values; any other type fails the cast. The vertical scroll
    // is kept at 0.
    tabLayout.scrollTo((int) animation.getAnimatedValue(), 0);
  }
}
