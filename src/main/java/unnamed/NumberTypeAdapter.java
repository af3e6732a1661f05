/*
 * Gson adapter that reads every JSON number as a Double and writes any Number unchanged. A JSON
 * null is read as null.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class NumberTypeAdapter extends TypeAdapter<Number> {
    @Override
    public Number read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // Integers come back as doubles, so 3 reads as 3.0. A numeric string such as "7" also
        // parses, giving 7.0.
        return in.nextDouble();
    }

    @Override
    public void write(JsonWriter out, Number value) throws IOException {
        out.value(value);
    }
}
