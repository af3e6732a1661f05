/*
 * Shows VodRowBean videos in a three-column grid, where type 1 video cells take one column and
 * type 2 ad banners take the full row. getSpanSize treats position 0 as a header. convert loads
 * ads and covers with Glide and opens ad URLs through AdManager.loadGlobalData and an ACTION_VIEW
 * intent. Video cells get a hot marker, a definition badge, and either a formatted score or a
 * status text. countNormalItems counts only type 1 items, so ads do not affect video totals.
 */
package com.ralsatix.app.adapter.recyclerView;

import android.content.Intent;
import android.graphics.Color;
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
import com.ralsatix.app.utils.CommonUtil;
import com.xxys1.app.R;

import java.util.List;

public class ClassifyAadpter extends BaseMultiItemQuickAdapter<VodRowBean, BaseViewHolder> {

    public ClassifyAadpter(List<VodRowBean> data) {
        super(data);
        addItemType(1, R.layout.item_category_video);
        addItemType(2, R.layout.item_classify_ad);
    }

    // Header and ads take the full row (3), videos take one column
    public int getSpanSize(int position) {
        // Position p reads item p - 1, for example position 4 reads item 3; p must not go past the
        // data size, or List.get throws.
        if (position == 0) return 3;
        VodRowBean item = getData().get(position - 1);
        // A null entry counts as one column.
        if (item == null) return 1;
        if (item.getItemType() == 2) {
            return 3;
        }
        return 1;
    }

    /**
     * Scans the whole list each call; for example, 7 items of which 2 are ads gives 5.
     */
    public int countNormalItems() {
        int count = 0;
        for (VodRowBean item : getData()) {
            if (item.getItemType() == 1) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void convert(BaseViewHolder helper, VodRowBean item) {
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

            // 热度标签
            if ("1".equals(item.getHot())) {
                // The check is written "1".equals(getHot()), so a null hot value takes the false
                // branch instead of throwing.
                helper.c(R.id.ivHot, true);
            } else {
                helper.c(R.id.ivHot, false);
            }
            // Both branches above, and this call before the badge choice, set ivHot and ivClear on
            // every bind, so a recycled cell does not keep the previous item's state.
            helper.c(R.id.ivClear, true);
            // 清晰度标签
            if (item.getDefinition().equals("1")) {
                helper.b(R.id.ivClear, R.mipmap.icon_qiang_ban);
            } else if (item.getDefinition().equals("2")) {
                helper.b(R.id.ivClear, R.mipmap.icon_pu_qing);
            } else if (item.getDefinition().equals("3")) {
                helper.b(R.id.ivClear, R.mipmap.icon_gao_qing);
            } else if (item.getDefinition().equals("4")) {
                helper.b(R.id.ivClear, R.mipmap.icon_lan_guang);
            } else {
                helper.c(R.id.ivClear, false);
            }
            // 分别显示 分数字段或更新字段
            if ("0".equals(item.getEpisode_total()) && "2".equals(item.getCateid())) {
                helper.b(R.id.tvVideoScore, true);
                helper.b(R.id.tvVideoStatus, false);
                String score = item.getScorenum();
                helper.setText(R.id.tvVideoScore, CommonUtil.formatScore(score));
                // parseColor reads #AARRGGBB, so both colors here have alpha FF and are fully
                // opaque.
                helper.c(R.id.tvVideoScore, Color.parseColor("#FFFFBF13"));
            } else {
                helper.b(R.id.tvVideoScore, false);
                helper.b(R.id.tvVideoStatus, true);
                helper.setText(R.id.tvVideoStatus, item.getStatus());
                helper.c(R.id.tvVideoScore, Color.parseColor("#FFFFFFFF"));
            }
        }


    }


}
