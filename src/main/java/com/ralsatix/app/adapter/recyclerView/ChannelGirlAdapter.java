/*
 * Binds ChannelBean entries to rows showing name, cup and avatar. The avatar is loaded with Glide
 * and cropped to a circle, with the outline image as placeholder and error image.
 */
package com.ralsatix.app.adapter.recyclerView;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsatix.app.module.bean.ChannelBean;
import com.xxys1.app.R;

public class ChannelGirlAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {
    public Activity activity;

    public ChannelGirlAdapter(Activity activity) {
        super(R.layout.item_channel_girl);
        this.activity = activity;
    }


    @Override
    public void convert(BaseViewHolder helper, ChannelBean item) {
        ImageView imageView = helper.getView(R.id.iv_girl_head);
        helper.setText(R.id.tv_girl_name, item.getSpname());
        helper.setText(R.id.tv_girl_cup, item.getCup());
        String nameHeadUrl = item.getAvatar();
        RequestOptions options = new RequestOptions();
        // bitmapTransform starts a new options object with CircleCrop applied to the loaded
        // bitmap; the outline image shows while the avatar loads or when it fails.
        options = RequestOptions.bitmapTransform(new CircleCrop())
                .placeholder(R.mipmap.outline)
                .error(R.mipmap.outline)
        ;
        // Glide.with(mContext) ties the request to that context's lifecycle, and into(imageView)
        // cancels any earlier load on a recycled view.
        Glide.with(mContext).load(nameHeadUrl).apply(options).into(imageView);
    }
}
