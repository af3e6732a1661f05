/*
 * Keeps a static int-keyed SparseArray of RetrofitManager instances, with an initial capacity of
 * one.
 */
package com.ralsatix.app.net;

import android.util.SparseArray;

/**
 * Retrofit 管理类
 */
public class RetrofitManager {


    public static SparseArray<RetrofitManager> instances = new SparseArray<RetrofitManager>(1);

}
