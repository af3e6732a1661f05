/*
 * Shows the download screen: a two-tab indicator linked to a ViewPager of child fragments, plus a
 * manage mode in which a bottom bar lets the user select every task and delete the selection.
 * onCreate pauses every FileDownloader task and reads the clicked video id before the superclass's
 * onCreate runs. initViews then sets up the title bar, indicator and pager in a fixed order. The
 * selection lives in selectedTasks and selectedCount, which clearSelection, toggleSelectAll and
 * updateDeleteButton keep in step with the delete button label. Deleting removes each selected
 * task's files and database record, then resetTasks reloads TasksManager and notifies its
 * listeners.
 */
package com.ralsatix.app.ui.movie.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.liulishuo.filedownloader.FileDownloader;
import com.ralsatix.app.adapter.viewpager.TaskPagerAdapter;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.download.TasksManager;
import com.ralsatix.app.ui.fragment.FindChildFragment;
import com.ralsatix.app.ui.movie.viewholder.DownloadViewHolder;
import com.ralsatix.app.utils.FileUtils;
import com.ralsatix.app.utils.LogUtils;
import com.ralsatix.app.utils.ToastUtils;
import com.ralsatix.baselib.db.TasksManagerDao;
import com.ralsatix.baselib.db.TasksManagerModel;
import com.xxys1.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.DownloadTabAdapter;

/**
 * 下载界面
 */
public class DownloadActivity extends UIActivity implements OnTitleBarListener, DownloadViewHolder.DownloadItemClickListener {
    /**
     * DownloadActivity_ViewBinding assigns these view fields and its unbind sets them back to
     * null, so they are not usable after unbinding.
     */
    public TitleBar titleBar;
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;
    public TextView tvCancelSelect;
    public TextView tvDeleteSelect;
    public LinearLayout llBottom;
    /**
     * initViewPager builds both lists and hands them to TaskPagerAdapter.
     */
    public List<Fragment> pageFragments;
    public List<String> pageTitles;
    //用于选中删除
    public List<TasksManagerModel> selectedTasks = new ArrayList<>();
    /**
     * onCreate fills this from the "clickDownloadVid" intent extra; it is null when the extra is
     * absent.
     */
    public String clickedVid;
    public TaskPagerAdapter pagerAdapter;
    /**
     * Holds the two tab labels; getTabTitles returns them to code that holds only the activity.
     */
    public List<String> tabTitles = Arrays.asList("正在下载", "已经下载");

    public static List<String> getTabTitles(DownloadActivity downloadActivity) {
        return downloadActivity.tabTitles;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_download;
    }



    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

    @Override
    public void initViews() {
        // initIndicator runs before initViewPager, so the indicator is linked to the pager before
        // the pager has an adapter.
        initListeners();
        initData();
        initTitleBar();
        initIndicator();
        initViewPager();
    }

    public final void initListeners() {
    }

    public final void initData() {
    }

    public final void initTitleBar() {

    }

    /**
     * True while the title bar shows "取消" and the bottom bar is visible; only onRightClick changes
     * it.
     */
    public boolean manageMode;

    @Override
    public void onLeftClick(View v) {
        finish();

    }

    @Override
    public void onRightClick(View view) {
        // Every right click clears the selection, so entering or leaving manage mode starts with
        // no tasks picked and the plain "删除" label.
        clearSelection(false);
        // The title text is the mode state: "管理" switches into manage mode and "取消" switches out.
        // Any other text leaves the mode unchanged, and only the selection is cleared.
        if (titleBar.getRightView().getText().equals("管理")) {
            titleBar.setRightTitle("取消");
            manageMode = true;
            llBottom.setVisibility(View.VISIBLE);
            setEditMode(true);
        } else if (titleBar.getRightView().getText().equals("取消")) {
            manageMode = false;
            llBottom.setVisibility(View.GONE);
            titleBar.setRightTitle("管理");
            setEditMode(false);
        }
    }

    public final void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new DownloadTabAdapter(this));
        magicIndicator.setNavigator(commonNavigator);
        // Binds magicIndicator to viewPager through ViewPagerHelper.a.
        ViewPagerHelper.a(magicIndicator, viewPager);
    }

    public final void setEditMode(boolean editMode) {
    }

    /**
     * Each selected task is looked up again by task id, and its ".temp" sibling and final file are
     * deleted. An empty path skips the file deletion, but the record is still deleted. If
     * getAllModels() is null, nothing happens except the failure toast.
     */
    public final void deleteSelected() {

        if (TasksManager.getInstance().getAllModels() != null) {
            for (int i = 0; i < selectedTasks.size(); i++) {
                // The path comes from the model that TasksManager currently holds for the task id,
                // not from the selected snapshot.
                String path = TasksManager.getInstance().findModel(selectedTasks.get(i).getTaskId()).getPath();
                if (!TextUtils.isEmpty(path)) {
                    // The ".temp" sibling is removed only if it exists, then the final file is
                    // removed; File.delete returns false for a missing file and that result is
                    // ignored.
                    File file = new File(path + ".temp");
                    if (file.exists()) {
                        file.delete();
                    }
                    File myFile = new File(path);
                    myFile.delete();
                }
                // The record is deleted for each selected task even when its path was empty, using
                // a second lookup by the same id.
                TasksManagerDao.getInstance(this).delete(TasksManager.getInstance().findModel(selectedTasks.get(i).getTaskId()));


            }
            // Reload and notify run once after the loop rather than once per task; the return
            // skips the failure toast.
            resetTasks();

            return;
        }
        ToastUtils.showShort("删除失败");

    }

    public final void resetTasks() {
        // Reloading first means the listeners notified on the next line see the list without the
        // deleted records.
        TasksManager.getInstance().reloadTasks();
        TasksManager.getInstance().notifyTasksChanged();
    }

    public final void initViewPager() {
        // Four FindChildFragment pages go to the adapter together with an empty title list.
        pageFragments = new ArrayList<>();
        pageFragments.add(new FindChildFragment());
        pageFragments.add(new FindChildFragment());
        pageFragments.add(new FindChildFragment());
        pageFragments.add(new FindChildFragment());
        pageTitles = new ArrayList<>();

        // 设置4个选项卡
        pagerAdapter = new TaskPagerAdapter(getSupportFragmentManager(), pageTitles, pageFragments);
        // 设置选项卡的适配器
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Pausing and reading the extra both happen before super.onCreate, so clickedVid is
        // already set when the superclass's setup runs.
        FileDownloader.getImpl().pauseAll();
        clickedVid =getIntent().getStringExtra("clickDownloadVid");
        super.onCreate(savedInstanceState);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancelSelect:
                toggleSelectAll();
                break;
            case R.id.tvDeleteSelect:

                // With nothing selected, a toast is shown and no files or records are touched.
                if (selectedTasks.size() == 0) {
                    ToastUtils.showShort("请选择要删除的视频");
                    return;
                }
                deleteSelected();
                break;
        }
    }

    /**
     * 切换全选
     */
    public final void toggleSelectAll() {
        // The button label is the toggle state: "全选" means select everything, and any other text
        // means clear the selection.
        String text = tvCancelSelect.getText().toString();


        //开始编辑模式
        setEditMode(true);

        if ("全选".equals(text)) {
            //全选
            clearSelection(true);
            if (TasksManager.getInstance().getAllModels() != null) {
                selectedTasks.addAll(TasksManager.getInstance().getAllModels());
            }
            selectedCount = selectedTasks.size();
            updateDeleteButton(selectedTasks.size());
            tvCancelSelect.setText("取消选择");
        } else {
            //取消选择
            clearSelection(false);
            updateDeleteButton(0);
            tvCancelSelect.setText("全选");
        }


    }

    //刷新删除按钮
    public final void updateDeleteButton(int count) {
        // For example, 0 shows "删除" and 5 shows "删除(5)".
        if (count == 0) {
            tvDeleteSelect.setText("删除");
        } else {
            tvDeleteSelect.setText("删除(" + count + ")");
        }
    }

    public final void clearSelection(boolean isAll) {
        // Empties the list, resets the count to 0 and puts the delete label back to "删除".
        selectedTasks.clear();
        selectedCount = 0;
        updateDeleteButton(selectedCount);
    }

    /**
     * Matches selectedTasks.size after select-all, and clearSelection resets it to 0.
     */
    public int selectedCount;

    @Override
    public void onPlayClick(int position, TasksManagerModel model) {
        // Pauses only the tapped task, identified by its task id.
        FileDownloader.getImpl().pause(model.getTaskId());
    }

    @Override
    public void onPauseClick(int position, TasksManagerModel model) {
    }

    @Override
    public void onItemClick(int position, int id) {
        ToastUtils.showShort("下载成功");
        LogUtils.log("zjz", "下载成功" + id + ",位置" + position);
        // The toast and log still run while the activity is finishing; only the task reload is
        // skipped.
        if (isFinishing()) {
            return;
        }
        resetTasks();
    }

    @Override
    public void onTitleClick(View v) {
    }

    @Override
    public void initData2() {
        double progress;
        // Index 1 of getStorageSizes is the total and index 0 the free space, so use is total
        // minus free. For example, 64 GB total and 16 GB free give use 48 GB and progress 75.0,
        // which is only logged here.
        long total = FileUtils.getStorageSizes()[1];
        double use = FileUtils.getStorageSizes()[1] - FileUtils.getStorageSizes()[0];
        progress = use / total * 100;
        LogUtils.log("zjz", "progress=" + progress);
    }

}
