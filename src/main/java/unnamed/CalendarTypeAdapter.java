/*
 * Converts a Calendar to and from a JSON object of six integer fields: year, month, dayOfMonth,
 * hourOfDay, minute and second. JSON null maps to a null Calendar in both directions. Milliseconds
 * and time zone are not stored. The read side builds a GregorianCalendar from the parsed numbers.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Adapts {@link java.util.Calendar java.util.Calendar} classes.
 */
public final class CalendarTypeAdapter extends TypeAdapter<Calendar> {

  private final static String YEAR = "year";

  private final static String MONTH = "month";

  private final static String DAY_OF_MONTH = "dayOfMonth";

  private final static String HOUR_OF_DAY = "hourOfDay";

  private final static String MINUTE = "minute";

  private final static String SECOND = "second";

  @Override
  public Calendar read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    in.beginObject();
    // A field missing from the JSON keeps its value of 0.
    int year = 0;
    int month = 0;
    int dayOfMonth = 0;
    int hourOfDay = 0;
    int minute = 0;
    int second = 0;
    while (in.peek() != JsonToken.END_OBJECT) {
      String name = in.nextName();
      // Each value is read as an int before its name is checked, so an unknown name still needs a
      // numeric value, and that value is dropped.
      int value = in.nextInt();
      if (YEAR.equals(name)) {
        year = value;
      }
      else if (MONTH.equals(name)) {
        // Month is the zero-based Calendar.MONTH, as written by write, so 0 round-trips as
        // January.
        month = value;
      }
      else if (DAY_OF_MONTH.equals(name)) {
        dayOfMonth = value;
      }
      else if (HOUR_OF_DAY.equals(name)) {
        hourOfDay = value;
      }
      else if (MINUTE.equals(name)) {
        minute = value;
      }
      else if (SECOND.equals(name)) {
        second = value;
      }
    }
    in.endObject();
    return new GregorianCalendar(year, month, dayOfMonth, hourOfDay, minute, second);
  }

  @Override
  public void write(JsonWriter out, Calendar value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }

    out.beginObject();
    out.name(YEAR);
    // Values come from the calendar's own fields, so they follow its time zone.
    out.value(value.get(Calendar.YEAR));
    out.name(MONTH);
    out.value(value.get(Calendar.MONTH));
    out.name(DAY_OF_MONTH);
    out.value(value.get(Calendar.DAY_OF_MONTH));
    out.name(HOUR_OF_DAY);
    out.value(value.get(Calendar.HOUR_OF_DAY));
    out.name(MINUTE);
    out.value(value.get(Calendar.MINUTE));
    out.name(SECOND);
    out.value(value.get(Calendar.SECOND));
    out.endObject();
  }

}
