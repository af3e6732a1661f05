/*
 * Gson adapter for Boolean that reads JSON null, booleans and strings. Strings go through
 * Boolean.parseBoolean, so "TRUE" gives true while "1" or "yes" give false.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class BooleanTypeAdapter extends TypeAdapter<Boolean> {

    @Override
    public Boolean read(JsonReader jsonReader) throws IOException {
        JsonToken token = jsonReader.peek();
        if (token == JsonToken.NULL) {
            // nextNull consumes the token so the reader moves past it.
            jsonReader.nextNull();
            return null;
        }
        if (token == JsonToken.STRING) {
            return Boolean.parseBoolean(jsonReader.nextString());
        } else {
            return jsonReader.nextBoolean();
        }
    }

    @Override
    public void write(JsonWriter writer, Boolean value) throws IOException {
        writer.value(value);
    }

}
