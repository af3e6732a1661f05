/*
 * Gson object constructor that creates instances of rawType through an UnsafeAllocator. The
 * allocator builds an object without running any constructor or field initializer, so every field
 * holds its default value until Gson fills it. One allocator is created per instance at
 * construction. Any failure while allocating is rethrown as a RuntimeException that names the full
 * generic type and keeps the original cause.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.Type;

public class UnsafeObjectConstructor implements ObjectConstructor {
    public final ConstructorConstructor constructor;
    public final Class rawType;
    public final UnsafeAllocator allocator;
    public final Type type;

    public UnsafeObjectConstructor(ConstructorConstructor constructorConstructor, Class rawType, Type type) {
        this.constructor = constructorConstructor;
        this.rawType = rawType;
        this.type = type;
        allocator = UnsafeAllocator.create();
    }

    @Override
    public Object construct() {
        try {
            return this.allocator.newInstance(this.rawType);
        } catch (Exception e) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Unable to invoke no-args constructor for ");
            stringBuilder.append(this.type);
            stringBuilder.append(". Registering an InstanceCreator with Gson for this type may fix this problem.");
            throw new RuntimeException(stringBuilder.toString(), e);
        }
    }
}
