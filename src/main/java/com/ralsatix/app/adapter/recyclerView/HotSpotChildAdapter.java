/*
 * Binds a mixed list of VodRowBean entries in which item type 1 is a video row (item_redian_video)
 * and type 2 is an ad row (item_classify_ad); the constructor registers these type-to-layout
 * pairs. Video rows get title, cover, duration, like and comment counts, and creation time. Ad
 * rows get a banner image whose click opens the ad URL. countVideoItems counts type 1 entries
 * only, so ads do not add to the count.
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
import com.ralsatix.app.module.bean.VodRowBean;
import com.xxys1.app.R;

import java.util.List;

public class HotSpotChildAdapter extends BaseMultiItemQuickAdapter<VodRowBean, BaseViewHolder> {


    public HotSpotChildAdapter(List<VodRowBean> data) {
        super(data);
        a(1, R.layout.item_redian_video);
        a(2, R.layout.item_classify_ad);
    }

    /**
     * Walks the whole list returned by a() on every call, so the cost grows with the number of
     * rows. An empty list gives 0.
     */
    public int countVideoItems() {
        int num = 0;
        List<VodRowBean> vodRowBeans = a();
        for (int i = 0; i < vodRowBeans.size(); i++) {
            if (vodRowBeans.get(i).getItemType() == 1) {
                num++;
            }
        }
        return num;
    }

    @Override
    public void a(BaseViewHolder helper, VodRowBean item) {
        // Any type other than 2 is bound as a video row.
        if (item.getItemType() == 2) {
            ImageView iv_ad = (ImageView) helper.b(R.id.iv_ad);
            Glide.with(w).load(item.getAdrowsBean().getPic()).apply(new RequestOptions().placeholder(R.mipmap.outline).error(R.mipmap.outline)).into(iv_ad);

            // A new listener is set on each bind and replaces the previous one, so a recycled ad
            // view opens the URL of the item it now shows.
            iv_ad.setOnClickListener(v -> {
                // An empty or null ad URL makes the click do nothing, and the AdManager call is
                // skipped as well.
                if (TextUtils.isEmpty(item.getAdrowsBean().getUrl())) {
                    return;
                }
                // AdManager.loadGlobalData runs before the view intent is started.
                AdManager.getInstance().loadGlobalData((RxAppCompatActivity) w);
                Uri uri = Uri.parse(item.getAdrowsBean().getUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                w.startActivity(intent);
            });
        } else {
            helper.a(R.id.tvVideoTitle, item.getTitle());
            Glide.with(w).load(item.getCoverpic()).apply(new RequestOptions().placeholder(R.mipmap.outline).error(R.mipmap.outline)).into((ImageView) helper.b(R.id.ivVideoCover));
            helper.a(R.id.tvVideoDurtion, item.getDuration());
            helper.a(R.id.tvdzan, item.getUpnum());
            helper.a(R.id.tvplun, item.getCommentcount());
            helper.a(R.id.tvTime, item.getCreatetime());
        }
    }
}
