// Stand-in for BRVAH 2.x (BaseRecyclerViewAdapterHelper) MultiItemEntity: a list item that names its own row type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
