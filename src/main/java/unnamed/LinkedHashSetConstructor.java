/*
 * Gson ObjectConstructor that returns a new, empty LinkedHashSet on each call, so elements keep
 * the order they are added in.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;

import java.util.LinkedHashSet;

public class LinkedHashSetConstructor implements com.google.gson.internal.ObjectConstructor {
    public final ConstructorConstructor constructor;

    public LinkedHashSetConstructor(ConstructorConstructor constructor) {
        this.constructor = constructor;
    }


    @Override
    public Object construct() {
        return new LinkedHashSet();
    }
}
