/*
 * Gson adapter that reads JSON numbers as Float by narrowing a double and writes any Number
 * unchanged. A JSON null is read as null.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class FloatTypeAdapter extends TypeAdapter<Number> {
    @Override
    public Number read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // Narrowing loses precision: 0.1 becomes the float nearest 0.1. nextDouble also parses
        // numeric strings, so "2.5" gives 2.5f.
        return (float) in.nextDouble();
    }

    @Override
    public void write(JsonWriter out, Number value) throws IOException {
        out.value(value);
    }
}
