/*
 * Banner page holder that shows a drawable resource id as the page image; the view-creating a must
 * run before the binding a, which writes into the ImageView it stored.
 */
package com.ralsatix.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.ms.banner.holder.BannerViewHolder;
import com.xxys1.app.R;

/**
 * 轮播图的ViewHolder，数据为图片资源id，使用Object需自行转换。
 */
public class BoxBannerViewHolder implements BannerViewHolder<Object> {
    public ImageView imageView;

    @Override
    public View a(Context context) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.item_box_banner, null);
        imageView = view.findViewById(com.ms.banner.R.id.image);
        return view;
    }

    @Override
    public void a(Context context, int position, Object data) {
        // Data must be an Integer resource id; any other type throws ClassCastException.
        Integer value = (Integer) data;
        imageView.setImageResource(value);
    }
}
