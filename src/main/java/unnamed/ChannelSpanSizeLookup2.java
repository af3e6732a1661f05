package unnamed;

import android.support.v7.widget.GridLayoutManager;

import com.ralsatix.app.ui.activity.ChannelDetailActivity;

public class ChannelSpanSizeLookup2 extends GridLayoutManager.SpanSizeLookup {
	public final ChannelDetailActivity activity;

	public ChannelSpanSizeLookup2(ChannelDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getSpanSize(int position) {
		// Each position's span count comes from the channel adapter's getSpanSize.
		return activity.channelAdapter.getSpanSize(position);
	}
}
