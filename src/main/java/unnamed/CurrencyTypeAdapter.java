/*
 * Converts java.util.Currency to and from its ISO 4217 code string in JSON. For example, "EUR"
 * reads as the euro and writes back as "EUR".
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Currency;

public final class CurrencyTypeAdapter extends TypeAdapter<Currency>{

	@Override
	public Currency read(JsonReader in) throws IOException{
		// Currency.getInstance throws IllegalArgumentException for a string that is not a known
		// code.
		return Currency.getInstance(in.nextString());
	}

	@Override
	public void write(JsonWriter out, Currency value) throws IOException{
		out.value(value.getCurrencyCode());
	}
}
