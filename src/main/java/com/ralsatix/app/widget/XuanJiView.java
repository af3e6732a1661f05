/*
 * Side panel with a grid of playlist entries. setData fills the adapter, and a tap in the grid
 * marks that entry selected and passes it to the registered XuanJiListener; notifyLastItem
 * advances the selection in code. showPanel slides the panel to translation 0, and a touch
 * reaching onTouchEvent slides it 402 dp to the right, with the listener classes reacting to each
 * animation.
 */
package com.ralsatix.app.widget;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.luck.picture.lib.tools.ScreenUtils;
import com.ralsatix.app.module.bean.VodRowBean;
import com.ralsatix.app.ui.movie.adapter.VideoJiAdapter2;
import com.xxys1.app.R;

import java.util.List;

import unnamed.XuanJiAnimationListener;
import unnamed.XuanJiAnimatorListener;

public class XuanJiView extends FrameLayout {

    public LayoutInflater layoutInflater;

    public GridView gridJi;

    public View contentView;

    public VideoJiAdapter2 adapter;
    public XuanJiView.XuanJiListener listener;

    public XuanJiView(Context context) {
        this(context, null);
    }

    public XuanJiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This cast requires the view to be created with an Activity context.
        layoutInflater = ((Activity) context).getLayoutInflater();
        // Inflating with this as root attaches the layout and returns this view. Binding must come
        // before initAdapter because it sets gridJi.
        contentView =  LayoutInflater.from(context).inflate(R.layout.view_xuan_ji, this);
        ButterKnife.bind(this,contentView);
        initAdapter();
    }

    @Override
    public boolean onInterceptHoverEvent(MotionEvent event) {
        // Returning true makes the panel claim every hover event instead of passing it to its
        // children.
        return true;
    }

    public void initAdapter() {
        adapter = new VideoJiAdapter2(getContext(), R.layout.item_video_ji_2);
        gridJi.setAdapter(adapter);
        // Selection is keyed by the entry's play index, and the grid is redrawn before the
        // listener is told. With no listener set, notification is skipped.
        adapter.setListener(playlistBean -> {
            adapter.setSelectedIndex(playlistBean.getPlayindex());
            adapter.notifyDataSetChanged();
            if (listener != null) {
                listener.onPlaylistSelected(playlistBean);
            }
        });
    }

    //跳到下一集
    public void notifyLastItem() {
        // The listener is called only when selectNext reports a change, and it receives the item
        // one position before getSelectedPosition.
        if (adapter.selectNext()) {
            if (listener != null) {
                listener.onPlaylistSelected(adapter.getItem(adapter.getSelectedPosition() - 1));
            }
        }
    }

    public void showPanel() {
        ViewCompat.animate(XuanJiView.this)
                .translationX(0)
                .setDuration(300)
                .setListener(new XuanJiAnimationListener(XuanJiView.this))
                .start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Starts a 300 ms slide to 402 dp, converted to pixels, then still passes the event on to
        // the superclass.
        ViewCompat.animate(XuanJiView.this)
                .translationX(ScreenUtils.dip2px(getContext(), 402))
                .setDuration(300)
                .setListener(new XuanJiAnimatorListener(XuanJiView.this))
                .start();
        return super.onTouchEvent(event);
    }

    public void setData(List<VodRowBean.PlaylistBean> data) {
        // Clearing first means the new list replaces the shown entries instead of being appended.
        adapter.clear();
        adapter.addAll(data);
    }

    public void setLocalPlayXuanJi(int position) {
        // Unlike a tap, this marks the position as selected without calling the listener.
        adapter.setSelectedIndex(position);
        adapter.notifyDataSetChanged();
    }

    public void setOnXuanJiListener(XuanJiView.XuanJiListener listener) {
        this.listener = listener;
    }

    public interface XuanJiListener {
        void onPlaylistSelected(VodRowBean.PlaylistBean playlistBean);
    }
}
