/*
 * Gson adapter for String fields that also accepts JSON booleans, e.g. true becomes "true", and
 * returns null for JSON null. Numbers go through nextString, which returns their text.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class LenientStringAdapter extends TypeAdapter<String> {


    @Override
    public void write(JsonWriter jsonWriter, String s) throws IOException {
        jsonWriter.value(s);
    }

    @Override
    public String read(JsonReader jsonReader) throws IOException {

        final JsonToken peek = jsonReader.peek();
        if (peek == JsonToken.NULL) {
            // The null token must be consumed, or the reader would stay positioned on it.
            jsonReader.nextNull();
            return null;
        }
        if (peek == JsonToken.BOOLEAN) {
            return Boolean.toString(jsonReader.nextBoolean());
        } else {
            return jsonReader.nextString();
        }

    }
}
