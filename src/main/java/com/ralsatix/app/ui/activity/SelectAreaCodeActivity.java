/*
 * Lets the user pick a dialing area code, either from an indexed, grouped list or from four fixed
 * shortcut buttons. The choice is reported by posting a SelectAreaCodeEvent on the default
 * EventBus, and then the activity finishes. initViews builds the list from DataSource, fills the
 * side index from the same codes, and wires the index view's selection listener, which is meant to
 * reach scrollToGroup through scrollActivityToGroup. No result goes through setResult, so a screen
 * waiting for the code has to be subscribed on EventBus to receive it.
 */
package com.ralsatix.app.ui.activity;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.ralsatix.app.adapter.recyclerView.AreaCodeAdapter;
import com.ralsatix.app.adapter.recyclerView.SimpleRecyclerViewAdapter;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.module.bean.AreaCode;
import com.ralsatix.app.module.bean.AreaCodeItem;
import com.ralsatix.app.module.bean.DataSource;
import com.ralsatix.app.module.event.SelectAreaCodeEvent;
import com.ralsatix.app.utils.AreaCodeDividerDecoration;
import com.ralsatix.app.utils.AreaCodeIndexDecoration;
import com.ralsatix.app.utils.LinearLayoutManagerWithSmoothScroller;
import com.ralsatix.app.widget.IndexView;
import com.xxys1.app.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.AreaCodeSelectListener;

public class SelectAreaCodeActivity extends UIActivity implements SimpleRecyclerViewAdapter.OnItemClickListener<AreaCodeItem> {

  public RecyclerView mRecyclerView;
  public IndexView indexView;
  /**
   * Fixed entries for the shortcut buttons; they are not taken from DataSource.
   */
  public AreaCode chinaAreaCode = new AreaCode("中国", "+86");
  public AreaCode hongKongAreaCode = new AreaCode("香港","+852");
  public AreaCode macauAreaCode = new AreaCode("澳门","+853");
  public AreaCode taiwanAreaCode = new AreaCode("台湾","+886");

  /**
   * Set in initViews and searched by scrollToGroup, so a scroll request before initViews would
   * dereference null.
   */
  public List<AreaCodeItem> areaCodeItems;


  @Override
  public int getLayoutId() {
    return R.layout.activity_select_area_code;
  }

  @Override
  public void initData2() {

  }

  @Override
  public void initViews() {
    // A smooth-scrolling layout manager is used because index jumps call smoothScrollToPosition.
    LinearLayoutManager llYCSM = new LinearLayoutManagerWithSmoothScroller(this);
    llYCSM.setOrientation(LinearLayoutManager.VERTICAL);
    mRecyclerView.setLayoutManager(llYCSM);
    AreaCodeIndexDecoration itemDecoration = new AreaCodeIndexDecoration(DensityUtil.b(34f), 0xffeeeeee, DensityUtil.b(15f), 0xff7a7a7a);
    mRecyclerView.addItemDecoration(itemDecoration);
    mRecyclerView.addItemDecoration(new AreaCodeDividerDecoration(new ColorDrawable(ContextCompat.getColor(this, R.color.FFEEEEEE)), 24, 24));
    List<AreaCode> areaCodeList = DataSource.getAreaCodeList(this);
    indexView.setIndexList(DataSource.getIndexList(areaCodeList));
    SimpleRecyclerViewAdapter simpleRecyclerViewAdapter = new AreaCodeAdapter();
    // The flat item list is kept because scrollToGroup maps a group name to a position in it.
    areaCodeItems = DataSource.getAreaCodeItemList(areaCodeList);
    simpleRecyclerViewAdapter.setItems(areaCodeItems);
    mRecyclerView.setAdapter(simpleRecyclerViewAdapter);

    simpleRecyclerViewAdapter.setItemClickListener(this);

    indexView.setOnSelectedListener(new AreaCodeSelectListener(this));
  }

  public final void scrollToGroup(final String groupString) {
    // Takes the first match: if group "B" sits at items 3 and 4, the list scrolls to 3. With no
    // match the list stays where it is.
    int findGroupPosition = -1;
    for (int i = 0; i < areaCodeItems.size(); i++) {
      if (areaCodeItems.get(i).getGroupName().equals(groupString)) {
        findGroupPosition = i;
        break;
      }
    }
    if (-1 == findGroupPosition) {
      return;
    }
    mRecyclerView.smoothScrollToPosition(findGroupPosition);
  }

  /**
   * 滚动到指定分组，供索引选择监听调用
   *
   * @param activity  Activity
   * @param groupName 分组名
   */
  public static void scrollActivityToGroup(SelectAreaCodeActivity activity, String groupName) {
    // A static bridge that lets the index listener scroll the activity with only a reference to
    // it.
    activity.scrollToGroup(groupName);
  }

  @Override
  public void onItemClick(int position, AreaCodeItem data) {
      // The area code and area name of the tapped row's data are posted before the screen closes.
      EventBus.getDefault().post(new SelectAreaCodeEvent(data.data.getCode(), data.data.getArea()));
      finish();
  }


  public void onViewClicked(View view) {
    // Only the four shortcut ids post an event; any other view still finishes the activity without
    // posting one.
    switch (view.getId()) {
      case R.id.btn_china:
        EventBus.getDefault().post(new SelectAreaCodeEvent(chinaAreaCode.getCode(), chinaAreaCode.getArea()));
        break;
      case R.id.btn_hk:
        EventBus.getDefault().post(new SelectAreaCodeEvent(hongKongAreaCode.getCode(), hongKongAreaCode.getArea()));
        break;
      case R.id.btn_macau:
        EventBus.getDefault().post(new SelectAreaCodeEvent(macauAreaCode.getCode(), macauAreaCode.getArea()));
        break;
      case R.id.btn_taiwan:
        EventBus.getDefault().post(new SelectAreaCodeEvent(taiwanAreaCode.getCode(), taiwanAreaCode.getArea()));
        break;
      default:
        break;
    }
    finish();
  }

  @Override
  public int getTitleBarId() {
    return R.id.titleBar;
  }
}
