/*
 * Wraps another Gson TypeAdapter so that JSON null is handled here. A null value is written as
 * null, a null token is read as null, and everything else goes to the delegate.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class NullSafeTypeAdapter extends TypeAdapter {

	public final TypeAdapter delegate;

	public NullSafeTypeAdapter(TypeAdapter adapter) {
		this.delegate = adapter;
	}

	@Override
	public void write(JsonWriter out, Object value) throws IOException{
		if (value == null) {
			out.nullValue();
		} else {
			delegate.write(out, value);
		}
	}

	@Override
	public Object read(JsonReader reader) throws IOException {
		if (reader.peek() == JsonToken.NULL) {
			// The null token must be consumed before returning, or the reader stays on it and the
			// next read fails.
			reader.nextNull();
			return null ;
		}
		return delegate.read(reader);
	}
}
