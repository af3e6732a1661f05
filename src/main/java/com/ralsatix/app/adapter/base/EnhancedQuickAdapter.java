/*
 * Wraps convert to tell subclasses whether a row now shows a different item than before. The item
 * is compared by equals with the helper's previous tag.
 */
package com.ralsatix.app.adapter.base;

public abstract class EnhancedQuickAdapter<T> extends QuickAdapter<T> {

  @Override
  public final void convert(BaseAdapterHelper helper, T item) {
    boolean dataChanged = helper.tag == null || !helper.tag.equals(item);
    helper.tag = item;

    convertWithChangeFlag(helper, item, dataChanged);
  }

  public abstract void convertWithChangeFlag(BaseAdapterHelper helper, T item, boolean dataChanged);

  protected EnhancedQuickAdapter() {
    super(null, 0);
  }

}
