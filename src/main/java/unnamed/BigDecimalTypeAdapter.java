/*
 * Reads and writes BigDecimal values as JSON for Gson's streaming API: values are written as JSON
 * numbers, read back from a number or string token, and a JSON null becomes Java null.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public final class BigDecimalTypeAdapter extends TypeAdapter<BigDecimal> {

    @Override
    public void write(final JsonWriter out, final BigDecimal value) throws IOException {
        out.value(value);
    }

    @Override
    public BigDecimal read(final JsonReader in) throws IOException {
        // The null token has to be consumed before returning null, or the reader would still be
        // positioned on it.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        } else {
            try {
                return new BigDecimal(in.nextString());
            } catch (final NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }
    }
}
