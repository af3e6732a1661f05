/*
 * Plain holder for one grid cell's title text and icon resource id.
 */
package com.ralsatix.app.adapter.listview;

public class MineGridItem {

    public String title;
    public int iconRes;

    public MineGridItem(String title, int iconRes) {
        this.title = title;
        this.iconRes = iconRes;
    }

}
