/*
 * Gson asks this factory about each type it meets; enum types get an adapter built by
 * TypeAdapters.a around their declaring enum class.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

public final class EnumTypeAdapterFactory implements TypeAdapterFactory {

    /**
     * 为枚举类型（包括带方法体的枚举常量子类）创建适配器，其他类型返回null
     */
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        if (!java.lang.Enum.class.isAssignableFrom(rawType) || rawType == java.lang.Enum.class) {
            return null;
        }
        // A constant with a body is an anonymous subclass whose isEnum() is false, e.g. Color$1 of
        // enum Color, so its superclass Color is used instead.
        if (!rawType.isEnum()) {
            rawType = rawType.getSuperclass();
        }
        return (TypeAdapter<T>) new TypeAdapters.a(rawType);
    }
}
