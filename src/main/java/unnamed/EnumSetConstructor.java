/*
 * Gson object constructor for EnumSet: it reads the element class from the declared generic type
 * and returns an empty EnumSet of it for Gson to fill.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

public class EnumSetConstructor implements ObjectConstructor {
  public final ConstructorConstructor constructorConstructor;
  public final Type type;

  public EnumSetConstructor(ConstructorConstructor constructorConstructor, Type type) {
    this.constructorConstructor = constructorConstructor;
    this.type = type;
  }

  @SuppressWarnings("unchecked")
  public Object construct() {
    // A raw EnumSet, or a type argument that is not a plain Class such as a wildcard or type
    // variable, cannot name the enum. Either case raises JsonIOException with the type in the
    // message.
    if (type instanceof ParameterizedType) {
      Type elementType = ((ParameterizedType)type).getActualTypeArguments()[0];
      if (elementType instanceof Class) {
        return EnumSet.noneOf((Class)elementType);
      } else {
        throw new JsonIOException("Invalid EnumSet type: " + type.toString());
      }
    } else {
      throw new JsonIOException("Invalid EnumSet type: " + type.toString());
    }
  }
}
