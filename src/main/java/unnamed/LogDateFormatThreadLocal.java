/*
 * Gives each thread its own SimpleDateFormat with millisecond precision, created on the first
 * get(), so threads never share one formatter's mutable state.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public final class LogDateFormatThreadLocal extends ThreadLocal<DateFormat> {

    @Override
    public DateFormat initialValue() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss,SSS");
    }
}
