/*
 * Fills the info section of a movie detail screen from a detail response: title, score, play
 * count, tags, an ad, an episode strip and a recommendation grid. It also hosts a comment box and
 * a comment list that loads more pages as the scroll reaches the bottom. Fetching goes through an
 * attached MovieDetailPresenter, whose results return via showComments and appendComment, while
 * user picks go out through MovieChangeListener. attachPresenter must run before setMovieDetail or
 * any bottom scroll, since presenter is used unchecked, and the context must be a
 * MovieDetailActivity.
 */
package com.ralsatix.app.ui.movie.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralsatix.app.adapter.base.BaseAdapterHelper;
import com.ralsatix.app.adapter.base.QuickAdapter;
import com.ralsatix.app.manager.AdManager;
import com.ralsatix.app.manager.FixedVideosManagers;
import com.ralsatix.app.manager.LoginManager;
import com.ralsatix.app.module.CommentDetailBean;
import com.ralsatix.app.module.GlobalDataResponse;
import com.ralsatix.app.module.MovieDetailResponse;
import com.ralsatix.app.module.bean.UserInfo;
import com.ralsatix.app.module.bean.VodRowBean;
import com.ralsatix.app.mvp.present.MovieDetailPresenter;
import com.ralsatix.app.ui.activity.FeedbackActivity;
import com.ralsatix.app.ui.movie.activity.MovieDetailActivity;
import com.ralsatix.app.ui.movie.adapter.XuanJiAdapter;
import com.ralsatix.app.utils.KeyboardUtils;
import com.ralsatix.app.utils.ToastUtils;
import com.ralsatix.app.widget.ClickImageView;
import com.ralsatix.app.widget.CommonShapeButton;
import com.xxys1.app.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 影片详情的信息布局：广告、选集、推荐视频与评论
 */
public class MovieInfoView extends LoadmoreScrollView {
    public CommentView mCommentView;
    public ClickImageView ivAd;
    public CardView adLayout;
    public TextView tMovieTitle;
    public TextView tScore;
    public TextView tPlayNum;
    public TextView tVideoType;
    public LinearLayout xuanJiLayout;
    public TextView tJiShu;

    public TextView tTotalComment;
    public ImageView ivHead;
    public CommonShapeButton btSend;
    public EditText etComment;
    public LoadmoreScrollView loadMoreScroll;
    public TextView tagDz, tagCai;
    public GridView recommendGridView;
    public RecyclerView xuanJiRecyclerView;
    public LinearLayout llHelpScroll;
    public TextView tLookMore;

    /**
     * Created in setMovieDetail only when the playlist is non-null, so setLocalPlayXuanJi depends
     * on that call having built it.
     */
    public XuanJiAdapter xuanJiAdapter;
    public View emptyView;
    /**
     * Comment sort key passed to every refreshListing call; starts as "0" and is replaced with the
     * host activity's sort in attachPresenter.
     */
    public String type = "0";
    /**
     * loadEnabled gates the bottom-of-scroll page request and is cleared while a request is
     * pending; hasMoreComments holds the last hasMore passed to showComments; collectStatus is
     * only stored by setCollectStatus.
     */
    public boolean loadEnabled = true, hasMoreComments = true, collectStatus;
    public QuickAdapter<VodRowBean> recommendAdapter;
    public MovieChangeListener movieChangeListener;
    public Context context;
    public View rootView;
    public String vid;
    public MovieDetailPresenter presenter;
    /**
     * similarRows keeps the full similar list for the look-more screen, while recommendRows holds
     * at most the first three shown in the grid.
     */
    public List<VodRowBean> recommendRows = new ArrayList<>(), similarRows = new ArrayList<>();

    public MovieInfoView(Context context) {
        this(context, null);
    }

    public MovieInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflates with this view as the parent, so the layout's children become its own;
        // ButterKnife.bind must come next so the fields exist before initViews touches them.
        this.rootView = LayoutInflater.from(context).inflate(R.layout.view_movie_info, this);
        ButterKnife.bind(this, rootView);
        initViews();
    }

    public MovieChangeListener getMovieChangeListener() {
        return movieChangeListener;
    }

    public void setMovieChangeListener(MovieChangeListener movieChangeListener) {
        this.movieChangeListener = movieChangeListener;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Sets up what doesn't depend on movie data: icons, the recommendation adapter, bottom-scroll
     * paging and login gating of the comment box.
     */
    public void initViews() {
        initIcons();
        recommendAdapter = new QuickAdapter<VodRowBean>(getContext(), R.layout.item_video_recommend) {

            @Override
            public void convert(BaseAdapterHelper helper, VodRowBean item) {
                helper.setText(R.id.item_title, item.getTitle());
                helper.setVisible(R.id.tag_bar, false);
                // Each tile shows a colour placeholder while its cover loads, and its tag bar is
                // hidden.
                Glide.with(context).load(item.getCoverpic()).apply(new RequestOptions().placeholder(R.color.white_web_col)).into((ImageView) helper.getView(R.id.item_image));
            }
        };
        recommendGridView.setOnItemClickListener((parent, view, position, id) -> {
            VodRowBean movieItem = recommendAdapter.getItem(position);
            // If getItem yields null for the tapped position, the click is ignored.
            if (movieItem == null) {
                return;
            }
            if (movieChangeListener != null) {
                movieChangeListener.onMovieSelected(movieItem);
            }
        });
        recommendGridView.setAdapter(recommendAdapter);
        // A page is requested only at the bottom, when not already loading and the last page
        // reported more; after showComments(..., hasMore=false), further bottom hits send nothing.
        setOnScrollToBottomLintener(isBottom -> {
            if (isBottom && loadEnabled && hasMoreComments) {
                // 加载期间不再触发，评论显示后恢复
                loadEnabled = false;
                presenter.refreshListing(getVid(), getType(), false);
            }
        });

        // A logged-out tap goes to the register route and the box stays non-focusable; once logged
        // in, the same tap makes it focusable in touch mode.
        etComment.setOnClickListener(v -> {
            if (!LoginManager.getInstance().isLoggedIn()) {
                ARouter.getInstance().build("/activity/register").navigation();
            }
            etComment.setFocusableInTouchMode(LoginManager.getInstance().isLoggedIn());
        });
        // For guests, focus is revoked right away, so the keyboard is not shown.
        etComment.setOnFocusChangeListener((v, hasFocus) -> {
            // 编辑框获取焦点，并显示软件盘
            if (LoginManager.getInstance().isLoggedIn()) {
                if (hasFocus) {
                    KeyboardUtils.showKeyboard(etComment);
                } else {
                    KeyboardUtils.hideKeyboard(etComment);
                }
            } else {
                etComment.setFocusableInTouchMode(false);
                etComment.setFocusable(false);
            }

        });

        // Initial focusability follows the login state at construction; each tap above
        // re-evaluates it.
        boolean isLogin = LoginManager.getInstance().isLoggedIn();
        etComment.setFocusableInTouchMode(isLogin);
        etComment.setFocusable(isLogin);
    }

    public void initIcons() {
        tagDz.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_video_dz), null, null, null);
        tagCai.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_video_dc), null, null, null);
    }

    /**
     * Click target for the six views wired in MovieInfoView_ViewBinding; the summary and sort
     * branches call movieChangeListener without a check, so it must be set first.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // tagCai's id asks the presenter to loadRelated, and tagDz's id asks it to
            // loadEpisodes, each for the current vid.
            case R.id.t_dc_num:
                presenter.loadRelated(getVid());
                break;

            case R.id.t_feed_back:
                Intent intent = new Intent(getContext(), FeedbackActivity.class);
                intent.putExtra("title", "内容报错");
                getContext().startActivity(intent);
                ((Activity) getContext()).overridePendingTransition(R.anim.popup_anim_in, R.anim.popup_anim_out);
                break;

            case R.id.t_dz_num:
                presenter.loadEpisodes(getVid());
                break;

            case R.id.t_abstract:
                movieChangeListener.onSummaryClicked();
                break;
            case R.id.t_ji_shu:
                movieChangeListener.onEpisodeSortClicked();
                break;
            case R.id.t_look_more:
                // Hands the full similar list, not only the three in the grid, to
                // FixedVideosManagers before navigating.
                FixedVideosManagers.setVideos(similarRows);
                ARouter.getInstance().build("/activity/fixed_videos").withString("title", "猜你喜欢").navigation();
                break;


            default:
                break;
        }
    }

    /**
     * Marks itemId as selected and scrolls it into view; the scroll treats itemId as one more than
     * the adapter position, so itemId 3 scrolls to position 2. Posting runs the scroll later on
     * the UI thread, after the refresh request.
     */
    public void setLocalPlayXuanJi(int itemId) {
        xuanJiAdapter.setSelectedIndex(itemId);
        xuanJiAdapter.notifyDataSetChanged();
        xuanJiRecyclerView.post(() -> {
            xuanJiRecyclerView.getLayoutManager().scrollToPosition(itemId - 1);
        });
    }

    /**
     * Only swaps the icon; the count text is set by setLikeNum.
     */
    public void showLikeSelected() {
        tagDz.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_dz_1), null, null, null);
    }

    public void showUnLikeSelected() {
        tagCai.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_cai_1), null, null, null);
    }

    public void setShareSatus(boolean status) {

    }

    public String getInputContent() {
        return etComment.getText().toString();
    }

    public void setInputContent(String content) {
        etComment.setText(content);
    }

    /**
     * Sets the count and unconditionally switches to the selected icon, so any count update also
     * shows the selected state.
     */
    public void setLikeNum(String likeNum) {

        tagDz.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_dz_1), null, null, null);
        tagDz.setText(String.valueOf(likeNum));
    }


    public void setUnLikeNum(String unlikeNum) {
        tagCai.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_cai_1), null, null, null);
        tagCai.setText(String.valueOf(unlikeNum));
    }

    /**
     * Stops bottom-scroll requests until showComments re-enables them.
     */
    public void disableLoadMore() {
        this.loadEnabled = false;
    }

    /**
     * 设置影片信息
     */
    public void setMovieDetail(MovieDetailResponse.DataEntity movieDetail) {
        // With no ad group the whole card is hidden here; showAd, by contrast, leaves the card as
        // it was.
        GlobalDataResponse.DataBean.AdGroup adGroup = AdManager.getInstance().pickRandomAdGroup7();
        if (adGroup != null) {
            adLayout.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(adGroup.getPic())
                    .apply(new RequestOptions().placeholder(R.mipmap.outline).error(R.mipmap.outline))
                    .into(ivAd);
            ivAd.setOnClickListener(v -> {
                // Each tap first asks AdManager to reload global data, even when the URL is empty
                // and nothing opens; the cast requires a MovieDetailActivity host.
                AdManager.getInstance().loadGlobalData((MovieDetailActivity) context);
                if (TextUtils.isEmpty(adGroup.getUrl())) {
                    return;
                }
                Uri uri = Uri.parse(adGroup.getUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
            });
        } else {
            adLayout.setVisibility(View.GONE);
        }
        UserInfo currentUser = LoginManager.getInstance().getUser();
        if (currentUser != null) {
            Glide.with(this).load(currentUser.getAvatar_url()).apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.tx)).into(ivHead);
        }
        tTotalComment.setOnClickListener(v -> {
            // Scrolls to a Y offset equal to llHelpScroll's height, taking the view past that
            // block.
            smoothScrollTo(0, llHelpScroll.getHeight());
        });
        btSend.setOnClickListener(v -> {
            if (LoginManager.getInstance().isLoggedIn()) {
                // The trimmed text is what gets sent; whitespace-only input counts as empty and
                // shows a toast.
                String content = etComment.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    //发评论
                    etComment.setText("");
                    KeyboardUtils.hideKeyboard(etComment);
                    presenter.submitComment(getVid(), "0", content);
                } else {
                    ToastUtils.showShort("请输入评论内容");
                }
            } else {
                ARouter.getInstance().build("/activity/register").navigation();
            }
            this.etComment.getText().toString().trim();
        });
        tagDz.setText(String.valueOf(movieDetail.vodrow.getUpnum()));
        tagCai.setText(String.valueOf(movieDetail.vodrow.getDownnum()));
        tMovieTitle.setText(movieDetail.vodrow.getTitle());
        // An empty count stays 0; a non-numeric one makes parseInt throw NumberFormatException.
        int playCount = 0;
        if (!TextUtils.isEmpty(movieDetail.vodrow.getPlaycount_total())) {
            playCount = Integer.parseInt(movieDetail.vodrow.getPlaycount_total());
        }
        // Counts above 10000 show in units of ten thousand with one decimal: 123456 becomes
        // 12.3456 and formats as "12.3万次播放"; exactly 10000 takes the other branch as "10000次播放".
        if (playCount > 10000) {
            DecimalFormat df = new DecimalFormat("##0.0");
            String playCountStr = df.format(playCount / 10000f);
            tPlayNum.setText(playCountStr + "万次播放");
        } else {
            tPlayNum.setText(playCount + "次播放");
        }
        tScore.setText(movieDetail.vodrow.getScorenum() + "分");
        tTotalComment.setText(movieDetail.vodrow.getCommentcount() + "评论");
        List<VodRowBean.TagsBean> tags = movieDetail.vodrow.getTags();
        // Joins area and tag names with "/" and drops the trailing one: area "A" with tags x and y
        // gives "A/x/y"; no area and no tags gives an empty string.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(movieDetail.vodrow.getAreaname())) {
            sb.append(movieDetail.vodrow.getAreaname());
            sb.append("/");
        }
        for (VodRowBean.TagsBean tag : tags) {
            sb.append(tag.getTagname());
            sb.append("/");
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        tVideoType.setText(sb.toString());
        List<VodRowBean.PlaylistBean> playlist = movieDetail.vodrow.getPlaylist();
        // A null playlist hides the strip; an empty one shows it with no initial selection.
        if (playlist == null) {
            xuanJiLayout.setVisibility(GONE);
        } else {
            tJiShu.setText(movieDetail.vodrow.getStatus());
            xuanJiLayout.setVisibility(VISIBLE);
            // A fresh adapter is built on every call, replacing any earlier one along with its
            // selection.
            xuanJiAdapter = new XuanJiAdapter((Activity) context);
            xuanJiRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            xuanJiRecyclerView.setAdapter(xuanJiAdapter);
            xuanJiAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                switch (view.getId()) {
                    case R.id.ji_num:
                        VodRowBean.PlaylistBean po = (VodRowBean.PlaylistBean) adapter.getItem(position);
                        // Selection is keyed by the item's play index, not its position; each pick
                        // also shows a new ad via showAd and tells the listener with autoplay
                        // false.
                        xuanJiAdapter.setSelectedIndex(po.getPlayindex());
                        xuanJiAdapter.notifyDataSetChanged();
                        showAd();
                        movieChangeListener.onPlaylistItemSelected(po, false);
                        break;
                    default:
                        break;
                }
            });
            if (!playlist.isEmpty()) {
                xuanJiAdapter.setSelectedIndex(playlist.get(0).getPlayindex());
            }
            xuanJiAdapter.a((Collection) playlist);
        }
        // An empty similar list leaves both lists and the grid unchanged. With five rows the grid
        // gets the first three and look-more shows; with three or fewer, all show and look-more is
        // hidden.
        if (movieDetail.similarrows.size() != 0) {
            similarRows.clear();
            recommendRows.clear();
            similarRows.addAll(movieDetail.similarrows);
            if (movieDetail.similarrows.size() > 3) {
                tLookMore.setVisibility(VISIBLE);
                for (int i = 0; i < 3; i++) {
                    recommendRows.add(movieDetail.similarrows.get(i));
                }
            } else {
                tLookMore.setVisibility(GONE);
                recommendRows.addAll(movieDetail.similarrows);
            }
            recommendAdapter.replaceAll(recommendRows);
        }
        // Posted so it runs after the current layout pass: the view returns to the top and the
        // first comment page is requested with append false.
        post(() -> {
            scrollTo(0, 0);
            presenter.refreshListing(getVid(), getType(), true);
        });

    }

    public void attachPresenter(MovieDetailPresenter presenter) {
        this.presenter = presenter;
        // The comment sort comes from the host activity, so the context must be a
        // MovieDetailActivity.
        setType(((MovieDetailActivity) getContext()).getCommentSort());
    }

    /**
     * Appends a page or, when isAppend is false, rebinds the list with the presenter. A null
     * response returns before anything changes, leaving loadEnabled as it was.
     */
    public void showComments(List<CommentDetailBean> response, boolean isAppend, boolean hasMore) {
        if (response == null) {
            return;
        }
        getScrollY();
        this.hasMoreComments = hasMore;
        if (isAppend) {
            mCommentView.appendComments(response);
        } else {
            mCommentView.bindComments(presenter, response);
        }
        // The placeholder is detached from its LinearLayout parent once any page arrives and the
        // reference is dropped, so this runs at most once per placeholder.
        if (emptyView != null && emptyView.getParent() != null) {
            LinearLayout item = (LinearLayout) emptyView.getParent();
            item.removeView(emptyView);
            emptyView = null;
        }
        // 评论布局完成后重新允许滑到底部加载
        postDelayed(() -> loadEnabled = true, 50L);

    }

    /**
     * Shows a newly picked ad; when none is available, the card keeps its current visibility and
     * image.
     */
    public void showAd() {
        GlobalDataResponse.DataBean.AdGroup adGroup = AdManager.getInstance().pickRandomAdGroup7();
        if (adGroup != null) {
            adLayout.setVisibility(View.VISIBLE);
            Glide.with(this).load(adGroup.getPic()).apply(new RequestOptions().placeholder(R.mipmap.outline).error(R.mipmap.outline)).into(ivAd);
            ivAd.setOnClickListener(v -> {
                AdManager.getInstance().loadGlobalData((MovieDetailActivity) context);
                if (TextUtils.isEmpty(adGroup.getUrl())) {
                    return;
                }
                Uri uri = Uri.parse(adGroup.getUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
            });
        }
    }

    /**
     * Passes the presenter's response text straight to mCommentView.likeComment.
     */
    public void appendComment(String responseContent) {
        mCommentView.likeComment(responseContent);
    }

    public void setCollectStatus(boolean collectStatus) {
        this.collectStatus = collectStatus;
    }

    /**
     * 选集、推荐影片及简介等点击回调
     */
    public interface MovieChangeListener {
        /**
         * The episode strip in this view always passes autoplay as false.
         */
        void onPlaylistItemSelected(VodRowBean.PlaylistBean po, boolean autoplay);

        void onMovieSelected(VodRowBean movieItem);

        void onCollectChanged(boolean collect);

        void onSummaryClicked();

        void onEpisodeSortClicked();
    }

}
