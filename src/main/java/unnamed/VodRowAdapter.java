/*
 * vlayout delegate adapter that binds one VodRowBean per position. Each row gets its title, hot
 * and definition badges, a score or a status label, and a cover loaded with Glide. A row click
 * passes the video id and play URL to the presenter's view. Positions index straight into the
 * given list, so it must have at least as many entries as the adapter reports.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsatix.app.adapter.base.BaseDelegateAdapter;
import com.ralsatix.app.module.bean.VodRowBean;
import com.ralsatix.app.mvp.present.HomeFragmentPresent;
import com.ralsatix.app.utils.CommonUtil;
import com.xxys1.app.R;

import java.util.List;

public class VodRowAdapter extends BaseDelegateAdapter {
    public final List mData;
    public final HomeFragmentPresent presenter;
    public VodRowAdapter(HomeFragmentPresent presenter, Context context, LayoutHelper helper, int itemCount, int layoutId, int type, List dataList) {
        super(context, helper, itemCount, layoutId, type);
        this.presenter = presenter;
        this.mData = dataList;
    }
    @Override
    public void onBindViewHolder(BaseViewHolder holder, @SuppressLint("RecyclerView") int position) {
        super.onBindViewHolder(holder, position);
        // This is an unchecked cast: every element must be a VodRowBean, or a ClassCastException
        // is thrown.
        VodRowBean data = (VodRowBean) mData.get(position);
        holder.setText(R.id.tvVideoTitle, data.getTitle());
        // Only the exact string "1" takes the true branch; null or any other value gets false.
        if ("1".equals(data.getHot())) {
            holder.c(R.id.ivHot, true);
        } else {
            holder.c(R.id.ivHot, false);
        }
        holder.c(R.id.ivClear, true); //标识高清 默认显示，否则隐藏
        if("1".equals(data.getDefinition())){ //1-枪伴 2-普清 3-高清  4-蓝光
            holder.b(R.id.ivClear, R.mipmap.icon_qiang_ban);
        }else if("2".equals(data.getDefinition())){
            holder.b(R.id.ivClear, R.mipmap.icon_pu_qing);
        }else if("3".equals(data.getDefinition())){
            holder.b(R.id.ivClear, R.mipmap.icon_gao_qing);
        }else if("4".equals(data.getDefinition())){
            holder.b(R.id.ivClear, R.mipmap.icon_lan_guang);
        }else{
            // Reached for any definition other than "1" to "4", null included, and follows the
            // earlier true for ivClear with false.
            holder.c(R.id.ivClear, false);
        }

        // Both conditions must hold: episode_total "0" with cateid "2" shows the score, while "0"
        // with cateid "1" shows the status.
        if ("0".equals(data.getEpisode_total()) && "2".equals(data.getCateid())) { //显示评分
            holder.b(R.id.tvVideoScore, true);
            holder.b(R.id.tvVideoStatus, false);
            holder.setText(R.id.tvVideoScore, CommonUtil.formatScore(data.getScorenum()));
            holder.c(R.id.tvVideoScore, Color.parseColor("#FFFFBF13"));
        } else { //显示状态
            // Both branches set both views and a color on tvVideoScore, so a recycled row keeps
            // nothing from its previous item.
            holder.b(R.id.tvVideoScore, false);
            holder.b(R.id.tvVideoStatus, true);
            holder.setText(R.id.tvVideoStatus, data.getStatus());
            holder.c(R.id.tvVideoScore, Color.parseColor("#FFFFFFFF"));
        }

        // The Glide load is tied to the presenter's activity, and the outline mipmap shows while
        // loading and when the load fails.
        Glide.with(HomeFragmentPresent.getActivity(presenter)) //设置上下文
                .load(data.getCoverpic())
                .apply(new RequestOptions().placeholder(R.mipmap.outline).error(R.mipmap.outline))
                .into((ImageView) holder.getView(R.id.ivVideoCover));
        // The listener is set on every bind, so a recycled view always reports the item it
        // currently shows.
        holder.itemView.setOnClickListener(view -> presenter.view.showHomeMessage(data.getVodid(), data.getPlay_url()));
    }
}
