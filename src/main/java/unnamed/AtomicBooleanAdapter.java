/*
 * Gson TypeAdapter that writes an AtomicBoolean as a plain JSON boolean and reads one back into a
 * new AtomicBoolean.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicBooleanAdapter extends TypeAdapter<AtomicBoolean> {

    @Override
    public AtomicBoolean read(JsonReader reader) throws IOException {
        // nextBoolean throws IllegalStateException when the next token is not a boolean, JSON null
        // included.
        return new AtomicBoolean(reader.nextBoolean());
    }

    @Override
    public void write(JsonWriter writer, AtomicBoolean value) throws IOException {
        // A null AtomicBoolean throws NullPointerException here.
        writer.value(value.get());
    }
}
