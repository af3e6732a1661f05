/*
 * Gson object constructor giving a new, empty, natural-order TreeSet on each call. The elements
 * Gson adds must therefore be mutually Comparable.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.util.TreeSet;

public class TreeSetConstructor implements ObjectConstructor {
  public final ConstructorConstructor constructorConstructor;

  public TreeSetConstructor(ConstructorConstructor constructorConstructor) {
    this.constructorConstructor = constructorConstructor;
  }

  public Object construct() {
    return new TreeSet();
  }
}
