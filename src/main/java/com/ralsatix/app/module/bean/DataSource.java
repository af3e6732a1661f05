/*
 * Builds the data for an area-code picker from the area_code string array. getAreaCodeList parses
 * the entries and sorts them by the pinyin string of each area name. The other two methods walk
 * that sorted list to derive head-marked items and the matching index letters, and they assume
 * equal first letters are adjacent.
 */
package com.ralsatix.app.module.bean;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ralsatix.app.utils.PinyinUtils;
import com.xxys1.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DataSource {

    //获取全部地区区号
    public static List<AreaCode> getAreaCodeList(@NonNull Context context) {
        List<AreaCode> areaCodeList = new ArrayList<>();
        String[] areas = context.getResources().getStringArray(R.array.area_code);
        for (int i = 0; i < areas.length; i++) {
            // Each entry must contain a space, with the area before it and the code after it; an
            // entry without one makes s[1] throw.
            String[] s = areas[i].split(" ");
            if (i == 0) {
                areaCodeList.add(new AreaCode(s[0], s[1]));
            } else {
                areaCodeList.add(new AreaCode(s[0], s[1]));
            }
        }
        //按地区拼音排序
        Collections.sort(areaCodeList, new Comparator<AreaCode>() {
            @Override
            public int compare(AreaCode o1, AreaCode o2) {
                return PinyinUtils.getPinyin(o1.getArea()).compareTo(PinyinUtils.getPinyin(o2.getArea()));
            }
        });
        return areaCodeList;
    }

    //区号列表根据拼音添加悬浮项
    public static List<AreaCodeItem> getAreaCodeItemList(@NonNull List<AreaCode> areaCodeList) {
        List<AreaCodeItem> itemList = new ArrayList<>(areaCodeList.size());
        String lastIndex = null;
        for (int i = 0; i < areaCodeList.size(); i++) {
            AreaCode areaCode = areaCodeList.get(i);
            String index = PinyinUtils.getFirstLetter(areaCode.getArea()).toUpperCase();
            // A new head starts whenever the uppercase first letter changes; for sorted areas
            // starting A, A, B the flags come out true, false, true.
            boolean isTop = !TextUtils.equals(index, lastIndex);
            itemList.add(new AreaCodeItem(areaCode, index, isTop));
            lastIndex = index;
        }
        return itemList;
    }

    //	获取区号列表Index索引
    public static List<String> getIndexList(@NonNull List<AreaCode> areaCodeList) {
        List<String> indexList = new ArrayList<>();
        String lastIndex = null;
        for (int i = 0; i < areaCodeList.size(); i++) {
            String index = PinyinUtils.getFirstLetter(areaCodeList.get(i).getArea()).toUpperCase();
            // Adds a letter only when it differs from the previous one, so the same A, A, B input
            // yields [A, B], one letter for each head item built above.
            if (!TextUtils.equals(index, lastIndex))
                indexList.add(index);
            lastIndex = index;
        }
        return indexList;
    }
}
