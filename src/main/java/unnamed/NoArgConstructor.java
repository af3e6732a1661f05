/*
 * Lets Gson create an instance by calling a stored constructor with no arguments, and turns
 * reflection failures into unchecked errors.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class NoArgConstructor<T> implements ObjectConstructor<T> {
    public final ConstructorConstructor owner;
    public final Constructor<? super T> constructor;
    public NoArgConstructor(ConstructorConstructor owner,Constructor<? super T> constructor){
        this.owner=owner;
        this.constructor=constructor;
    }
    @Override
    public T construct() {
        try {
            Object[] args = null;
            // Constructor.newInstance accepts a null argument array for a constructor with no
            // parameters, the same as an empty array.
            return (T) this.constructor.newInstance(args);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke " + this.constructor + " with no args", e);
        } catch (InvocationTargetException e) {
            // The target exception is unwrapped, so the cause is what the constructor itself threw
            // rather than the reflection wrapper.
            throw new RuntimeException("Failed to invoke " + this.constructor + " with no args", e.getTargetException());
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
