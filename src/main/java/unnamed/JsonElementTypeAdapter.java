/*
 * Converts between Gson's JSON token stream and its JsonElement tree in both directions. Reading
 * looks at the next token and recurses into arrays and objects, building the tree depth-first.
 * Writing walks the tree the same way and emits the matching tokens, so a tree that is read and
 * then written keeps its structure and member order.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class JsonElementTypeAdapter extends TypeAdapter<JsonElement> {

    @Override
    public JsonElement read(JsonReader in) throws IOException {
        switch (in.peek()) {
            case NUMBER:
                // The number is kept as its source text, so a value like 12345678901234567890 is
                // not cut to a long or double when read.
                return new JsonPrimitive(new LazilyParsedNumber(in.nextString()));
            case BOOLEAN:
                return new JsonPrimitive(Boolean.valueOf(in.nextBoolean()));
            case STRING:
                return new JsonPrimitive(in.nextString());
            case NULL:
                in.nextNull();
                return JsonNull.INSTANCE;
            case BEGIN_ARRAY:
                JsonArray array = new JsonArray();
                in.beginArray();
                while (in.hasNext()) {
                    // Each element is read by a recursive call, so deeply nested input is limited
                    // by the call stack.
                    array.add(read(in));
                }
                in.endArray();
                return array;
            case BEGIN_OBJECT:
                JsonObject object = new JsonObject();
                in.beginObject();
                while (in.hasNext()) {
                    // A repeated name keeps only the later value, because JsonObject.add replaces
                    // an existing member with the same name.
                    object.add(in.nextName(), read(in));
                }
                in.endObject();
                return object;
            // END_ARRAY, END_OBJECT, NAME and END_DOCUMENT cannot start a value at this point, so
            // they are rejected.
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void write(JsonWriter out, JsonElement value) throws IOException {
        // A Java null and a JsonNull both write a JSON null.
        if (value == null || value.isJsonNull()) {
            out.nullValue();
        } else if (value.isJsonPrimitive()) {
            JsonPrimitive primitive = value.getAsJsonPrimitive();
            if (primitive.isNumber()) {
                out.value(primitive.getAsNumber());
            } else if (primitive.isBoolean()) {
                out.value(primitive.getAsBoolean());
            } else {
                // Any primitive that is neither a number nor a boolean is a string.
                out.value(primitive.getAsString());
            }
        } else if (value.isJsonArray()) {
            out.beginArray();
            for (JsonElement element : value.getAsJsonArray()) {
                write(out, element);
            }
            out.endArray();
        } else if (value.isJsonObject()) {
            out.beginObject();
            for (Map.Entry<String, JsonElement> e : value.getAsJsonObject().entrySet()) {
                out.name(e.getKey());
                write(out, e.getValue());
            }
            out.endObject();
        } else {
            // Reached only for a JsonElement subtype that is none of the four handled kinds.
            throw new IllegalArgumentException("Couldn't write " + value.getClass());
        }
    }
}
