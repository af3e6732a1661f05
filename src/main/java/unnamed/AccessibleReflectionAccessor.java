/*
 * Gson reflection accessor that grants access to whatever AccessibleObject it is handed by calling
 * setAccessible(true) on it.
 */
package unnamed;

import com.google.gson.internal.reflect.ReflectionAccessor;

import java.lang.reflect.AccessibleObject;

public final class AccessibleReflectionAccessor extends ReflectionAccessor {
    @Override
    public void makeAccessible(AccessibleObject ao) {
        ao.setAccessible(true);
    }
}
