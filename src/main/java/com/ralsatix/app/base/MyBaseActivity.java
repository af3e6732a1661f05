package com.ralsatix.app.base;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.InflateException;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.ralsatix.app.utils.KeyboardUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 父类
 */
public abstract class MyBaseActivity extends RxAppCompatActivity {

    public Unbinder unbinder;

    @Override
    public void finish() {
        //隐藏键盘
        KeyboardUtils.hideKeyboard(getCurrentFocus());
        super.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.d("###########", "###########" + Build.VERSION.SDK_INT);

        super.onCreate(savedInstanceState);

        // A layout id of 0 sets no content view and leaves unbinder null. InflateException is
        // rethrown so layout errors still crash; any other exception is printed and then rethrown
        // as well, so setup does not continue with unbound views.
        try {
            int id = getLayoutId();
            if (id != 0) {
                setContentView(id);
                unbinder = ButterKnife.bind(this);
            }
        } catch (Exception e) {
            if (e instanceof InflateException) {
                throw e;
            } else {
                e.printStackTrace();
                throw e;
            }
        }
        // usesEventBus must give the same answer here and in onDestroy, so registration and
        // removal stay paired.
        if (usesEventBus()) {
            EventBus.getDefault().register(this);
        }
        initComponents();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 排除空的绑定，并做非空判断
        if (unbinder != null && unbinder != Unbinder.EMPTY)
            unbinder.unbind();
        unbinder = null;
        if (usesEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs last in onCreate, after the layout is set. An override must call super, or initViews
     * and initData2 never run.
     */
    public void initComponents() {
        initViews();
        initData2();
    }


    public boolean usesEventBus() {
        return false;
    }


    /**
     * 获取Activity布局
     */
    public abstract int getLayoutId();

    /**
     * 获取 TitleBarId
     */
    public abstract int getTitleBarId();


    /**
     * 初始化控件
     */
    public abstract void initViews();

    /**
     * 初始化数据
     */
    public abstract void initData2();

}
