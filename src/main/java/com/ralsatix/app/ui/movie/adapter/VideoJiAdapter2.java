/*
 * Draws the same kind of episode list as VideoJiAdapter, but marks the selected item with a solid
 * background colour on a ShapeTextView and lets the selection step forward by one.
 */
package com.ralsatix.app.ui.movie.adapter;

import android.app.Activity;
import android.content.Context;

import com.ralsatix.app.adapter.base.BaseAdapterHelper;
import com.ralsatix.app.adapter.base.QuickAdapter;
import com.ralsatix.app.module.bean.VodRowBean;
import com.ralsatix.app.widget.ShapeTextView;
import com.xxys1.app.R;

public class VideoJiAdapter2 extends QuickAdapter<VodRowBean.PlaylistBean> {

  public int selectedIndex = 0;
  public Activity activity;
  public JiListener listener;

  /**
   * The context must be an Activity, since the cast here throws otherwise.
   */
  public VideoJiAdapter2(Context context, int resId) {
    super(context, resId);
    this.activity = (Activity) context;
  }

  /**
   * Returns the play index itself, with no lookup of its list position.
   */
  public int getSelectedPosition() {
    return selectedIndex;
  }

  /**
   * Compares against the last item's play index and steps by one, e.g. with last index 10,
   * selectedIndex 4 becomes 5 and redraws, while 10 returns false. The list must not be empty.
   */
  public boolean selectNext() {
    if (selectedIndex >= data.get(data.size() - 1).getPlayindex()) {
      return false;
    } else {
      selectedIndex++;
      notifyDataSetChanged();
      return true;
    }
  }

  /**
   * Does not redraw on its own.
   */
  public void setSelectedIndex(int selectedIndex) {
    this.selectedIndex = selectedIndex;
  }

  @Override public void convert(BaseAdapterHelper helper, VodRowBean.PlaylistBean item) {
    ShapeTextView textView = (ShapeTextView) helper.getView(R.id.ji_num);
    textView.setSolidColor(
        selectedIndex == item.getPlayindex() ? activity.getResources().getColor(R.color.FF48C842)
            : activity.getResources().getColor(R.color.FF292929));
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
