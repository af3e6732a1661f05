/*
 * Draws episode buttons for a playlist. The item whose play index equals selectedIndex gets the
 * highlight colour and is disabled so it cannot be tapped again; taps on other items go to the
 * listener, if one is set.
 */
package com.ralsatix.app.ui.movie.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.ralsatix.app.adapter.base.BaseAdapterHelper;
import com.ralsatix.app.adapter.base.QuickAdapter;
import com.ralsatix.app.module.bean.VodRowBean;
import com.xxys1.app.R;

public class VideoJiAdapter extends QuickAdapter<VodRowBean.PlaylistBean> {

  public Activity activity;
  public int selectedIndex = 0;
  public JiListener listener;

  /**
   * The context must be an Activity, since the cast here throws otherwise.
   */
  public VideoJiAdapter(Context context, int resId) {
    super(context, resId);
    this.activity = (Activity) context;
  }

  /**
   * Turns the selected play index into a list position by linear search, e.g. play indexes [1, 2,
   * 3] with selectedIndex 2 give 1; no match returns 0, the same as the first position.
   */
  public int getSelectedPosition() {
    for (int i = 0; i < data.size(); i++) {
      if (selectedIndex == data.get(i).getPlayindex()) {
        return i;
      }
    }
    return 0;
  }

  /**
   * Does not redraw; the caller must refresh the list.
   */
  public void setSelectedIndex(int selectedIndex) {
    this.selectedIndex = selectedIndex;
  }

  @Override public void convert(BaseAdapterHelper helper, VodRowBean.PlaylistBean item) {
    TextView textView = (TextView) helper.getView(R.id.ji_num);
    textView.setTextColor(
        selectedIndex == item.getPlayindex() ? activity.getResources().getColor(R.color.FF2E9940)
            : activity.getResources().getColor(R.color.FF333333));
    textView.setEnabled(selectedIndex != item.getPlayindex());
    helper.setText(R.id.ji_num, item.getPlay_name());
    helper.getView(R.id.ji_num).setOnClickListener(v -> {
      if (listener != null) {
        listener.onPlaySelected(item);
      }
    });
  }

  public interface JiListener {
    void onPlaySelected(VodRowBean.PlaylistBean bean);
  }

  public void setListener(JiListener listener) {
    this.listener = listener;
  }
}
