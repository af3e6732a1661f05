/*
 * Fills a recommended-video card per HomeVideoBean with the title, a Glide-loaded cover that uses
 * the outline image as placeholder and error image, the duration, and a label built from the score
 * plus up to two tag names.
 */
package com.ralsatix.app.adapter.recyclerView;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsatix.app.module.bean.HomeVideoBean;
import com.ralsatix.app.module.bean.VodRowBean.TagsBean;
import com.xxys1.app.R;

public class SearchVideoAdapter extends BaseQuickAdapter<HomeVideoBean, BaseViewHolder> {
    public SearchVideoAdapter() {
        super(R.layout.item_recommend_video);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeVideoBean item) {
        helper.setText(R.id.tvVideoTitle, item.getTitle());

        Glide.with(mContext).load(item.getCoverpic())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.outline)
                        .error(R.mipmap.outline)
                )
                .into((ImageView) helper.getView(R.id.ivVideoCover));

        helper.setText(R.id.tv_time, item.getDuration());

        StringBuilder stringBuilder=new StringBuilder();
        if (item.getTags()!=null&&item.getTags().size()>0){
            // The loop breaks after index 1, so at most two tags are used, each followed by a
            // middle dot, and the last dot is deleted afterwards: tags x, y, z give x·y, and the
            // label reads score·x·y.
            for (int i=0;i<item.getTags().size();i++){
                stringBuilder.append(((TagsBean) item.getTags().get(i)).getTagname());
                stringBuilder.append("·");
                if (i==1){
                    break;
                }
            }
            stringBuilder.deleteCharAt(stringBuilder.length()-1);
        }
        // A single tag with an empty name leaves the builder empty after the dot is removed, so
        // this branch also shows the score alone.
        if (TextUtils.isEmpty(stringBuilder.toString())){
            helper.setText(R.id.tv_label,item.getScorenum());
        }else {
            helper.setText(R.id.tv_label,item.getScorenum()+"·"+stringBuilder.toString());
        }
    }
}
