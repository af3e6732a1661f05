/*
 * Gson adapter for java.sql.Timestamp built on a Date adapter. Reading turns the delegate's Date
 * into a Timestamp with the same millisecond time. Writing passes the Timestamp, which is itself a
 * Date, straight to the delegate.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

public class TimestampTypeAdapter extends TypeAdapter<Timestamp> {
	public final Gson2 gson;
	public final TypeAdapter delegate;

	public TimestampTypeAdapter(Gson2 gson, TypeAdapter delegate) {
		this.gson = gson;
		this.delegate = delegate;
	}

	@Override
	public Timestamp read(JsonReader reader){
		Date date;
		try {
			date = (Date) delegate.read(reader);
		} catch (IOException e) {
			// read declares no IOException, so a delegate I/O failure is rethrown unchecked as
			// JsonIOException.
			throw new JsonIOException(e);
		}
		// A null Date gives null. For example, a Date whose getTime is 1500 gives Timestamp(1500).
		return date != null ? new Timestamp(date.getTime()) : null;
	}

	@Override
	public void write(JsonWriter writer, Timestamp timestamp) throws IOException{
		delegate.write(writer,timestamp);
	}
}
