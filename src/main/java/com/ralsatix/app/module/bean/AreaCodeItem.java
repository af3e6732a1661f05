/*
 * Wraps an AreaCode for a grouped list, reporting its index letter as the group name and its top
 * flag as the head marker.
 */
package com.ralsatix.app.module.bean;

/**
 * 地区code Item
 */

public class AreaCodeItem extends Item<AreaCode> {

    public String index;
    public boolean top;

    public AreaCodeItem(AreaCode data, String index, boolean top) {
        super(data);
        this.index = index;
        this.top = top;
    }

    @Override
    public String getGroupName() {
        return index;
    }

    @Override
    public boolean isHead() {
        return top;
    }
}
