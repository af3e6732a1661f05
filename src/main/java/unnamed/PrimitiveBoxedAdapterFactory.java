/*
 * Gson factory that maps a primitive class and its boxed class to one TypeAdapter. Any other type
 * gets null, so Gson tries later factories.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class PrimitiveBoxedAdapterFactory implements TypeAdapterFactory {
    public final Class boxedType;
    public final TypeAdapter typeAdapter;
    public final Class primitiveType;

    public PrimitiveBoxedAdapterFactory(Class primitiveType, Class boxedType, TypeAdapter cls) {
        this.primitiveType = primitiveType;
        this.boxedType = boxedType;
        this.typeAdapter = cls;
    }

    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Class rawType = typeToken.getRawType();
        return (rawType == this.primitiveType || rawType == this.boxedType) ? this.typeAdapter : null;
    }

    public String toString() {
        // Names the boxed type first, e.g. Factory[type=java.lang.Integer+int,adapter=...].
        return "Factory[type=" + this.boxedType.getName() + "+" + this.primitiveType.getName() + ",adapter=" + this.typeAdapter + "]";
    }
}
