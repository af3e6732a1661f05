/*
 * Iterator over a Gson LinkedTreeMap's entry set that returns each tree node itself as the
 * Map.Entry and uses the inherited nextNode traversal.
 */
package unnamed;

import com.google.gson.internal.LinkedTreeMap;

import java.util.Map;

public class EntrySetIterator extends LinkedTreeMap.LinkedTreeMapIterator {
  public final LinkedTreeMap.EntrySet entrySet;

  public EntrySetIterator(LinkedTreeMap.EntrySet entrySet) {
    // LinkedTreeMapIterator is an inner class of the map, so its constructor is bound to the map
    // that owns this entry set.
    entrySet.this$0.super();
    this.entrySet = entrySet;
  }

  @Override
  public Map.Entry next() {
    return nextNode();
  }
}
