/*
 * Base fragment that inflates its layout once, keeps the root view when its view is recreated, and
 * turns lifecycle and ViewPager visibility calls into hooks. The first visible hint and
 * onActivityCreated both go through loadLazily. The first call to loadLazily only fires
 * onFirstVisible, and later calls run initViews and then initData3. Later hint changes and resumes
 * map to onVisible and onInvisible.
 */
package com.ralsatix.app.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

/**
 * 懒加载fragment
 *
 */
public abstract class BaseLazyFragment extends Fragment {

    public boolean dataLoaded; // 数据是否已经加载过了
    public boolean firstResume = true;
    public boolean firstVisible = true;
    public boolean firstInvisible = true;

    @Override
    public View getView() {
        // Returns the retained root view, so callers get the cached view until onDestroy clears
        // it.
        return rootView;
    }

    public View rootView;

    @Override
    public void onDestroy() {
        super.onDestroy();
        rootView = null;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //初始化的时候去加载数据
        loadLazily();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflates only on the first call; later calls reuse the same view, which may still sit in
        // its old container and is detached below, because adding a view that already has a parent
        // throws.
        if (rootView == null) {
            if (getLayoutId() > 0)
                rootView = inflater.inflate(getLayoutId(), null);
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            onInvisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped because setUserVisibleHint and onActivityCreated already
        // handle the initial visibility.
        if (firstResume) {
            firstResume = false;
            return;
        }
        if (getUserVisibleHint()) {
            onVisible();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Clears the support Fragment's private child fragment manager through reflection; if
            // the field is missing, detaching throws a RuntimeException.
            Field childFragmentManager = Fragment.class
                    .getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 首次加载时标记并回调首次可见，之后再次调用则重新加载数据
     */
    public synchronized void loadLazily() {
        // Example: a page that is not yet selected gets hint false (onFirstInvisible), then
        // onActivityCreated calls this and only onFirstVisible runs. When the page is swiped to,
        // hint true calls this again and initViews and initData3 run. A page selected before its
        // activity is created goes through the same two calls in reverse order.
        if (dataLoaded) {   //数据已加载过则重新加载数据
            lazyLoadData();
        } else {  //如果数据没有被加载过，则
            dataLoaded = true;  //标记
            onFirstVisible();
        }
    }

    /**
     * 用户可见时执行的操作
     */
    public void onVisible() {
    }

    /**
     * 用户不可见执行的操作
     */
    public void onInvisible() {
    }

    /**
     * 首次可见执行的操作
     */
    public void onFirstVisible() {

    }


    /**
     * 首次不可见执行的操作
     */
    public void onFirstInvisible() {

    }

    public abstract void initViews();

    public abstract void initData3();

    public abstract int getLayoutId();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {//用户可见
            if (firstVisible) {
                firstVisible = false;
                loadLazily();
            } else {
                onVisible();
            }
        } else {//用户不可见
            if (firstInvisible) {
                firstInvisible = false;
                onFirstInvisible();
            } else {
                onInvisible();
            }
        }
    }

    /**
     * 重新加载数据
     */
    public void lazyLoadData() {
        initViewsAndData();
    }

    public void initViewsAndData() {
        initViews();
        initData3();
    }

}
