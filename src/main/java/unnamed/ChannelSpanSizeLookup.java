package unnamed;

import android.support.v7.widget.GridLayoutManager;

import com.ralsatix.app.ui.fragment.ChannelFragment;

public class ChannelSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ChannelFragment fragment;

    public ChannelSpanSizeLookup(ChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        // The span size for each position comes from the video adapter on every call.
        return fragment.videoAdapter.getSpanSize(position);
    }
}
