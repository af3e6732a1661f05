package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class NumberTypeAdapter extends TypeAdapter<Number> {
    @Override
    public Number a(JsonReader in) {
        if (in.I() == JsonToken.NULL) {
            in.F();
            return null;
        }
        // Returns the value read without narrowing. A JSON null gives null, and writing passes the
        // Number through.
        return in.B();
    }

    @Override
    public void a(JsonWriter out, Number value) throws IOException {
        out.a(value);
    }
}
