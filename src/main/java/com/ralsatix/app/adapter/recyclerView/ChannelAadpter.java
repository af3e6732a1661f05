/*
 * Shows a channel feed in a two-column grid with three item types: type 1 video cells, type 2 ad
 * banners and type 3 channel title rows with a "more" count. getSpanSize maps adapter positions to
 * 2 or 1 columns, counting position 0 as a header so that data index is position minus one.
 * convert branches on the same type numbers and loads images with Glide. An ad opens its URL
 * through an ACTION_VIEW intent, so whatever app handles that URI shows it.
 */
package com.ralsatix.app.adapter.recyclerView;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.ralsatix.app.manager.AdManager;
import com.ralsatix.app.module.bean.HomeVideoBean;
import com.xxys1.app.R;

import java.util.List;

import unnamed.ChannelMoreClickListener;
import unnamed.ChannelTitleClickListener;

public class ChannelAadpter extends BaseMultiItemQuickAdapter<HomeVideoBean, BaseViewHolder> {

    public ChannelAadpter(List<HomeVideoBean> data) {
        super(data);
        // These ints must match what HomeVideoBean.getItemType returns, because getSpanSize and
        // convert branch on the same values: 1 video, 2 ad, 3 channel title.
        addItemType(1, R.layout.item_channel_video);
        addItemType(2, R.layout.item_classify_ad);
        addItemType(3, R.layout.base_view_title);
    }

    // Header, ads and titles take the full row (2), videos take one column
    public int getSpanSize(int position) {
        // Position 0 is the header, so the data index is position - 1; for example, position 3
        // reads item 2. Positions beyond the data size return one column without reading the
        // list.
        if (position == 0) return 2;
        // With 5 items, position 5 is the last that reads the list (index 4); position 6 returns
        // 1.
        if (position > getData().size()) return 1;
        HomeVideoBean item = getData().get(position - 1);
        // A null entry counts as one column instead of throwing.
        if (item == null) return 1;
        if (item.getItemType() == 2 || item.getItemType() == 3) {
            return 2;
        }
        return 1;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeVideoBean item) {
        if (item.getItemType() == 2) {
            ImageView imgAd = helper.getView(R.id.iv_ad);
            // The same outline image serves as placeholder and error image, so a slow load and a
            // failed load look the same.
            Glide.with(mContext)
                    .load(item.getAdrowsBean().getPic())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.outline)
                            .error(R.mipmap.outline)
                    ).into(imgAd);

            // A new listener is set on every bind. It replaces the one left on a recycled row and
            // captures this row's item.
            imgAd.setOnClickListener(view -> {
                // An ad with an empty or null URL does nothing when tapped.
                if (TextUtils.isEmpty(item.getAdrowsBean().getUrl())) {
                    return;
                }
                // loadGlobalData runs before the intent. mContext must be an RxAppCompatActivity
                // or the cast throws; because it is an activity, startActivity needs no new-task
                // flag.
                AdManager.getInstance().loadGlobalData((RxAppCompatActivity) mContext);
                Uri uri = Uri.parse(item.getAdrowsBean().getUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                mContext.startActivity(intent);
            });
        }else if (item.getItemType() == 3) {
            // Type 3 items must carry a non-null ChannelBean.
            String title=item.getChannelBean().getSpname();
            String totalCount=item.getChannelBean().getItemcount();
            helper.setText(R.id.tv_title,title);
            // The count is joined to "部", so an item count of "12" shows as "12部".
            helper.setText(R.id.tvMore,totalCount+"部");
            // The channel icon goes in as the left compound drawable at its intrinsic size, so it
            // sits before the title text.
            Drawable drawable=mContext.getResources().getDrawable(R.mipmap.icon_channel);
            TextView tv_title= helper.getView(R.id.tv_title);
            tv_title.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);

            // Fresh listener objects on each bind replace any left on recycled title and more
            // views.
            helper.getView(R.id.tvMore).setOnClickListener(new ChannelMoreClickListener(this,item));
            helper.getView(R.id.tv_title).setOnClickListener(new ChannelTitleClickListener(this,item));



        }
        else {
            helper.setText(R.id.tvVideoTitle, item.getTitle());
            Glide.with(mContext)
                    .load(item.getCoverpic())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.outline)
                            .error(R.mipmap.outline)
                    )
                    .into((ImageView) helper.getView(R.id.ivVideoCover));
            helper.setText(R.id.tvVideoDurtion, item.getDuration());
            // getDefinition must not be null. "3" picks the 720 icon and "4" the 1080p icon; any
            // other value passes resource 0 for ivclear.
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
