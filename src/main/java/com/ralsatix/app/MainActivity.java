/*
 * Hosts five tab fragments in a NoScrollViewPager and keeps the pager and the bottom navigation
 * bar in step in both directions. A tapped bar item moves the pager, and a page change selects the
 * matching bar item. onResume selects the bar item again from the pager's current page. The share
 * tab opens only for a logged-in user; otherwise the register route opens. Two back presses within
 * two seconds end the app. initData2 shows dialogs for popup text, a newer server version and a
 * missing network, and EventBus events carry tab jumps, animation cancels and scroll-to-top
 * requests.
 */
package com.ralsatix.app;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.ralsatix.app.adapter.viewpager.HomePagerAdapter;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.download.TasksManager;
import com.ralsatix.app.manager.AdManager;
import com.ralsatix.app.manager.LoginManager;
import com.ralsatix.app.module.GlobalDataResponse;
import com.ralsatix.app.module.event.CancelAnimationEvent;
import com.ralsatix.app.module.event.MoreClickEvent;
import com.ralsatix.app.module.event.ScrollToHeadEvent;
import com.ralsatix.app.ui.fragment.ClassifyFragment;
import com.ralsatix.app.ui.fragment.FindFragment;
import com.ralsatix.app.ui.fragment.MainFragment;
import com.ralsatix.app.ui.fragment.MineFragment;
import com.ralsatix.app.ui.fragment.ShareFragment;
import com.ralsatix.app.utils.ActivityStack;
import com.ralsatix.app.utils.CommonUtil;
import com.ralsatix.app.utils.DialogCommonUtils;
import com.ralsatix.app.utils.NetworkUtils;
import com.ralsatix.app.widget.NoScrollViewPager;
import com.xxys1.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主界面
 */
public class MainActivity extends UIActivity implements BottomNavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemReselectedListener, ViewPager.OnPageChangeListener {
    /**
     * Time in ms of the last back press that showed the exit toast. It starts at 0, so the first
     * press is always outside the two-second window and only shows the toast.
     */
    public long lastBackPressTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public int getTitleBarId() {
        return 0;
    }


    /**
     * Fragment页面管理
     */
    public NoScrollViewPager viewPager;
    /**
     * fragments and titles are parallel lists: index i in both is the same tab and the same pager
     * position. onNavigationItemSelected and onPageSelected hard-code these positions as 0 to 4.
     */
    public HomePagerAdapter pagerAdapter;
    public List<Fragment> fragments;
    public BottomNavigationView mBottomNavigationView;
    public List<String> titles;

    public final void initNavigation() {
        // A null tint list makes the bar draw each icon in its own colors instead of a shared
        // tint.
        mBottomNavigationView.setItemIconTintList(null);
        mBottomNavigationView.setOnNavigationItemSelectedListener(this);
        mBottomNavigationView.setOnNavigationItemReselectedListener(this);
    }


    /**
     * The order of the fragments fixes the page indexes used everywhere else: 0 home, 1 classify,
     * 2 find, 3 share, 4 mine.
     */
    public final void initViewPager() {
        fragments = new ArrayList<>();
        fragments.add(new MainFragment());
        fragments.add(new ClassifyFragment());
        fragments.add(new FindFragment());
        fragments.add(new ShareFragment());
        fragments.add(new MineFragment());

        titles = new ArrayList<>();
        titles.addAll(Arrays.asList("首页", "分类", "热点", "分享", "我的"));
        pagerAdapter = new HomePagerAdapter(getSupportFragmentManager(), titles, fragments);
        viewPager.setNoScroll(true);
        viewPager.setAdapter(pagerAdapter);
        // With five pages, a limit of 4 keeps every fragment alive once it is created, so
        // switching tabs never tears a page down.
        viewPager.setOffscreenPageLimit(4);
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of the back key is handled here; every other key goes to the default
        // handling.
        if (KeyEvent.KEYCODE_BACK != keyCode || event.getAction() != KeyEvent.ACTION_DOWN) {
            return super.onKeyDown(keyCode, event);
        }

        long currentTime = System.currentTimeMillis();
        // Example: a press at 10,000 ms shows the toast. A press at 11,500 is 1,500 ms later,
        // which is not over 2,000, so the app exits. A press at 12,500 instead would be 2,500 ms
        // later, so it shows the toast again and resets the time.
        boolean diff = (currentTime - lastBackPressTime) > (2 * 1000);
        if (diff) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            this.lastBackPressTime = currentTime;
        } else {
            ActivityStack.getInstance().finishAllActivities();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }

        // Consuming the event stops the default back handling from finishing the activity on the
        // first press.
        return true;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MoreClickEvent moreClickEvent) {
        // Jumps to page 1. The page-change listener then selects the matching bar item.
        viewPager.setCurrentItem(1);
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }


    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        //getIntent()方法返回的是onCreate()或者onNewIntent()方法的intent参数
        if (intent != null) {
            // A missing "page" extra falls back to 0, the home tab.
            int page = intent.getIntExtra("page", 0);
            viewPager.setCurrentItem(page);
        }
    }

    @Override
    public void initData2() {
        // The flag is cleared after the dialog is built, so the popup appears once per set flag
        // and not on every initData2 call.
        if (AdManager.getInstance().isShowPopupText()) {
            final GlobalDataResponse.DataBean.PopupText popupText = AdManager.getInstance().getPopupText();
            new DialogCommonUtils.Builder(this).setWidthTenths(10)
                    .setTitle(popupText.getLink())
                    .setContent(popupText.getText())
                    .setOnSureListener(view -> {
                    }).showHomeNews();
            AdManager.getInstance().setShowPopupText(false);
        }

        // 服务端版本比当前版本新时提示更新
        if (!TextUtils.isEmpty(AdManager.getInstance().getBannerTag()) && CommonUtil.compareVersion(AdManager.getInstance().getBannerTag(), AppUtils.getAppVersionName()) > 0) {
            // Only the cancel listener acts. It opens the URI from getFloatTag with ACTION_VIEW.
            new DialogCommonUtils.Builder(this).setWidthTenths(10).setOnCancelListener(view -> {
                Uri uri = Uri.parse(AdManager.getInstance().getFloatTag());
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }).showVersionUpdate();
        }

        if (!NetworkUtils.isConnected(this)) {
            new DialogCommonUtils.Builder(this).setWidthTenths(10).setOnCancelListener(view -> {
            }).showNoNetwork();
        }
    }

    @Override
    public void initViews() {
        initViewPager();
        initNavigation();

        TasksManager.getInstance().init();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Posted on every selection, before the pager moves, including the share case that is
        // refused.
        EventBus.getDefault().post(new CancelAnimationEvent());

        switch (item.getItemId()) {
            case R.id.menu_home:
                viewPager.setCurrentItem(0);
                return true;
            case R.id.home_found:
                viewPager.setCurrentItem(1);
                return true;
            case R.id.home_message:
                viewPager.setCurrentItem(2);
                return true;
            case R.id.home_share:
                // When logged out, the bar highlight is reset to the page still shown and the
                // register route opens. Returning false leaves the share item unselected.
                if (LoginManager.getInstance().isLoggedIn()) {
                    viewPager.setCurrentItem(3);
                } else {
                    onPageSelected(viewPager.getCurrentItem());
                    ARouter.getInstance().build("/activity/register").navigation();
                    return false;
                }
                return true;
            case R.id.home_me:
                viewPager.setCurrentItem(4);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onNavigationItemReselected(@NonNull MenuItem item) {
        // Carries the index of the page currently shown, so subscribers can tell which tab was
        // tapped again.
        EventBus.getDefault().post(new ScrollToHeadEvent(viewPager.getCurrentItem()));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The reverse of the mapping in onNavigationItemSelected; positions outside 0 to 4 change
        // nothing.
        switch (position) {
            case 0:
                mBottomNavigationView.setSelectedItemId(R.id.menu_home);
                break;
            case 1:
                mBottomNavigationView.setSelectedItemId(R.id.home_found);
                break;
            case 2:
                mBottomNavigationView.setSelectedItemId(R.id.home_message);
                break;
            case 3:
                mBottomNavigationView.setSelectedItemId(R.id.home_share);
                break;
            case 4:
                mBottomNavigationView.setSelectedItemId(R.id.home_me);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }


    @Override
    public void onResume() {
        super.onResume();
        // Restores the bar highlight to the page actually shown, for example after returning from
        // the register screen.
        onPageSelected(viewPager.getCurrentItem());
    }
}
