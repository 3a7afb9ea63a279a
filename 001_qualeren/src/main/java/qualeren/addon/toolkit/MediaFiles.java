/*
 * Builds a file name from the current local time as yyMMdd_HHmmss, dropping the first two year
 * digits. It adds .jpg for type 1 and .mp4 for type 2, no extension for type 0, and returns null
 * for any other type.
 */
package qualeren.addon.toolkit;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * To create temporary media file
 */
public final class MediaFiles {

    /**
     * To create a file name
     */
    public static String createName( int type ) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String timeStamp = sdf.format( new Date() ).substring( 2 );

        String mediaFile = null;

        if ( type == 1) {
            mediaFile = timeStamp + ".jpg";
        }
        else if ( type == 2 ) {
            mediaFile = timeStamp + ".mp4";
        }
        else if ( type == 0 ) {
            // no extension
            mediaFile = timeStamp;
        }

        return mediaFile;
    }
}
