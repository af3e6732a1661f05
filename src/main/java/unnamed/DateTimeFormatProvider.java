package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * SimpleDateFormat is not thread-safe, so each thread gets its own "yyyy-MM-dd HH:mm:ss" instance.
 */
public final class DateTimeFormatProvider extends ThreadLocal<SimpleDateFormat> {

    @Override
    public SimpleDateFormat initialValue() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    }
}
