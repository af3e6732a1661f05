/*
 * Binds each VodRowBean to an item_more_video row with the title, a hot badge, a definition badge,
 * a score or status label and a Glide-loaded cover. It uses the same badge and score rules as the
 * ranking rows in FindChildAdapter, but without a position mark or play count.
 */
package com.ralsatix.app.adapter.recyclerView;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsatix.app.module.bean.VodRowBean;
import com.ralsatix.app.utils.CommonUtil;
import com.xxys1.app.R;

public class MoreVideoAdapter extends BaseQuickAdapter<VodRowBean, BaseViewHolder> {
    public MoreVideoAdapter() {
        super(R.layout.item_more_video);
    }

    @Override
    public void a(BaseViewHolder helper, VodRowBean item) {
        helper.a(R.id.tvVideoTitle, item.getTitle());

        // Only "1" passes true for ivHot. Because equals is called on the literal, a null hot
        // value goes to the false branch.
        if ("1".equals(item.getHot())){
            helper.c(R.id.ivHot,true);
        }else {
            helper.c(R.id.ivHot,false);
        }

        // Passing true first means codes "1" to "4" only need to choose the image. An unknown code
        // passes false instead.
        helper.c(R.id.ivClear,true);
        if (item.getDefinition().equals( "1")){
            helper.b(R.id.ivClear, R.mipmap.icon_qiang_ban);
        }else if (item.getDefinition().equals( "2")){
            helper.b(R.id.ivClear, R.mipmap.icon_pu_qing);
        }else if (item.getDefinition().equals( "3")){
            helper.b(R.id.ivClear, R.mipmap.icon_gao_qing);
        }else if (item.getDefinition().equals( "4")){
            helper.b(R.id.ivClear, R.mipmap.icon_lan_guang);
        }else {
            helper.c(R.id.ivClear,false);
        }

        // Only episode_total "0" together with cateid "2" shows the formatted score; other items
        // show their status. Each branch sets both views and the score colour, so a recycled row
        // is fully overwritten.
        if ("0".equals(item.getEpisode_total())  && "2".equals(item.getCateid())) {
            helper.b(R.id.tvVideoScore, true);
            helper.b(R.id.tvVideoStatus, false);
            helper.a(R.id.tvVideoScore, CommonUtil.formatScore(item.getScorenum()));
            helper.c(R.id.tvVideoScore,Color.parseColor("#FFFFBF13"));
        } else {
            helper.b(R.id.tvVideoScore, false);
            helper.b(R.id.tvVideoStatus, true);
            helper.a(R.id.tvVideoStatus, item.getStatus());
            helper.c(R.id.tvVideoScore,Color.parseColor("#FFFFFFFF"));
        }
        Glide.with(w).load(item.getCoverpic()).apply(new RequestOptions().placeholder(R.mipmap.outline).error(R.mipmap.outline)).into((ImageView) helper.b(R.id.ivVideoCover));
    }
}
