/*
 * Shows downloaded episodes, one row per okserver DownloadTask. Title, check state and image come
 * from a MovieModel kept in the task's progress.extra1, and the size comes from
 * progress.totalSize, shortened by FileUtils.
 */
package com.ralsatix.app.adapter.recyclerView;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okserver.download.DownloadTask;
import com.ralsatix.app.module.bean.MovieModel;
import com.ralsatix.app.utils.FileUtils;
import com.xxys1.app.R;

public class SeriesVideoAdapter extends BaseQuickAdapter<DownloadTask, BaseViewHolder> {

    public SeriesVideoAdapter() {
        super(R.layout.item_video_series);
    }

    @Override
    public void convert(BaseViewHolder helper, DownloadTask item) {
        // Precondition: extra1 must hold a MovieModel; any other type throws ClassCastException,
        // and null fails at isCheck below.
        MovieModel movieModel = (MovieModel) item.progress.extra1;
        // The checked state chooses which of two icons is passed for ivCheck, while isShowCheck
        // separately decides the boolean passed for the same view.
        if (movieModel.isCheck()) {
            helper.b(R.id.ivCheck, R.mipmap.check_sel);
        } else {
            helper.b(R.id.ivCheck, R.mipmap.check_unsel);
        }
        if (movieModel.isShowCheck()) {
            helper.b(R.id.ivCheck, true);
        } else {
            helper.b(R.id.ivCheck, false);
        }

        helper.setText(R.id.tvVideoTitle, movieModel.getPlayName());
        helper.setText(R.id.tvSize, FileUtils.formatSizeShort(item.progress.totalSize));

        Glide.with(mContext).load(movieModel.getImgurl())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.outline)
                        .error(R.mipmap.outline))
                .into((ImageView) helper.getView(R.id.ivImage));

    }
}
