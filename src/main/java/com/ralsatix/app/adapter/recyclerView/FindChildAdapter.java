/*
 * Binds VodRowBean rows for a ranking list. The row position picks a medal image for the first
 * three rows and an "NO.n" label after that, and rankPeriod, set through setRankPeriod, chooses
 * which play count is shown. The rest of the row gets hot and definition badges, a score or status
 * label, an area/tags line, the title, the intro and the cover. setRankPeriod changes only the
 * field, so rows already bound keep their old count until they are bound again.
 */
package com.ralsatix.app.adapter.recyclerView;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsatix.app.module.bean.VodRowBean;
import com.ralsatix.app.utils.CommonUtil;
import com.xxys1.app.R;

import java.util.List;

public class FindChildAdapter extends BaseQuickAdapter<VodRowBean, BaseViewHolder> {

    /**
     * Expected values are "day", "week" or "month". Null or any other value shows the total play
     * count.
     */
    public String rankPeriod;

    public FindChildAdapter() {
        super(R.layout.item_home_find_child);
    }

    public void setRankPeriod(String rankPeriod) {
        this.rankPeriod = rankPeriod;
    }

    @Override
    public void a(BaseViewHolder helper, VodRowBean item) {
        // The image/label pair is reset before the position check, so a recycled holder from a
        // top-three row or a lower row starts from the same state.
        helper.b(R.id.iv_sort_id, true);
        helper.b(R.id.tv_sort_id, false);
        //前三排名
        if (helper.getLayoutPosition() == 0) {
            helper.b(R.id.iv_sort_id, R.mipmap.icon_find_top);
        } else if (helper.getLayoutPosition() == 1) {
            helper.b(R.id.iv_sort_id, R.mipmap.icon_find_two);
        } else if (helper.getLayoutPosition() == 2) {
            helper.b(R.id.iv_sort_id, R.mipmap.icon_find_three);
        } else {
            helper.b(R.id.iv_sort_id, false);
            helper.b(R.id.tv_sort_id, true);
            // Layout position is zero-based, so position 3 shows "NO.4".
            helper.a(R.id.tv_sort_id, "NO." + (helper.getLayoutPosition() + 1));
        }
        //根据日周月总排行展示播放次数
        if ("day".equals(rankPeriod)) {
            helper.a(R.id.tv_play_num, item.getPlaycount_day() + "次播放");
        } else if ("week".equals(rankPeriod)) {
            helper.a(R.id.tv_play_num, item.getPlaycount_week() + "次播放");
        } else if ("month".equals(rankPeriod)) {
            helper.a(R.id.tv_play_num, item.getPlaycount_month() + "次播放");
        } else {
            helper.a(R.id.tv_play_num, item.getPlaycount_total() + "次播放");
        }

        // Only a hot value of exactly "1" passes true for ivHot. A null value goes to the false
        // branch because equals is called on the literal.
        if ("1".equals(item.getHot())){
            helper.c(R.id.ivHot,true);
        }else {
            helper.c(R.id.ivHot,false);
        }

        // Definition codes "1" to "4" each pick a badge image. Any other code passes false for
        // ivClear, overriding the true passed just before.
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

        // Only items with episode_total "0" and cateid "2" take the score branch, with the score
        // formatted by CommonUtil.formatScore; every other item shows its status text. Both
        // branches set both views and the score colour, so a recycled row carries nothing over.
        if ("0".equals(item.getEpisode_total()) && "2".equals(item.getCateid())) {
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

        List<VodRowBean.TagsBean> tags = item.getTags();
        StringBuilder stringBuilder = new StringBuilder();
        // The area comes first, then each tag name, each followed by "/". Area A with tags B and C
        // gives "A/B/C/", and dropping the last character yields "A/B/C".
        if (!TextUtils.isEmpty(item.getAreaname())) {
            stringBuilder.append(item.getAreaname());
            stringBuilder.append("/");
        }
        for (VodRowBean.TagsBean tagsBean : tags) {
            stringBuilder.append(tagsBean.getTagname());
            stringBuilder.append("/");
        }
        // The length check keeps deleteCharAt from running on an empty builder when there is no
        // area and there are no tags.
        if (stringBuilder.length() > 0)
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        helper.a(R.id.tvVideoTitle, item.getTitle());
        helper.a(R.id.tvVideoType, stringBuilder.toString());
        helper.a(R.id.tvVideoBrief, "简介：" + item.getIntro());
        Glide.with(w).load(item.getCoverpic()).apply(new RequestOptions().placeholder(R.mipmap.outline).error(R.mipmap.outline)).into((ImageView) helper.b(R.id.ivVideoCover));
    }
}
