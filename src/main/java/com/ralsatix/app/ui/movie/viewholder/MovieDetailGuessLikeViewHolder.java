/*
 * Binds one recommended video to a row: title, cover image via Glide with a placeholder, a play
 * count shortened in units of 万, the like count, the duration, and up to five tags. Tapping a tag
 * opens the "/activity/searchVideo" route through ARouter, with the tag text as search_keyword.
 */
package com.ralsatix.app.ui.movie.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.ralsatix.app.module.MovieDetailResponse;
import com.ralsatix.app.widget.flowlayout.FlowLayout;
import com.ralsatix.app.widget.flowlayout.TagFlowLayout;
import com.xxys1.app.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.TagAdapter2;

/**
 * @note  电影Item
 */
public class MovieDetailGuessLikeViewHolder extends BaseViewHolder<MovieDetailResponse.DataEntity.LikerowsEntity> {
    public TextView playNumView;

    public TextView upNumView;
    public TextView titleView;
    public TextView durationView;
    public ImageView iconView;
    public TagFlowLayout tagLayout;

    public MovieDetailGuessLikeViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_movie_detail_guess_like);
        tagLayout = $(R.id.tag_movie_tips);
        iconView = $(R.id.img_icon);
        upNumView = $(R.id.t_up_num);
        playNumView = $(R.id.t_play_num);
        titleView = $(R.id.t_title);
        durationView = $(R.id.t_play_duration);
    }

    public static Context getHolderContext(MovieDetailGuessLikeViewHolder holder) {
        return holder.getContext();
    }

    @Override
    public void setData(final MovieDetailResponse.DataEntity.LikerowsEntity data) {
        titleView.setText(data.title);

        Glide.with(getContext()).load(data.coverpic)
                .apply(new RequestOptions().placeholder(R.mipmap.outline).error(R.mipmap.outline))
                .into(iconView);

        // A null or empty count is shown as 0; text that is not a number throws
        // NumberFormatException from parseInt.
        int pn = 0;
        if(!TextUtils.isEmpty(data.playcountTotal)) {
            pn = Integer.parseInt(data.playcountTotal);
        }
        String playNum = "" + pn;
        // Only counts above 10000 are shortened, so 10000 itself prints as "10000". For example,
        // 123456 / 10000 = 12.3456, which "##0.0" formats as "12.3万".
        if (pn > 10000) {
            DecimalFormat f = new DecimalFormat("##0.0");
            playNum = f.format(pn / 10000f) + "万";
            playNumView.setText(playNum);
        } else {
            playNumView.setText(playNum);
        }

        upNumView.setText("" + data.upnum);
        durationView.setText(data.duration);

        // tags must not be null; an empty list hides the tag layout.
        if(data.tags.size()!=0){
            List<String> tags = new ArrayList<>();
            for (int i = 0; i < data.tags.size() ; i++) {
                // Indexes 0 to 4 are kept, so at most five tags are shown; the loop still runs
                // through the rest of the list.
                if (i <= 4) {
                    tags.add(data.tags.get(i).tagname);
                }
            }
            if(tags.size()!=0) {
                // The array is final so the anonymous click listener can capture it, and the
                // clicked position indexes straight into it.
                final String[] tips = tags.toArray(new String[tags.size()]);
                tagLayout.setVisibility(View.VISIBLE);
                tagLayout.setAdapter(new TagAdapter2(this,tips));
                tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        ARouter.getInstance().build("/activity/searchVideo").withString("search_keyword",tips[position]).navigation();
                        return false;
                    }
                });
            }else{
                tagLayout.setVisibility(View.GONE);
            }
        }else{
            tagLayout.setVisibility(View.GONE);
        }
    }
}
