/*
 * Gson type adapter that reads a JSON number into a new AtomicInteger and writes an AtomicInteger
 * back as its current int value.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicIntegerAdapter extends TypeAdapter<AtomicInteger> {

    @Override
    public AtomicInteger read(JsonReader in) throws IOException {
        // nextInt throws NumberFormatException when the token cannot be read as an int exactly,
        // such as 1.5, and it is rewrapped so Gson reports a JSON syntax error.
        try {
            return new AtomicInteger(in.nextInt());
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public void write(JsonWriter out, AtomicInteger value) throws IOException {
        out.value(value.get());
    }
}
