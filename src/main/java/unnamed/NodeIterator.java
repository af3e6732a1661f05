/*
 * Iterator for a Gson LinkedHashTreeMap view; next() returns field f of whatever the inherited a()
 * yields.
 */
package unnamed;

import com.google.gson.internal.LinkedHashTreeMap;

public class NodeIterator extends LinkedHashTreeMap.e {
    public final LinkedHashTreeMap.d owner;

    public NodeIterator(LinkedHashTreeMap.d owner) {
        owner.this$0.super();
        this.owner = owner;
    }

    @Override
    public Object next() {
        return a().f;
    }
}
