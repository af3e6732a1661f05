/*
 * Fades the channel detail activity's title bar in or out as the list scrolls.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.ralsatix.app.ui.activity.ChannelDetailActivity;

public class ChannelDetailScrollListener extends RecyclerView.OnScrollListener {
    public final ChannelDetailActivity activity;

    public ChannelDetailScrollListener(ChannelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {// dy大于0，向下滑动
        super.onScrolled(recyclerView, dx, dy);
        Log.d("Channel", "### dy: " + dy + "   " + recyclerView.canScrollVertically(-1));
        // With a positive dy the bar fades in. Otherwise it fades out only while the list can
        // still scroll up. At the top with dy <= 0 nothing changes.
        if (dy > 0) {
            activity.fadeInTitleBar();
        } else if (recyclerView.canScrollVertically(-1)) {
            activity.fadeOutTitleBar();
        }
    }

}
