/*
 * Banner page holder that inflates an image page and loads each page's SliderowsBean picture into
 * it with Glide. The view-creating a stores the ImageView that the binding a later fills, so
 * creation must come first.
 */
package com.ralsatix.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ms.banner.holder.BannerViewHolder;
import com.ralsatix.app.module.bean.SliderowsBean;
import com.xxys1.app.R;

/**
 * 轮播图的ViewHolder，数据为SliderowsBean，使用Object需自行转换。
 */
public class CustomViewHolder implements BannerViewHolder<Object> {
    public ImageView imageView;

    @Override
    public View a(Context context) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.item_banner, null);
        imageView = view.findViewById(com.ms.banner.R.id.image);
        return view;
    }

    @Override
    public void a(Context context, int position, Object data) {
        // Data must be a SliderowsBean; the same outline image is shown while the picture loads
        // and when the load fails.
        SliderowsBean bean = (SliderowsBean) data;
        Glide.with(context)
                .load(bean.getPic())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.outline)
                        .error(R.mipmap.outline))
                .into(imageView);
    }
}
