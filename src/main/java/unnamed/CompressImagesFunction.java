/*
 * Maps a list of picked media to compressed files inside an RxJava chain. It runs a Luban build
 * configured from the activity's fields and never returns null.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.luck.picture.lib.PictureBaseActivity;
import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CompressImagesFunction implements Function<List<LocalMedia>, List<File>> {
	public final PictureBaseActivity activity;

	public CompressImagesFunction(PictureBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public List<File> apply(@NonNull List<LocalMedia> list) {
		List<File> files = Luban.d(activity.a).a(activity.b.d).a(activity.b.o).a(list).b();
		if (files == null) {
			// 没有结果时，给files初始化一个空的
			files = new ArrayList<>();
		}
		// RxJava 2 rejects a null result from a Function with a NullPointerException, which is why
		// null is replaced with an empty list above.
		return files;
	}
}
