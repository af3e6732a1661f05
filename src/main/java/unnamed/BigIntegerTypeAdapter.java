/*
 * Reads and writes BigInteger values as JSON for Gson's streaming API: values are written as JSON
 * numbers, read back from a number or string token, and a JSON null becomes Java null.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigInteger;

public final class BigIntegerTypeAdapter extends TypeAdapter<BigInteger> {

    @Override
    public void write(final JsonWriter out, final BigInteger value) throws IOException {
        out.value(value);
    }

    @Override
    public BigInteger read(final JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        } else {
            try {
                // Only whole numbers parse, so "1.5" or "1e3" throws NumberFormatException, which
                // is rethrown as Gson's JsonSyntaxException.
                return new BigInteger(in.nextString());
            } catch (final NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }
    }
}
