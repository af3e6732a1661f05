/*
 * Binds one movie comment to a row: avatar, name, gender icon, like tint, text, time and like
 * count. setData fills the views and attaches new LikeClickListener and HeadClickListener
 * instances on every bind, each holding the current entity. The two static helpers both return the
 * holder's getDataPosition value.
 */
package com.ralsatix.app.ui.movie.viewholder;

import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.ralsatix.app.module.MovieCommentResponse;
import com.ralsatix.app.utils.GlideImageLoader;
import com.xxys1.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.HeadClickListener;
import unnamed.LikeClickListener;

public class MovieDetailCommentViewHolder extends BaseViewHolder<MovieCommentResponse.DataEntity.RowsEntity> {
    public TextView nameView;
    public TextView timeView;
    public TextView contentView;
    public TextView likeNumView;
    public CircleImageView headView;
    public ImageView sexView;
    public ImageView likeIcon;
    public MovieCommentClickListener clickListener;
    public LinearLayout likeLayout;

    public MovieDetailCommentViewHolder(ViewGroup parent, MovieCommentClickListener clickListener) {
        super(parent, R.layout.item_movie_detail_comment);
        likeLayout = $(R.id.ll_like);
        headView = $(R.id.img_head);
        likeIcon = $(R.id.img_like);
        likeNumView = $(R.id.t_like_num);
        nameView = $(R.id.t_name);
        timeView = $(R.id.t_time);
        contentView = $(R.id.t_content);
        sexView = $(R.id.iv_sex);
        this.clickListener = clickListener;
    }

    public static int getLikeItemPosition(MovieDetailCommentViewHolder holder) {
        return holder.getDataPosition();
    }

    public static int getHeadItemPosition(MovieDetailCommentViewHolder holder) {
        return holder.getDataPosition();
    }


    @Override
    public void setData(MovieCommentResponse.DataEntity.RowsEntity data) {
        GlideImageLoader.loadCircleImage(data.avatarUrl, headView);
        // A null or empty username shows the fixed guest label instead.
        if (!TextUtils.isEmpty(data.username)) {
            nameView.setText(data.username);
        } else {
            nameView.setText("游客");
        }

		// Only the exact string "1" picks icon_nan; every other value, null included, picks
		// icon_nv. Writing "1".equals avoids a NullPointerException when gender is null.
		if ("1".equals(data.gender)) {
            sexView.setImageResource(R.mipmap.icon_nan);
        } else {
            sexView.setImageResource(R.mipmap.icon_nv);
        }

        // MULTIPLY blends the colour with the icon's own pixels, so the like state changes the
        // tint rather than the image.
        if(data.isUp){
            likeIcon.setColorFilter(getContext().getResources().getColor(R.color.FF3D6F), PorterDuff.Mode.MULTIPLY);
        }else{
            likeIcon.setColorFilter(getContext().getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        }
        // Null or empty content clears the view's text.
        if (!TextUtils.isEmpty(data.content)) {
            contentView.setText(data.content);
        } else {
            contentView.setText("");
        }

        timeView.setText(data.addtime);
        likeNumView.setText(String.valueOf(data.upnum));
        // Fresh listeners on each bind keep the click handlers tied to the entity now shown, not a
        // recycled one.
        likeLayout.setOnClickListener(new LikeClickListener(this, data));
        headView.setOnClickListener(new HeadClickListener(this, data));
    }


    /**
     * The click callbacks receive the item position and the comment entity.
     */
    public interface MovieCommentClickListener {
        void onLikeClick(int position, MovieCommentResponse.DataEntity.RowsEntity entity);
        void onHeadClick(int position, MovieCommentResponse.DataEntity.RowsEntity entity);
    }
}
