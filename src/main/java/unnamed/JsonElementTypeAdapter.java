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

/**
 * Reads and writes a tree of JsonElement values, recursing into arrays and objects.
 */
public final class JsonElementTypeAdapter extends TypeAdapter<JsonElement> {

    @Override
    public JsonElement read(JsonReader in) throws IOException {
        switch (in.I()) {
            case NUMBER:
                // The number is kept as its source text in LazilyParsedNumber, so large or precise
                // values are not rounded when read.
                return new JsonPrimitive(new LazilyParsedNumber(in.G()));
            case BOOLEAN:
                return new JsonPrimitive(Boolean.valueOf(in.A()));
            case STRING:
                return new JsonPrimitive(in.G());
            case NULL:
                // The null token must still be consumed so the reader moves past it.
                in.F();
                return JsonNull.INSTANCE;
            case BEGIN_ARRAY:
                JsonArray array = new JsonArray();
                in.a();
                while (in.x()) {
                    // Recursion depth grows with the nesting depth of the input.
                    array.a(read(in));
                }
                in.u();
                return array;
            case BEGIN_OBJECT:
                JsonObject object = new JsonObject();
                in.b();
                while (in.x()) {
                    // The key is read before its value, matching the stream's token order.
                    object.add(in.E(), read(in));
                }
                in.v();
                return object;
            default:
                // End tokens and the end of the document are never valid where a value is
                // expected.
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void write(JsonWriter out, JsonElement value) throws IOException {
        // A Java null and a JSON null both write a JSON null.
        if (value == null || value.k()) {
            out.z();
        } else if (value.m()) {
            JsonPrimitive primitive = value.i();
            if (primitive.v()) {
                out.value(primitive.s());
            } else if (primitive.u()) {
                out.d(primitive.n());
            } else {
                out.i(primitive.t());
            }
        } else if (value.j()) {
            out.r();
            for (JsonElement element : value.g()) {
                write(out, element);
            }
            out.t();
        } else if (value.l()) {
            out.s();
            for (Map.Entry<String, JsonElement> e : value.h().n()) {
                out.f(e.getKey());
                write(out, e.getValue());
            }
            out.u();
        } else {
            throw new IllegalArgumentException("Couldn't write " + value.getClass());
        }
    }
}
