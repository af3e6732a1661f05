/*
 * Handles the end of a picture compression run. Whether it succeeds or fails, it posts an
 * EventEntity(2770) on RxBus and then hands a list to the activity's h.
 */
package unnamed;

import com.luck.picture.lib.PictureBaseActivity;
import com.luck.picture.lib.compress.OnCompressListener;
import com.luck.picture.lib.entity.EventEntity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.rxbus2.RxBus;

import java.util.List;

public class CompressCallback implements OnCompressListener {
	public final PictureBaseActivity activity;
	/**
	 * Passed to h only when compression fails. On success, the parameter shadows this field, so h
	 * gets the compressed list instead.
	 */
	public final List list;

	public CompressCallback(PictureBaseActivity activity, List list) {
		this.activity = activity;
		this.list = list;
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onSuccess(List<LocalMedia> list) {
		RxBus.a().b(new EventEntity(2770));
		activity.h(list);
	}

	@Override
	public void onError(Throwable e) {
		RxBus.a().b(new EventEntity(2770));
		activity.h(list);
	}
}
