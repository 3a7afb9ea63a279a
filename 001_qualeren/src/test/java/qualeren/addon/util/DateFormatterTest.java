/*
 * Pins the three overloads of DateFormatter.format: an int of milliseconds shown as mm:ss that
 * gains an hours field from one hour, a long byte count shown in B, KB, MB or GB with one decimal,
 * and a Date shown as year-month-day hour:minute.
 */
package qualeren.addon.util;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

public class DateFormatterTest {

    @Test
    public void intIsATimeInMillisecondsWithHoursOnlyFromOneHour() {
        // 999 ms gives 00:00, so partial seconds are cut, not rounded.
        assertEquals("00:00", DateFormatter.format(999));
        assertEquals("01:05", DateFormatter.format(65000));
        assertEquals("59:59", DateFormatter.format(3599999));
        // 3725999 ms is 3725 s after the cut, which is 1 h, 2 min and 5 s.
        assertEquals("01:02:05", DateFormatter.format(3725999));
    }

    @Test
    public void longIsASizeInBytesSteppingUnitsAt1024() {
        assertEquals("1023B", DateFormatter.format(1023L));
        assertEquals("1.0KB", DateFormatter.format(1024L));
        assertEquals("1.5KB", DateFormatter.format(1536L));
        assertEquals("1023.5KB", DateFormatter.format(1024L * 1024 - 512));
        assertEquals("1.0MB", DateFormatter.format(1024L * 1024));
        assertEquals("3.0GB", DateFormatter.format(3L * 1024 * 1024 * 1024));
        assertEquals("2048.0GB", DateFormatter.format(2048L * 1024 * 1024 * 1024));
    }

    @Test
    public void dateIsADayAndTime() {
        Calendar c = new GregorianCalendar(2015, Calendar.MARCH, 8, 14, 5, 59);
        assertEquals("2015-03-08 14:05", DateFormatter.format(c.getTime()));
    }
}
