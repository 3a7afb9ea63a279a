package qualeren.addon.toolkit;

public class TextWidth {

    /**
     * Characters 0x01-0x7E count half, all others count one. The total is rounded half up, e.g.
     * "abc" is 1.5 and gives 2.
     */
    public static long displayWidth( CharSequence text ) {
        if (text == null) return 0;
        double displayWidth = 0;
        for (int i = 0; i < text.length(); i += 1) {
            char ch = text.charAt( i );
            if ( ch > 0x0000 && ch < 0x007F ) {  // basic latin unicode block
                displayWidth += 0.5;
            }
            else {
                displayWidth += 1;
            }
        }

        return Math.round(displayWidth);
    }

    /***
     * Truncate string according to display width
     * @return the prefix that fits into the width, or null if the whole text fits
     */
    public static String truncateToWidth( CharSequence text, double truncateWidth ) {
        // Gives "" when even the first character exceeds the width, e.g. "abcde" at width 2 gives
        // "abcd".
        double displayWidth = 0;
        int length = text.length();
        String ret = "";
        for (int i = 0; i < length; i += 1) {
            char ch = text.charAt(i);

            if (ch > 0x0000 && ch < 0x007F) {    // basic latin unicode block
                displayWidth += 0.5;
            } else {
                displayWidth += 1;
            }

            if (displayWidth <= truncateWidth) {
                ret = ret + String.valueOf(ch);
            } else {
                return ret;
            }
        }

        // Null, not the text, means everything fit, e.g. "ab" at width 1.
        return null;
    }
}
