/*
 * Builds the account screen: profile, VIP icon, coins, daily play and download allowances, sign-in
 * state, a random ad image, a six-item shortcut grid and a two-image banner. initData3 creates the
 * presenter and, when a cached user exists, fills the name and avatar and requests fresh user
 * info; onVisible repeats the request each time the screen shows. Results come back through
 * showUserInfo, which fills the views and writes the user back to LoginManager. Most taps need a
 * logged-in user and otherwise open the register route. EventBus registration spans initViews to
 * onDestroy so a ScrollToHeadEvent can scroll the page to the top.
 */
package com.ralsatix.app.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ms.banner.Banner;
import com.ms.banner.Transformer;
import com.ralsatix.app.adapter.listview.MineGridAdapter;
import com.ralsatix.app.adapter.listview.MineGridItem;
import com.ralsatix.app.base.UILazyFragment;
import com.ralsatix.app.manager.AdManager;
import com.ralsatix.app.manager.LoginManager;
import com.ralsatix.app.module.GlobalDataResponse;
import com.ralsatix.app.module.bean.Uinfo;
import com.ralsatix.app.module.bean.UserInfo;
import com.ralsatix.app.module.event.ScrollToHeadEvent;
import com.ralsatix.app.mvp.present.MinePresenter;
import com.ralsatix.app.mvp.view.MineFragmentView;
import com.ralsatix.app.widget.ClickImageView;
import com.ralsatix.app.widget.CommonShapeButton;
import com.ralsatix.app.widget.ShapeTextView;
import com.xxys1.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.MineBannerClickListener;
import unnamed.BoxBannerHolderCreator;

public class MineFragment extends UILazyFragment implements AdapterView.OnItemClickListener,MineFragmentView {

    public TextView tvLogin;
    public TextView tvRegister;
    public LinearLayout llLoginRegister;
    public CircleImageView mCivHead;
    public TextView mTvNickname;
    public ImageView mIvVip;
    public TextView mTvPromoteDes;
    public TextView mSexText;
    public TextView tvId;
    public ShapeTextView tvExpireTime;
    public CommonShapeButton tvPromoteText;
    public TextView tvCoinNmu;
    public ScrollView mScrollView;
    public ClickImageView mIvAd;
    public GridView gridView;
    public Banner mBanner;
    public RelativeLayout loginLayout;
    public TextView tvSignTip;
    public TextView mTvDownloadCount;
    public TextView mTvLookCount;
    public MineGridAdapter gridAdapter;
    public MinePresenter presenter;

    /**
     * Indexed by level from 0 to 5; index 0 is the guest icon, which is also set directly for uid
     * "0".
     */
    public int[] vipIcons = new int[]{R.mipmap.icon_yk, R.mipmap.icon_vip1, R.mipmap.icon_vip2,
            R.mipmap.icon_vip3, R.mipmap.icon_vip4, R.mipmap.icon_vip5};
    /**
     * Picked at random in initData3 and again on every onVisible; when it is null, no ad image is
     * loaded.
     */
    public GlobalDataResponse.DataBean.AdGroup adGroup;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * tv_login opens login only for logged-out users and does nothing otherwise. Any other view
     * opens register when logged out. Ids not listed in the switch are ignored.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.tv_login) {
            if (!LoginManager.getInstance().isLoggedIn()) {
                ARouter.getInstance().build("/activity/login").navigation();
            }
            return;
        }
        if (!LoginManager.getInstance().isLoggedIn()) {
            ARouter.getInstance().build("/activity/register").navigation();
            return;
        }
        switch (view.getId()) {
            case R.id.ll_coin:
            case R.id.ll_money:
                ARouter.getInstance().build("/activity/my_coin_wallet").navigation();
                break;
            case R.id.sign_layout:
                // The sign-in row does not navigate; it asks the presenter to load the counts.
                presenter.loadMineCounts();
                break;
            case R.id.ll_vip_recharge:
                ARouter.getInstance().build("/activity/members").navigation();
                break;
            case R.id.ib_setting:
                ARouter.getInstance().build("/activity/setting").navigation();
                break;
            case R.id.ll_withdraw:
                ARouter.getInstance().build("/activity/withdrawal").navigation();
                break;
            case R.id.ll_task_center:
                ARouter.getInstance().build("/activity/taskCenter").navigation();
                break;
            case R.id.tv_promote_des:
            case R.id.promote_text:
                ARouter.getInstance().build("/activity/promoteCenter").navigation();
                break;
                default:
                    break;
        }
    }

    /**
     * Logged-out users go to register; logged-in users go to account settings.
     */
    public void onClickHead() {
        if (!LoginManager.getInstance().isLoggedIn()) {
            ARouter.getInstance().build("/activity/register").navigation();
        } else {
            ARouter.getInstance().build("/activity/accountSafe").navigation();
        }
    }

    /**
     * Uses the same login check as onClickHead, but a logged-in user goes to the promote center.
     */
    public void onClickLevel() {
        if (!LoginManager.getInstance().isLoggedIn()) {
            ARouter.getInstance().build("/activity/register").navigation();
        } else {
            ARouter.getInstance().build("/activity/promoteCenter").navigation();
        }
    }

    @Override
    public void initData3() {
        // The ad is chosen before the early return below, but its image is only loaded when a
        // cached user exists; otherwise the first onVisible loads it.
        adGroup = AdManager.getInstance().pickRandomAdGroup9();
        // The presenter is created before the null-user return, so onVisible can always call it
        // once this method has run.
        presenter = new MinePresenter(getActivity(), this);
        UserInfo userInfo = LoginManager.getInstance().getUser();
        if (userInfo == null) {
            return;
        }
        mTvNickname.setText(userInfo.getNickname());
        Glide.with(this).load(userInfo.getAvatar_url()).apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.tx)).into(mCivHead);
        presenter.loadUserInfo();
        if (adGroup != null) {
            Glide.with(getActivity()).load(adGroup.getPic()).apply(new RequestOptions().placeholder(R.mipmap.outline).error(R.mipmap.outline)).into(mIvAd);
        }

    }

    @Override
    public void showUserInfo(UserInfo userInfo, Uinfo uinfo, String isSign) {
        // uid "0" marks a guest: the logged-in block is hidden, the login/register row is shown,
        // and the guest label and icon are used.
        if ("0".equals(userInfo.getUid())) {
            loginLayout.setVisibility(View.GONE);
            llLoginRegister.setVisibility(View.VISIBLE);
            mTvNickname.setText("游客");
            mIvVip.setImageResource(R.mipmap.icon_yk);
            mTvPromoteDes.setVisibility(View.GONE);
            tvPromoteText.setText("立即注册");
        } else {
            loginLayout.setVisibility(View.VISIBLE);
            llLoginRegister.setVisibility(View.GONE);
            mTvPromoteDes.setVisibility(View.VISIBLE);

            // The expiry badge appears only when a due day is present and is hidden otherwise, so
            // a stale value never stays visible.
            if (!TextUtils.isEmpty(userInfo.getDueday())) {
                tvExpireTime.setText(userInfo.getDueday());
                tvExpireTime.setVisibility(View.VISIBLE);
            } else {
                tvExpireTime.setVisibility(View.GONE);
            }

            // The remaining-upgrade count is wrapped in an HTML font tag so only the number is
            // colored.
            mTvPromoteDes.setText(Html.fromHtml("距离升级还差 <font color='#2E9940'>" + uinfo.getNext_upgrade_need() + "</font> 人"));
            mTvNickname.setText(userInfo.getNickname() + "");
            tvPromoteText.setText("提升会员等级");
            // sysgid is used when it is positive; otherwise gid is the fallback. For example,
            // sysgid "0" with gid "2" gives icon_vip2, and sysgid "7" gives icon_vip5. Both must
            // be numeric strings, and gid must not be negative, since getVipIcon indexes the
            // array.
            if (!TextUtils.isEmpty(userInfo.getSysgid())) {
                int sysgid = Integer.parseInt(userInfo.getSysgid());

                if (sysgid > 0) {
                    mIvVip.setImageResource(getVipIcon(sysgid));
                } else if (!TextUtils.isEmpty(userInfo.getGid())) {
                    mIvVip.setImageResource(getVipIcon(Integer.parseInt(userInfo.getGid())));
                }

            }

            // Only "2" shows female; any other value, null included, shows male.
            if ("2".equals(userInfo.getGender())) {
                mSexText.setText("性别：女");
            } else {
                mSexText.setText("性别：男");
            }
            tvId.setText("邀请码：" + userInfo.getUniqkey());

        }
        // "0" means not yet signed in today; any other value, null included, shows the signed
        // state.
        if ("0".equals(isSign)) {
            tvSignTip.setText("签到");
            tvSignTip.setTextColor(getResources().getColor(R.color.FF444444));
        } else {
            tvSignTip.setText("已签到");
            tvSignTip.setTextColor(getResources().getColor(R.color.FFFFBF13));
        }
        tvCoinNmu.setText(String.valueOf(userInfo.getGoldcoin()));
        // The VIP icon is made visible for both guests and logged-in users.
        mIvVip.setVisibility(View.VISIBLE);

        Glide.with(this).load(userInfo.getAvatar_url()).apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.tx)).into(mCivHead);
        // Both daily allowances come from uinfo, so uinfo must not be null for guests either.
        mTvLookCount.setText(String.valueOf(uinfo.getPlay_daily_remainders()));
        mTvDownloadCount.setText(String.valueOf(uinfo.getDown_daily_remainders()));
        //刷新缓存的保存的用户信息
        LoginManager.getInstance().saveUserInfo(userInfo);
    }

    @Override
    public void showLoginPrompt() {

    }

    @Override
    public void showLogout() {

    }

    /**
     * Called after a sign-in; the toast reports that the sign-in succeeded.
     */
    @Override
    public void hideContent() {
        Toast.makeText(getActivity(), "签到成功", Toast.LENGTH_SHORT).show();
        //签到后刷新赚币
        presenter.loadUserInfo();
    }

    /**
     * Levels 5 and above clamp to icon_vip5; levels 0 to 4 index the array directly, so 3 gives
     * icon_vip3.
     */
    public int getVipIcon(int vip) {
        if (vip >= 5) {
            return R.mipmap.icon_vip5;
        }
        return vipIcons[vip];
    }

    @Override
    public void initViews() {
        // Paired with the unregister in onDestroy; onMainEventBus receives events only between
        // those two calls.
        EventBus.getDefault().register(this);
        List<MineGridItem> gridItems = new ArrayList<>();
        gridItems.add(new MineGridItem("我的收藏", R.mipmap.icon_wdsc));
        gridItems.add(new MineGridItem("观看记录", R.mipmap.icon_gkjl));
        gridItems.add(new MineGridItem("下载记录", R.mipmap.icon_xzjl));
        gridItems.add(new MineGridItem("建议反馈", R.mipmap.icon_jianyifankui));
        gridItems.add(new MineGridItem("通知中心", R.mipmap.icon_xxzx));
        gridItems.add(new MineGridItem("Patato交流群", R.mipmap.icon_patato_jlq));
        gridAdapter = new MineGridAdapter(getContext(), gridItems, R.layout.item_table_mine);
        // Six items in three columns form two rows. Their order must match the position cases in
        // onItemClick.
        gridView.setNumColumns(3);
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(this);

        // Banner pages are local drawable ids, not URLs. This fragment is passed to both the
        // holder creator and the click listener.
        List<Object> banners1 = new ArrayList<>();
        banners1.add(R.mipmap.banner_look);
        banners1.add(R.mipmap.box_banner);
        mBanner.a(true).a(banners1, new BoxBannerHolderCreator(this)).a(6).a(Transformer.m)
                .a(new MineBannerClickListener(this)).f();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Assumes initData3 has already created the presenter. The ad is re-picked and the grid
        // redrawn each time the screen becomes visible.
        adGroup = AdManager.getInstance().pickRandomAdGroup9();
        presenter.loadUserInfo();
        gridAdapter.notifyDataSetChanged();
        if (adGroup != null) {
            Glide.with(getActivity()).load(adGroup.getPic()).apply(new RequestOptions().placeholder(R.mipmap.outline).error(R.mipmap.outline)).into(mIvAd);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so no event is delivered to a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Logged-out users may open only position 1, the watch history; every other cell sends
        // them to register.
        if (!LoginManager.getInstance().isLoggedIn() && position != 1) {
            ARouter.getInstance().build("/activity/register").navigation();
            return;
        }
        switch (position) {
            case 0:
                ARouter.getInstance().build("/activity/myCollect").navigation();
                break;
            case 1:
                ARouter.getInstance().build("/activity/lookRecord").navigation();
                break;
            case 2:
                ARouter.getInstance().build("/activity/download").navigation();
                break;
            case 3:
                ARouter.getInstance().build("/activity/feedBack").navigation();
                break;
            case 4:
                ARouter.getInstance().build("/activity/messageCenter").navigation();
                break;
            case 5:
                // The last grid cell opens a fixed web address in an external app through an
                // ACTION_VIEW intent.
                Uri uri = Uri.parse("https://chat.example/group");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(ScrollToHeadEvent event) {
        // Only events whose mItem is 3 scroll this page to the top; other values are ignored.
        // Delivery happens on the main thread, as the view change requires.
        if (event.mItem == 3) {
            mScrollView.scrollTo(0, 0);
        }
    }
}
