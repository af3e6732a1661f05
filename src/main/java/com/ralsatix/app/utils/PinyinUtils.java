/*
 * Turns Chinese text into toneless pinyin with pinyin4j, and takes the first letter of that result
 * through getPinyin.
 */
package com.ralsatix.app.utils;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * 汉字转拼音，用于地区区号列表的排序与索引
 */
public class PinyinUtils {

    /**
     * 每个汉字取第一个读音（去掉声调数字），其它字符原样保留
     */
    public static String getPinyin(String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(c);
            if (pinyins != null && pinyins.length > 0) {
                sb.append(pinyins[0].replaceAll("[0-9]", ""));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * 拼音首字母
     */
    public static String getFirstLetter(String text) {
        String pinyin = getPinyin(text);
        // The letter keeps the case pinyin4j returns; text that starts with a non-Chinese
        // character gives that character, and empty text gives "".
        return pinyin.length() > 0 ? pinyin.substring(0, 1) : "";
    }
}
