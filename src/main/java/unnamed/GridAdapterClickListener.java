/*
 * On click, calls m on whatever the grid adapter's static accessor a returns, and does nothing
 * when that accessor gives null.
 */
package unnamed;

import android.view.View;

import com.luck.picture.lib.adapter.PictureImageGridAdapter;

public class GridAdapterClickListener implements View.OnClickListener {
  public final PictureImageGridAdapter adapter;

  public GridAdapterClickListener(PictureImageGridAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View v) {
    if (PictureImageGridAdapter.a(adapter) != null) {
      PictureImageGridAdapter.a(adapter).m();
    }
  }
}
