/*
 * Handles a tap on a picture grid item by first checking that the media file at the stored path
 * still exists. If the file is missing, it shows a long toast with the picture_error string, using
 * the object returned by the adapter's static b. If the file exists, it calls the adapter's static
 * a with the holder and media.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.luck.picture.lib.R;
import com.luck.picture.lib.adapter.PictureImageGridAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;

public class PictureGridItemClickListener implements View.OnClickListener {
  public final com.luck.picture.lib.adapter.PictureImageGridAdapter adapter;

  public final String path;

  public final com.luck.picture.lib.adapter.PictureImageGridAdapter.ViewHolder holder;

  public final LocalMedia media;

  public PictureGridItemClickListener(com.luck.picture.lib.adapter.PictureImageGridAdapter adapter,
      String path, com.luck.picture.lib.adapter.PictureImageGridAdapter.ViewHolder holder,
      LocalMedia media) {
    this.adapter = adapter;
    this.path = path;
    this.holder = holder;
    this.media = media;
  }

  @Override
  public void onClick(View view) {
    // Checked at click time rather than bind time, so a file deleted after the grid was filled is
    // still caught.
    File file = new File(this.path);
        if (!file.exists()) {
            Toast.makeText(com.luck.picture.lib.adapter.PictureImageGridAdapter.b(this.adapter).getApplicationContext(),
                com.luck.picture.lib.adapter.PictureImageGridAdapter.b(this.adapter).getString(R.string.picture_error), Toast.LENGTH_LONG)
                    .show();
        } else {
          com.luck.picture.lib.adapter.PictureImageGridAdapter.a(this.adapter, this.holder, this.media);
        }
  }
}
