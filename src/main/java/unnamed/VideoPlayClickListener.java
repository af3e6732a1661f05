/*
 * Click listener that opens PictureVideoPlayActivity for one video. The path is passed in the
 * Intent extras under "video_path".
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.luck.picture.lib.PictureVideoPlayActivity;
import com.luck.picture.lib.adapter.SimpleFragmentAdapter;

public class VideoPlayClickListener implements View.OnClickListener {
    public final SimpleFragmentAdapter adapter;
    public final String path;

    public VideoPlayClickListener(SimpleFragmentAdapter adapter, String path) {
        this.adapter = adapter;
        this.path = path;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The key "video_path" must match the key the player activity reads.
        bundle.putString("video_path", path);
        intent.putExtras(bundle);
        // The value from SimpleFragmentAdapter.b(adapter) is both the Context for setClass and the
        // caller of startActivity. It is fetched twice.
        intent.setClass(SimpleFragmentAdapter.b(adapter), PictureVideoPlayActivity.class);
        SimpleFragmentAdapter.b(adapter).startActivity(intent);
    }
}
