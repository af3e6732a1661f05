/*
 * Holds shared constants: a map from two package-name strings to the indices 0 and 1, filled once
 * when the class loads, plus empty grouping interfaces.
 */
package com.ralsatix.app.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 常量
 */
public class Constant {
    public static final Map<String, Integer> appIdMap = new HashMap<>();

    static {
        appIdMap.put("com.tiger.app1.tiger", 0);
        appIdMap.put("com.xj.tiger", 1);
    }

    public interface viewType {
    }

    //分类的tab类型
    public interface CategoryType {
    }

    public interface sharePreKey {
    }

    /**
     * intent传参的key
     */
    public interface IntentKey {

    }

    /**
     * 路由地址
     */
    public interface AroutePath {

    }


}
