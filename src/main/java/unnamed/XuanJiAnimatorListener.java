/*
 * ViewPropertyAnimator listener that sets the animated view to GONE when its animation ends. Start
 * and cancel do nothing, so a cancelled animation leaves the view's visibility as it was.
 */
package unnamed;

import android.support.v4.view.ViewPropertyAnimatorListener;
import android.view.View;

import com.ralsatix.app.widget.XuanJiView;

public class XuanJiAnimatorListener implements ViewPropertyAnimatorListener {

  public final XuanJiView view;

  public XuanJiAnimatorListener(XuanJiView view) {
    this.view = view;
  }

  @Override
  public void onAnimationStart(View view) {

  }

  @Override
  public void onAnimationEnd(View view) {
      // This is the view passed to the callback, not the XuanJiView field, which this parameter
      // shadows.
      view.setVisibility(View.GONE);
  }

  @Override
  public void onAnimationCancel(View view) {

  }
}
