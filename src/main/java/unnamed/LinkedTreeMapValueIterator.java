/*
 * Iterator over a LinkedTreeMap view collection whose next returns the f field of the object that
 * the inherited a() yields.
 */
package unnamed;

import com.google.gson.internal.LinkedTreeMap;

public class LinkedTreeMapValueIterator extends LinkedTreeMap.c {
    public final LinkedTreeMap.b collection;

    public LinkedTreeMapValueIterator(LinkedTreeMap.b collection) {
        this.collection = collection;
        // The superclass is an inner class of LinkedTreeMap, so it is constructed against the map
        // that owns the collection.
        collection.this$0.super();
    }

    @Override
    public Object next() {
        return a().f;
    }
}
