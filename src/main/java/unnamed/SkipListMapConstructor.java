/*
 * Gson ObjectConstructor that returns a new, empty ConcurrentSkipListMap on each call. That map
 * rejects null keys and values, so putting a JSON null value throws NullPointerException.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.util.concurrent.ConcurrentSkipListMap;

public class SkipListMapConstructor implements ObjectConstructor {
    public final ConstructorConstructor constructor;

    public SkipListMapConstructor(ConstructorConstructor constructor) {
        super();
        this.constructor = constructor;

    }

    @Override
    public Object construct() {
        return new ConcurrentSkipListMap();
    }

}
