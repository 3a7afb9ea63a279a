package qualeren.addon.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Texts for the UI. The overload is picked by the value's type: an int is a time in milliseconds,
 * a long is a size in bytes, a Date is a day and time.
 */
public class DateFormatter {

    // Milliseconds as mm:ss, or hh:mm:ss from one hour on; 65,000 gives "01:05".
    public static String format(int millis) {
        int seconds = millis / 1000;
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        seconds = seconds % 60;
        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format("%02d:%02d", minutes, seconds);
    }

    // Bytes with the largest unit (1024 steps) that keeps the number at 1 or more: 1023 gives
    // "1023B", 1536 gives "1.5KB", 3 GB gives "3.0GB".
    public static String format(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        String[] units = { "KB", "MB", "GB" };
        double value = bytes / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", value, units[unit]);
    }

    // Local date and time, e.g. "2015-03-08 14:05".
    public static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }
}
