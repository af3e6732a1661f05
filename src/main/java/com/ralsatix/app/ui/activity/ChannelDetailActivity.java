/*
 * Shows one channel: a header with cover, name, intro and like count above a two-column grid of
 * videos. initData2 reads the channel id and title from the intent, asks the presenter for the
 * channel detail, and restores the like state for this user and channel from preferences.
 * showChannelDetail and onFavoriteChanged are the view callbacks that fill the header and react to
 * a like. Two fade methods switch the title bar background between transparent and opaque, and
 * tapping a video opens the player route with its vod id.
 */
package com.ralsatix.app.ui.activity;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralsatix.app.adapter.recyclerView.ChannelDetailAadpter;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.manager.LoginManager;
import com.ralsatix.app.module.ChannelDetailResponse;
import com.ralsatix.app.module.bean.ChannelBean;
import com.ralsatix.app.mvp.present.ChannelDetailPresent;
import com.ralsatix.app.mvp.view.ChannelDetailView;
import com.ralsatix.app.utils.PreferencesUtil;
import com.ralsatix.app.utils.ToastUtils;
import com.xxys1.app.R;

import java.util.ArrayList;

import unnamed.ChannelDetailItemDecoration;
import unnamed.ChannelSpanSizeLookup2;
import unnamed.LikeClickListener;
import unnamed.ChannelDetailScrollListener;

public class ChannelDetailActivity extends UIActivity implements ChannelDetailView, BaseQuickAdapter.OnItemClickListener {

    public RecyclerView recyclerView;
    public SmartRefreshLayout mRefreshLayout;
    public TitleBar titleBar;
    public ImageView likeIv;

    public int page = 1;
    public ChannelDetailAadpter channelAdapter;
    public ChannelDetailPresent presenter;
    public View headerView;
    public ImageView coverImage, favoriteIv;
    public TextView nameTv, introTv, likeNumTv;
    public String channelId;
    public String channelTitle;
    /**
     * Holds only the base suffix until initData2 rebuilds it into the full per-user key, so
     * reading it before then gives the base alone.
     */
    public String likeKey = "channel_";

    /**
     * Starts false, matching a transparent bar; each fade method checks and flips it, so repeated
     * calls in the same direction do nothing.
     */
    public boolean titleBarOpaque = false;


    @Override public int getLayoutId() {
        return R.layout.activity_channel_detail;
    }

    @Override public int getTitleBarId() {
        return R.id.titleBar;
    }

    /**
     * Missing extras leave channelTitle and channelId null, and the null id is then passed on to
     * the presenter.
     */
    public final void readIntentExtras() {
        channelTitle = getIntent().getStringExtra("title");
        channelId = getIntent().getStringExtra("spid");
    }

    @Override
    public void initViews() {
        // setupRecyclerView assigns favoriteIv and the other header views that initData2 and
        // showChannelDetail later write to.
        setupRecyclerView();
        afterInit();
    }

    public final void setupRecyclerView() {
        // The grid has two spans; the span size lookup set below decides how many spans each
        // position takes.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new ChannelDetailItemDecoration(this));

        headerView = getLayoutInflater().inflate(R.layout.header_channel_detail, null);

        channelAdapter = new ChannelDetailAadpter(new ArrayList<>());
        channelAdapter.a(headerView);
        channelAdapter.b(false);
        recyclerView.setAdapter(channelAdapter);

        channelAdapter.a(this);
        layoutManager.setSpanSizeLookup(new ChannelSpanSizeLookup2(this));

        coverImage = headerView.findViewById(R.id.iv_cover);
        nameTv = headerView.findViewById(R.id.tv_name);
        introTv = headerView.findViewById(R.id.tv_intro);
        likeNumTv = headerView.findViewById(R.id.tv_like_num);
        favoriteIv = headerView.findViewById(R.id.iv_like);

        // favoriteIv is the like icon inside the header, a different view from likeIv, which is
        // bound from the activity layout under the same id.
        favoriteIv.setOnClickListener(new LikeClickListener(this));
        recyclerView.addOnScrollListener(new ChannelDetailScrollListener(this));

    }



    // Animates the title bar background from opaque to transparent
    public final void fadeOutTitleBar() {
        if (titleBarOpaque) {
            // Both colors share the RGB 0x26292F and differ only in alpha, 0xFF versus 0x00;
            // ArgbEvaluator interpolates each channel separately, so the bar fades instead of
            // stepping through the raw int values.
            ObjectAnimator animator = ObjectAnimator.ofInt(titleBar, "backgroundColor",
                                                           0xFF26292F, 0x26292F);
            animator.setDuration(500);
            animator.setEvaluator(new ArgbEvaluator());
            animator.start();
            titleBarOpaque = false;
        }
    }

    // Animates the title bar background from transparent to opaque
    public final void fadeInTitleBar() {
        if (!titleBarOpaque) {
            ObjectAnimator animator = ObjectAnimator.ofInt(titleBar, "backgroundColor",
                                                           0x26292F, 0xFF26292F);
            animator.setDuration(500);
            animator.setEvaluator(new ArgbEvaluator());
            animator.start();
            titleBarOpaque = true;
        }
    }
    /**
     * The right title bar button opens the search route.
     */
    @Override public void onRightClick(View v) {
        ARouter.getInstance().build("/activity/searchVideo").navigation();
    }





    public final void afterInit() {

    }

    @Override
    public void initData2() {
        readIntentExtras();
        presenter = new ChannelDetailPresent(this, this);
        presenter.loadChannelDetail(channelId);
        titleBar.setTitle(channelTitle);

        // The key is uid + "channel_" + channelId, e.g. uid 42 and channel 7 give "42channel_7",
        // so the like state is kept per user and per channel; a guest's uid is "0".
        likeKey = (LoginManager.getInstance().isLoggedIn() ? LoginManager.getInstance().getUser().getUid() : "0")+likeKey + channelId;
        boolean liked = PreferencesUtil.getBoolean(likeKey, false);
        // icon_sc_1 is the liked icon and icon_sc the unliked one; onFavoriteChanged sets the same
        // liked icon after a successful like.
        if (liked) {
            favoriteIv.setImageResource(R.mipmap.icon_sc_1);
        } else {
            favoriteIv.setImageResource(R.mipmap.icon_sc);
        }
    }

    @Override
    public void showChannelDetail(boolean append, ChannelDetailResponse.DataBean data) {
        ChannelBean bean = data.getRow();
        if (append) {
            channelAdapter.a(data.getVodrows());
        }

        Glide.with(this)
                .load(bean.getCoverpic())
                .apply(new RequestOptions().placeholder(R.mipmap.outline).error(R.mipmap.outline))
                .into(coverImage);

        Log.d("CHANNEL", bean.getSpname());
        nameTv.setText(bean.getSpname());
        introTv.setText(bean.getIntro());
        // onFavoriteChanged later parses this text back as an int, so it has to hold a plain
        // integer.
        likeNumTv.setText(bean.getUpnum());
    }


    @Override
    public void onFavoriteChanged(boolean success) {
        if (success) {
            ToastUtils.showShort("点赞成功");
            // The new count comes from the displayed text, e.g. "12" becomes "13"; no value from
            // the server is used here.
            int nums = Integer.parseInt(likeNumTv.getText().toString());
            ++nums;
            likeNumTv.setText("" + nums);
            favoriteIv.setImageResource(R.mipmap.icon_sc_1);
            // Only a successful like is stored, so the liked icon returns on later visits through
            // the check in initData2.
            PreferencesUtil.putBoolean(likeKey, true);
        } else {
            ToastUtils.showShort("点赞失败");
        }
    }



    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The video id comes from the adapter item at the clicked position and goes to the player
        // route as the "vid" extra.
        ARouter.getInstance().build("/activity/videoPlay")
               .withString("vid", channelAdapter.getItem(position).getVodid())
               .navigation();
    }


}
