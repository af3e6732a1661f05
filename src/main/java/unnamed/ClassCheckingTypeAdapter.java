/*
 * Gson TypeAdapter that writes through the delegate factory's typeAdapter unchanged. On read, it
 * checks that the value the delegate decoded is an instance of the given class.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ClassCheckingTypeAdapter extends com.google.gson.TypeAdapter {
    public final Class type;
    public final AdapterFactory delegate;

    public ClassCheckingTypeAdapter(AdapterFactory delegate, Class cls) {
        this.delegate = delegate;
        this.type = cls;
    }

    @Override
    public void write(JsonWriter jsonWriter, Object obj) throws IOException {
        this.delegate.typeAdapter.write(jsonWriter, obj);
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        Object result = this.delegate.typeAdapter.read(jsonReader);
        // Null passes through. A non-null value of another class fails: a String read where type
        // is Integer throws JsonSyntaxException naming both classes.
        if (result != null && !this.type.isInstance(result)) {
            throw new com.google.gson.JsonSyntaxException("Expected a " + this.type.getName() + " but was " + result.getClass().getName());
        } else {
            return result;
        }
    }
}
