/*
 * Shows the download manager screen: three pages (downloading, finished and history), each a
 * fragment in a ViewPager with a tab indicator on top. A bar shows how much storage is used. The
 * title bar's right button switches the current page in or out of manage mode by posting a
 * MovieDownloadEvent on EventBus. When the page changes, the right button's label is rebuilt from
 * that fragment's own state. The activity is passed to OkDownload's a when data loads and to b
 * when it is destroyed. It also asks for write-storage permission and warns if it is refused.
 */
package com.ralsatix.app.ui.movie.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.task.XExecutor;
import com.ralsatix.app.adapter.viewpager.TaskPagerAdapter;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.module.event.MovieDownloadEvent;
import com.ralsatix.app.ui.movie.fragment.DownloadFinishFragment;
import com.ralsatix.app.ui.movie.fragment.DownloadingFragment;
import com.ralsatix.app.ui.movie.fragment.HistoryDownloadFragment;
import com.ralsatix.app.utils.FileUtils;
import com.ralsatix.app.utils.ToastUtils;
import com.xxys1.app.R;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;

import unnamed.DownloadTabNavigatorAdapter;

/**
 * The list index is the page number throughout: 0 is downloading, 1 is finished and 2 is history,
 * in both the fragments list and onPageSelected.
 */
public class MovieDownloadActivity extends UIActivity implements XExecutor.OnAllTaskEndListener,
        OnTitleBarListener, ViewPager.OnPageChangeListener {

    public TextView tvCancelSelect;
    public TextView tvDeleteSelect;                  //删除
    public ProgressBar pbMemory;
    public TextView tMemory;
    public TitleBar titleBar;
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;

    public List<Fragment> fragments;
    public List<String> pageTitles;
    public TaskPagerAdapter pagerAdapter;
    /**
     * Fixed-size list from Arrays.asList, in the same order as the fragments added in
     * initViewPager.
     */
    public List<String> tabNames = Arrays.asList("正在下载", "已经下载", "历史下载");

    /**
     * Returns the activity's own list instance, not a copy.
     */
    public static List getTabNames(MovieDownloadActivity activity) {
        return activity.tabNames;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_download;
    }

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

    /**
     * Does nothing if the permission is already granted. Request code 1 is the value checked in
     * onRequestPermissionsResult.
     */
    public void requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void initData2() {
        OkDownload.getInstance().a(this);
        requestStoragePermission();

        // Index 1 of getStorageSizes is the total and index 0 is the free space, matching the
        // label below. For example, total 64 GB and free 16 GB give use 48 and progress 75.
        long total = FileUtils.getStorageSizes()[1];
        double use = FileUtils.getStorageSizes()[1] - FileUtils.getStorageSizes()[0];
        // use is a double, so the division is floating-point. If total is 0, use is also 0, 0/0
        // gives NaN, and the cast turns that into a progress of 0.
        pbMemory.setProgress((int) ((use / total) * 100));
        tMemory.setText(MessageFormat.format("总空间{0}/剩余{1}", new Object[]{FileUtils.formatSize(FileUtils.getStorageSizes()[1]), FileUtils.formatSize(FileUtils.getStorageSizes()[0])}));
    }


    @Override
    public void initViews() {
        initMagicIndicator();
        initViewPager();
    }

    public final void initMagicIndicator() {

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new DownloadTabNavigatorAdapter(this));
        magicIndicator.setNavigator(commonNavigator);
        // Links the indicator to the pager so swipes and tab taps stay in sync.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    public final void initViewPager() {

        // The fragments must be in this order: onPageSelected casts by position, and a different
        // order would throw ClassCastException.
        fragments = new ArrayList<>();
        fragments.add(new DownloadingFragment());  //正在下载
        fragments.add(new DownloadFinishFragment());//已经下载
        fragments.add(new HistoryDownloadFragment());  //历史下载

        pageTitles = new ArrayList<>();
        pagerAdapter = new TaskPagerAdapter(getSupportFragmentManager(), pageTitles, fragments);
        viewPager.setAdapter(pagerAdapter);
        // Lets onPageSelected update the title bar's right button on each page switch.
        viewPager.addOnPageChangeListener(this);
    }


    @Override
    public void l() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the a(this) call made in initData2.
        OkDownload.getInstance().b(this);
    }

    /**
     * The button's current text is the only record of the mode. "管理" enters manage mode and posts
     * true, "取消" leaves it and posts false, each with the visible page index. Any other text, such
     * as the empty title on the history page, does nothing.
     */
    @Override
    public void onRightClick(View v) {

        if (titleBar.getRightView().getText().equals("管理")) {
            titleBar.setRightTitle("取消");
            EventBus.getDefault().post(new MovieDownloadEvent(viewPager.getCurrentItem(), true));

        } else if (titleBar.getRightView().getText().equals("取消")) {
            titleBar.setRightTitle("管理");
            EventBus.getDefault().post(new MovieDownloadEvent(viewPager.getCurrentItem(), false));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // The history page has no manage mode, so the button label is blanked. onRightClick then
        // matches neither branch.
        if (position == 2) {
            titleBar.setRightTitle("");
        } else {

            // b takes the page's bottom-bar state, so switching back to a page that is still in
            // manage mode shows "取消" again.
            boolean b = false;
            if (position == 0) {
                DownloadingFragment downloadingFragment = (DownloadingFragment) fragments.get(position);
                b = downloadingFragment.isBottomShown();

            } else {
                DownloadFinishFragment finishFragment = (DownloadFinishFragment) fragments.get(position);
                b = finishFragment.isBottomShown();
            }

            if (b) {
                titleBar.setRightTitle("取消");
            } else {
                titleBar.setRightTitle("管理");
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, as when the request is interrupted, is treated the same as
        // a denial.
        if (requestCode == 1 && (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            ToastUtils.showShort("权限被禁止，无法下载文件！");
        }
    }
}
