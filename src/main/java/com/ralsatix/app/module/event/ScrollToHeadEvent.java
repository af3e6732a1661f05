/*
 * Immutable event holding an item index and a sub-item index, both final.
 */
package com.ralsatix.app.module.event;

public class ScrollToHeadEvent {
    public final int mItem;
    public final int mSubItem;

    public ScrollToHeadEvent(int item) {
        mItem = item;
        // The one-argument form marks the absence of a sub-item with -1.
        mSubItem = -1;
    }

    public ScrollToHeadEvent(int item, int subItem) {
        mItem = item;
        mSubItem = subItem;
    }
}
