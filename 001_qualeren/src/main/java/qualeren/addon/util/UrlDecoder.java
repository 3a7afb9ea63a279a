/*
 * Decodes %XX and %uXXXX escapes into single chars and copies all other text as it is. On any
 * error, such as a bad hex digit or an escape cut short at the end, it returns the input
 * unchanged; for example, "a%41" becomes "aA".
 */
package qualeren.addon.util;

import android.util.Log;

public class UrlDecoder {

  public static String decode(String xmlString) {
    try {
      StringBuffer unicode = new StringBuffer();
      unicode.ensureCapacity(xmlString.length());

      int lastPos = 0 ;
      int pos = 0 ;

      while ( lastPos < xmlString.length() ) {
        pos = xmlString.indexOf("%", lastPos) ;

        // A match at lastPos means an escape starts at the current position; otherwise the plain
        // text before the next % is copied.
        if ( pos == lastPos ) {
          // A % as the last character throws here, and the catch block returns the original
          // string.
          if ( xmlString.charAt(pos+1) == 'u' ) {
            unicode.append((char)Integer.parseInt(xmlString.substring(pos+2,pos+6), 16));
            lastPos = pos + 6 ;
          } else {
            unicode.append((char)Integer.parseInt(xmlString.substring(pos+1,pos+3), 16));
            lastPos = pos + 3;
          }
        } else {
          // With no % left, the rest of the string is copied and the loop ends.
          if ( pos == -1 ) {
            unicode.append(xmlString.substring(lastPos));
            lastPos = xmlString.length();
          }else {
            unicode.append(xmlString.substring(lastPos, pos));
            lastPos = pos;
          }
        }
      }

      return unicode.toString();
    } catch (Exception e) {
      Log.e("getXML", "---------error");
    }

    return xmlString;

  }

}
