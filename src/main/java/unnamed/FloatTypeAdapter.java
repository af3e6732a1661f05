package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Narrows numbers to float, so digits beyond float precision are dropped. A JSON null gives null.
 */
public final class FloatTypeAdapter extends TypeAdapter<Number> {
    @Override
    public Number a(JsonReader in) {
        if (in.I() == JsonToken.NULL) {
            in.F();
            return null;
        }
        return (float) in.B();
    }

    @Override
    public void a(JsonWriter out, Number value) throws IOException {
        out.a(value);
    }
}
