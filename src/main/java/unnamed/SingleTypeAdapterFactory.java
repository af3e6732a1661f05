/*
 * Gson factory that hands out one fixed adapter for exactly one class and returns null for every
 * other type, so Gson keeps searching.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class SingleTypeAdapterFactory implements TypeAdapterFactory {
    public final Class type;
    public final TypeAdapter adapter;

    public SingleTypeAdapterFactory(Class type, TypeAdapter adapter) {
        this.type = type;
        this.adapter = adapter;
    }
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        // The == test matches the raw class exactly, so a factory registered for Number returns
        // null when asked for Integer.
        if (typeToken.getRawType() == this.type) {
            return adapter;
        } else {
            return null;
        }
    }
    @Override
    public String toString() {
        return "Factory[type=" + this.type.getName() + ",adapter=" + this.adapter + "]";
    }
}
