/*
 * Holds the application Context statically; init must run before getContext, which otherwise
 * throws NullPointerException.
 */
package com.ralsatix.app.net;

import android.content.Context;

public class Utils {
    public Utils(){
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 初始化工具类
     *
     * @param context 上下文
     */
    public static  void init(Context context) {
        // Storing getApplicationContext() rather than the argument keeps an Activity passed in
        // here from being held by the static field.
        Utils.context = context.getApplicationContext();
    }

    /**
     * 获取ApplicationContext
     *
     * @return ApplicationContext
     */
    public static Context getContext() {
        if (context != null) {
            return context;
        }
        throw new NullPointerException("u should init first");
    }

    public static Context context;
}
