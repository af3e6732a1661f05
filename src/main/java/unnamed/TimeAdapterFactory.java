package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TimeTypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.sql.Time;

/**
 * Creates a {@link TimeTypeAdapter} for {@link Time}, and nothing for other types.
 */
public final class TimeAdapterFactory implements TypeAdapterFactory {

  @SuppressWarnings("unchecked") // we use a runtime check to guarantee that 'T' is of java.sql.Time
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Matches only when type.a() is exactly Time.class. Returning null lets Gson try other
    // factories.
    return type.getRawType() == Time.class
        ? (TypeAdapter<T>) new TimeTypeAdapter()
        : null;
  }
}
