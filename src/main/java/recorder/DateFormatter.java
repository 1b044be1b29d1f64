package recorder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {
    /**
     * Uses the default locale, so digits follow the device settings.
     */
    public static final String format2(long millis, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());

        return dateFormat.format(new Date(millis));
    }
}
