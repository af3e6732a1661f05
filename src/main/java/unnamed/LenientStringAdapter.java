package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class LenientStringAdapter extends TypeAdapter<String> {


    @Override
    public void write(JsonWriter jsonWriter, String s) throws IOException {
        // Strings are written through the writer's i method.
        jsonWriter.i(s);
    }

    @Override
    public String read(JsonReader jsonReader) {

        final JsonToken peek = jsonReader.I();
        // JSON null is consumed and returned as null. Booleans become their text form "true" or
        // "false", and every other token goes through G.
        if (peek == JsonToken.NULL) {
            jsonReader.F();
            return null;
        }
        if (peek == JsonToken.BOOLEAN) {
            return Boolean.toString(jsonReader.A());
        } else {
            return jsonReader.G();
        }

    }
}
