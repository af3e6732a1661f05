/*
 * Gson adapter that writes Date values as strings and reads them back as Date, java.sql.Date or
 * Timestamp. A constructor builds a list of DateFormat objects once. The first format is the only
 * one used for writing, while reading tries every format in order, then ISO 8601, before failing.
 * All use of the list is synchronized on it, because DateFormat instances are not thread-safe.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.JavaVersion;
import com.google.gson.internal.PreJava9DateFormatProvider;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DefaultDateTypeAdapter extends TypeAdapter<Date> {


    /**
     * Decides which type read() returns. validateType limits it to three classes, so read() needs
     * only three branches.
     */
    public final Class<? extends Date> dateType;


    /**
     * Parsing fallbacks in order. Both constructors add the US-locale format first, so index 0 is
     * always the writing format.
     */
    public final List<DateFormat> formats = new ArrayList<DateFormat>();


    public DefaultDateTypeAdapter(Class<? extends Date> dateType, String datePattern) {
        this.dateType = validateType(dateType);
        // The US-locale format goes first, so written output does not depend on the device locale.
        // A default-locale copy is added only when the locale differs: a US device ends up with
        // one format, any other device with two.
        formats.add(new SimpleDateFormat(datePattern, Locale.US));
        if (!Locale.getDefault().equals(Locale.US)) {
            formats.add(new SimpleDateFormat(datePattern));
        }
    }


    public DefaultDateTypeAdapter(Class<? extends Date> dateType, int dateStyle, int timeStyle) {
        this.dateType = validateType(dateType);

        formats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle, Locale.US));
        if (!Locale.getDefault().equals(Locale.US)) {
            formats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle));
        }
        // On Java 9 and later this appends the older US form for the same styles, so strings
        // written in that form still parse.
        if (JavaVersion.isJava9OrLater()) {
            formats.add(PreJava9DateFormatProvider.getUSDateTimeFormat(dateStyle, timeStyle));
        }
    }


    public static Class<? extends Date> validateType(Class<? extends Date> dateType) {
        // The test uses identity, not isAssignableFrom, so subclasses of these three types are
        // rejected as well.
        if (dateType != Date.class && dateType != java.sql.Date.class && dateType != Timestamp.class) {
            throw new IllegalArgumentException("Date type must be one of " + String.valueOf(Date.class) + ", "
                    + String.valueOf(Timestamp.class) + ", or "
                    + String.valueOf(java.sql.Date.class) + " but was " + dateType);
        }
        return dateType;
    }

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        // Only formats.get(0) is used, so every value is written in the US-locale form.
        synchronized (formats) {
            String dateFormatAsString = formats.get(0).format(value);
            out.value(dateFormatAsString);
        }
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        Date date = deserializeToDate(in.nextString());
        // Parsing always gives a java.util.Date. The other two types are rebuilt from its
        // milliseconds; for example, getTime() of 0 becomes new Timestamp(0).
        if (dateType == Date.class) {
            return date;
        } else if (dateType == Timestamp.class) {
            return new Timestamp(date.getTime());
        } else if (dateType == java.sql.Date.class) {
            return new java.sql.Date(date.getTime());
        } else {

            // Reached only if dateType is none of the three checked classes, which validateType
            // prevents in both constructors.
            throw new AssertionError();
        }
    }

    public final Date deserializeToDate(String s) {
        synchronized (formats) {
            // The first format that parses wins, and a ParseException moves on to the next one.
            // DateFormat.parse(String) may ignore trailing text after a match.
            for (DateFormat dateFormat : formats) {
                try {
                    return dateFormat.parse(s);
                } catch (ParseException ignored) {
                }
            }

            try {
                // ISO 8601 is the last attempt. Only its failure becomes a JsonSyntaxException
                // that carries the input string.
                return ISO8601Utils.parse(s, new ParsePosition(0));
            } catch (ParseException e) {
                throw new JsonSyntaxException(s, e);
            }
        }
    }

    @Override
    public String toString() {
        // Describes the writing format: its pattern when it is a SimpleDateFormat, otherwise its
        // class's simple name.
        DateFormat defaultFormat = formats.get(0);
        if (defaultFormat instanceof SimpleDateFormat) {
            return "DefaultDateTypeAdapter(" + ((SimpleDateFormat) defaultFormat).toPattern() + ')';
        } else {
            return "DefaultDateTypeAdapter(" + defaultFormat.getClass().getSimpleName() + ')';
        }
    }


}
