/*
 * Gives Gson a fresh, empty ConcurrentHashMap each time construct is called, to be filled while a
 * JSON object is read into a map type.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.util.concurrent.ConcurrentHashMap;

public class ConcurrentMapConstructor implements ObjectConstructor {
	public final ConstructorConstructor constructor;

	public ConcurrentMapConstructor(ConstructorConstructor constructor) {
		this.constructor = constructor;
	}

	@Override
	public Object construct() {
		return new ConcurrentHashMap<>();
	}
}
