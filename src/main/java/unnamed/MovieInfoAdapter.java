/*
 * Fills one grid cell per video row: the title, a hot badge, a definition badge, either a score or
 * a status text, and a cover image loaded through Glide. The score is shown only for rows whose
 * episode total is "0" and whose category id is "2". Every other row shows its status text
 * instead. The image request is tied to the context that the info view's static accessor returns,
 * with the same outline image used as placeholder and on error.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralsatix.app.adapter.base.BaseAdapterHelper;
import com.ralsatix.app.adapter.base.QuickAdapter;
import com.ralsatix.app.module.bean.VodRowBean;
import com.ralsatix.app.ui.movie.widget.MovieInfoView;
import com.ralsatix.app.utils.CommonUtil;
import com.xxys1.app.R;

public class MovieInfoAdapter extends QuickAdapter<VodRowBean> {
  public final MovieInfoView infoView;

  public MovieInfoAdapter(MovieInfoView infoView, Context context, int layoutResId) {
    super(context, layoutResId);
    this.infoView = infoView;
  }

  @Override
  public void convert(BaseAdapterHelper helper, VodRowBean item) {
    //name
    helper.setText2(R.id.tvVideoTitle,item.getTitle());
    //热
    if ("1".equals(item.getHot())){
      // The hot badge is set visible or hidden on both paths, and a null hot value counts as not
      // hot because the literal is compared first.
      helper.setVisible(R.id.ivHot,true);
    }else{
      helper.setVisible(R.id.ivHot,false);
    }
    //清晰度
    helper.setVisible(R.id.ivClear, true);
    // The definition must not be null, since equals is called on it directly. Codes "1" to "4"
    // each pick a badge image, and any other value hides the badge; the badge is made visible
    // first, so every path leaves it in a known state.
    if(item.getDefinition().equals("1")){
      helper.setImageResource2(R.id.ivClear, R.mipmap.icon_qiang_ban);
    }else  if(item.getDefinition().equals("2")){
      helper.setImageResource2(R.id.ivClear, R.mipmap.icon_pu_qing);
    }else  if(item.getDefinition().equals("3")){
      helper.setImageResource2(R.id.ivClear, R.mipmap.icon_gao_qing);
    }else  if(item.getDefinition().equals("4")){
      helper.setImageResource2(R.id.ivClear, R.mipmap.icon_lan_guang);
    }else{
      helper.setVisible(R.id.ivClear, false);
    }

    //score coverpic  status tvVideoStatus
    if ("0".equals(item.getEpisode_total()) && "2".equals(item.getCateid())) {
      //show score
      helper.setVisible(R.id.tvVideoScore, true);
      // Each branch sets the visibility of both text views, so exactly one of score and status
      // shows in a cell.
      helper.setVisible(R.id.tvVideoStatus, false);
      helper.setText2(R.id.tvVideoScore, CommonUtil.formatScore(item.getScorenum()));
      helper.setTextColor2(R.id.tvVideoScore, Color.parseColor("#FFFFBF13"));
    } else {
      //show status
      helper.setVisible(R.id.tvVideoScore, false);
      helper.setVisible(R.id.tvVideoStatus, true);
      // The status text is shown exactly as the row holds it, with no formatting, unlike the
      // score, which goes through CommonUtil.formatScore.
      helper.setText2(R.id.tvVideoStatus, item.getStatus());
      helper.setTextColor2(R.id.tvVideoStatus, Color.parseColor("#FFFFFFFF"));
    }

    //cover
    Glide.with(MovieInfoView.getViewContext(infoView)).load(item.getCoverpic())
        .apply(new RequestOptions()
            .placeholder(R.mipmap.outline)
            .error(R.mipmap.outline))
        .into((ImageView) helper.getView(R.id.ivVideoCover));
  }
}
