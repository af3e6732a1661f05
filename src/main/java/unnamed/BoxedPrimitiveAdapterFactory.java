/*
 * Gson factory that hands out one fixed TypeAdapter for both a primitive class and its boxed
 * class. It returns null for any other type, so Gson goes on to its next factory.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class BoxedPrimitiveAdapterFactory implements TypeAdapterFactory {
  public final Class boxedType;
  public final TypeAdapter typeAdapter;
  public final Class primitiveType;

  public BoxedPrimitiveAdapterFactory(Class primitiveType, Class boxedType ,TypeAdapter cls) {
    this.primitiveType = primitiveType;
    this.boxedType = boxedType;
    this.typeAdapter = cls;
  }

  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    Class cls = typeToken.getRawType();
    // Raw types are compared by identity, so with int.class and Integer.class both an int field
    // and an Integer field get the adapter.
    if (cls == this.primitiveType || cls == this.boxedType) {
      return this.typeAdapter;
    }
    return null;
  }

  public String toString() {
    return "Factory[type=" + this.primitiveType.getName() + "+" + this.boxedType.getName() + ",adapter=" + this.typeAdapter + "]";
  }
}
