/*
 * Supplies an empty LinkedTreeMap as the target of a map; every construct() call returns a new
 * one.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

public class MapConstructor implements ObjectConstructor {
    public final ConstructorConstructor constructorConstructor;

    public MapConstructor(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public Object construct() {
        return new LinkedTreeMap();
    }
}
