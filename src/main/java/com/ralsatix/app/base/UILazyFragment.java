/*
 * Binds ButterKnife to the view that BaseLazyFragment returns and reuses, so binding repeats on
 * each view creation. onDestroy unbinds only after the parent has cleared rootView.
 */
package com.ralsatix.app.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * UI懒加载
 *
 */
public abstract class UILazyFragment extends BaseLazyFragment {

    public Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // 绑定初始化黄油刀
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
