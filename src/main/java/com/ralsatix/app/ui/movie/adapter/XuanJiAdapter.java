/*
 * Draws episode items from item_video_xuan_ji; the item whose play index equals selectedIndex gets
 * the highlight text colour and is disabled, and every other item gets the plain colour.
 */
package com.ralsatix.app.ui.movie.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsatix.app.module.bean.VodRowBean;
import com.xxys1.app.R;

public class XuanJiAdapter extends BaseQuickAdapter<VodRowBean.PlaylistBean, BaseViewHolder> {

  public Activity activity;
  public int selectedIndex = 0;

  public XuanJiAdapter(Activity activity) {
    super(R.layout.item_video_xuan_ji);
    this.activity = activity;
  }

  /**
   * Changes only the field; the list shows it on the next bind or refresh.
   */
  public void setSelectedIndex(int selectedIndex) {
    this.selectedIndex = selectedIndex;
  }

  @Override public void convert(BaseViewHolder helper, VodRowBean.PlaylistBean item) {
    TextView textView = (TextView) helper.getView(R.id.ji_num);
    textView.setTextColor(
        selectedIndex == item.getPlayindex() ? activity.getResources().getColor(R.color.FF2E9940)
            : activity.getResources().getColor(R.color.FF333333));
    textView.setEnabled(selectedIndex != item.getPlayindex());
    helper.setText(R.id.ji_num, item.getPlay_name());
    helper.a(R.id.ji_num);
  }
}
