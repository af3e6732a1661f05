/*
 * Click listener that hands the clicked view, together with the controls layout it was built with,
 * to the player's method a.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import cn.jzvd.JzvdStd;

public final class JzvdClickListener implements View.OnClickListener {
  private final LinearLayout controls;
    private final JzvdStd jzvd;

  public JzvdClickListener(JzvdStd jzvd, LinearLayout controls) {
      this.jzvd = jzvd;
      this.controls = controls;
  }

  @Override
  public final void onClick(View view) {
    this.jzvd.a(this.controls, view);
  }
}
