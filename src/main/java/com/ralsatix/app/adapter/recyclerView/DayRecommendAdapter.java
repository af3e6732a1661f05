/*
 * Binds each HomeVideoBean to an item_home_recom row: title, duration, a definition badge, and a
 * cover loaded through Glide with R.mipmap.outline as both placeholder and error image.
 */
package com.ralsatix.app.adapter.recyclerView;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsatix.app.module.bean.HomeVideoBean;
import com.xxys1.app.R;

public class DayRecommendAdapter extends BaseQuickAdapter<HomeVideoBean, BaseViewHolder> {
    public DayRecommendAdapter() {
        super(R.layout.item_home_recom);
    }

    @Override
    public void a(BaseViewHolder helper, HomeVideoBean item) {
        helper.a(R.id.tvVideoTitle, item.getTitle());
        Glide.with(w).load(item.getCoverpic()).apply(new RequestOptions().placeholder(R.mipmap.outline).error(R.mipmap.outline)).into((ImageView) helper.b(R.id.ivVideoCover));
        helper.a(R.id.tvVideoDurtion,item.getDuration());
        // Definition "3" picks icon_720 and "4" picks icon_1080p. Any other code passes resource
        // 0, so a recycled row is given a value in every case.
        if (item.getDefinition().equals( "3")){
            helper.b(R.id.ivclear, R.mipmap.icon_720);
        }else if (item.getDefinition().equals( "4")){
            helper.b(R.id.ivclear, R.mipmap.icon_1080p);
        }else {
            helper.b(R.id.ivclear, 0);
        }
    }
}
