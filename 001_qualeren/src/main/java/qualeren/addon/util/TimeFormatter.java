package qualeren.addon.util;

public class TimeFormatter {
    /**
     * Must be set to a non-null value before the first call, or unboxing it throws
     * NullPointerException. Once an hour part has been shown it stays true, so later short times
     * also get hh.
     */
    public static Boolean forceHours;

    // Formats milliseconds as mm:ss, or as hh:mm:ss once an hour part has been shown.
    public static String formatTime(int i) {
        String str;
        // Integer division already truncates, so the round has no effect; for example, 3725999 ms
        // becomes 3725 s, hour 1, minute 2, second 5, giving "01:02:05".
        int round = Math.round(i / 1000);
        int floor = (int) Math.floor((double) (round / 3600));
        str = "";
        if (floor > 0 || forceHours.booleanValue()) {
            if (floor < 10) {
                str = "0" + floor;
            } else {
                str = "" + floor;
            }
            forceHours = Boolean.valueOf(true);
        }
        double d = Math.floor((double) (round % 3600));
        int floor2 = (int) d;
        int floor3 = (int) Math.floor(d / 60.0d);
        int i2 = (int) (d % 60.0d);
        String str2;
        if (floor3 < 10) {
            str2 = "0" + floor3;
        } else {
            str2 = "" + floor3;
        }
        String str3;
        if (i2 < 10) {
            str3 = "0" + i2;
        } else {
            str3 = "" + i2;
        }
        // str stays the literal "" unless an hour part was built, which makes the reference
        // comparison enough to pick the format.
        return str != "" ? str + ":" + str2 + ":" + str3 : str2 + ":" + str3;
    }
}
