/*
 * Gson type adapter that reads a JSON number as an int and writes any Number as it is; JSON null
 * reads as Java null.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class NumberTypeAdapter2 extends TypeAdapter<Number> {
    @Override
    public Number read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextInt fails on fractions or values outside int range, for example 3.5 or 3000000000;
        // that NumberFormatException is rethrown as JsonSyntaxException.
        try {
            return jsonReader.nextInt();
        }
        catch (NumberFormatException ex) {
            throw new JsonSyntaxException(ex);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, Number n) throws IOException {
        jsonWriter.value(n);
    }
}
