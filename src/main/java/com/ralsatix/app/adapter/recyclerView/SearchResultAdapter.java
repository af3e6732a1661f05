/*
 * Renders each search hit as a row with a title, a cover loaded by Glide, a hot flag, a definition
 * badge, a score or a status line, a slash-joined area and tag line, and an intro. The
 * constructor's activity and the tag listener are only stored; convert reads neither.
 */
package com.ralsatix.app.adapter.recyclerView;

import android.app.Activity;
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

public class SearchResultAdapter extends BaseQuickAdapter<VodRowBean, BaseViewHolder> {

    public TagClickListener tagClickListener;
    public Activity activity;

    public SearchResultAdapter(Activity activity) {
        super(R.layout.item_search_result);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, VodRowBean item) {
        helper.setText(R.id.tvVideoTitle, item.getTitle())
        ;

        // Glide shows the outline image while the cover loads and again if loading fails, with
        // mContext from the base adapter.
        Glide.with(mContext).load(item.getCoverpic())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.outline)
                        .error(R.mipmap.outline))
                .into((ImageView) helper.getView(R.id.iv_video));

        // Comparing with "1".equals means a null hot value takes the false branch.
        if ("1".equals(item.getHot())) {
            helper.c(R.id.ivHot, true);
        } else {
            helper.c(R.id.ivHot, false);
        }

        // The true flag is set first, and only the final else passes false, so codes 1 to 4 each
        // get their own icon and any other code takes the false path.
        helper.c(R.id.ivClear, true);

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

        // The score branch needs both episode_total "0" and cateid "2"; cateid "2" with
        // episode_total "12" goes to the status branch. Each branch passes a different color for
        // the score view.
        if ("0".equals(item.getEpisode_total()) && "2".equals(item.getCateid())) {
            helper.b(R.id.tvVideoScore, true);
            helper.b(R.id.tvVideoStatus, false);
            helper.setText(R.id.tvVideoScore, CommonUtil.formatScore(item.getScorenum()));

            helper.c(R.id.tvVideoScore, Color.parseColor("#FFFFBF13"));
        } else {
            helper.b(R.id.tvVideoScore, false);
            helper.b(R.id.tvVideoStatus, true);
            helper.setText(R.id.tvVideoStatus, item.getStatus());

            helper.c(R.id.tvVideoScore, Color.parseColor("#FFFFFFFF"));
        }

        List<VodRowBean.TagsBean> tags = item.getTags();
        StringBuilder builder = new StringBuilder();

        // The area comes first when present, then every tag name, each followed by a slash, and
        // the trailing slash is removed: area A with tags x and y gives A/x/y, and no area with no
        // tags gives an empty string.
        if (!TextUtils.isEmpty(item.getAreaname())) {
            builder.append(item.getAreaname());
            builder.append("/");
        }

        for (VodRowBean.TagsBean tagBean : tags) {
            builder.append(tagBean.getTagname());
            builder.append("/");
        }
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }

        helper.setText(R.id.tvVideoTitle, item.getTitle());
        helper.setText(R.id.tvVideoType, builder.toString());
        helper.setText(R.id.tvVideoBrief, "简介：" + item.getIntro());
    }

    public void setTagClickListener(TagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }

    public interface TagClickListener {

    }
}
