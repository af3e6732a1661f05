/*
 * Shows channel videos in a two-column grid, where type 1 video cells take one column each and
 * type 2 ad banners span the row. getSpanSize treats position 0 as a header and reads data index
 * position minus one. convert loads ad banners and video covers with Glide. Tapping an ad calls
 * AdManager.loadGlobalData and then opens the URL with an ACTION_VIEW intent. Video cells show
 * title, cover, duration and a definition badge.
 */
package com.ralsatix.app.adapter.recyclerView;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.ralsatix.app.manager.AdManager;
import com.ralsatix.app.module.bean.HomeVideoBean;
import com.xxys1.app.R;

import java.util.List;

public class ChannelDetailAadpter extends BaseMultiItemQuickAdapter<HomeVideoBean, BaseViewHolder> {

    public ChannelDetailAadpter(List<HomeVideoBean> data) {
        super(data);
        addItemType(1, R.layout.item_channel_video);
        addItemType(2, R.layout.item_classify_ad);
    }

    // Header and ads take the full row (2), videos take one column
    public int getSpanSize(int position) {
        if (position == 0) return 2;
        // position must be from 1 to the data size, because List.get throws outside that range;
        // for example, position 1 reads item 0.
        HomeVideoBean item = getData().get(position - 1);
        // A null entry counts as one column.
        if (item == null) return 1;
        if (item.getItemType() == 2) {
            return 2;
        }
        return 1;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeVideoBean item) {
        if (item.getItemType() == 2) {
            ImageView imgAd = helper.getView(R.id.iv_ad);
            Glide.with(mContext)
                    .load(item.getAdrowsBean().getPic())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.outline)
                            .error(R.mipmap.outline)
                    ).into(imgAd);

            // The listener is replaced on every bind and captures this row's item. An empty URL
            // makes the tap do nothing, and mContext must be an RxAppCompatActivity for the cast.
            imgAd.setOnClickListener(view -> {
                if (TextUtils.isEmpty(item.getAdrowsBean().getUrl())) {
                    return;
                }
                AdManager.getInstance().loadGlobalData((RxAppCompatActivity) mContext);
                Uri uri = Uri.parse(item.getAdrowsBean().getUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                mContext.startActivity(intent);
            });
        } else {
            helper.setText(R.id.tvVideoTitle, item.getTitle());
            Glide.with(mContext)
                    .load(item.getCoverpic())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.outline)
                            .error(R.mipmap.outline)
                    )
                    .into((ImageView) helper.getView(R.id.ivVideoCover));
            helper.setText(R.id.tvVideoDurtion, item.getDuration());
            // getDefinition must not be null. "3" and "4" pick the 720 and 1080p icons; other
            // values pass 0 for ivclear.
            if(item.getDefinition().equals("3")){
                helper.b(R.id.ivclear, R.mipmap.icon_720);
            }else if(item.getDefinition().equals("4")){
                helper.b(R.id.ivclear, R.mipmap.icon_1080p);
            }else{
                helper.b(R.id.ivclear, 0);
            }


        }

    }


}
