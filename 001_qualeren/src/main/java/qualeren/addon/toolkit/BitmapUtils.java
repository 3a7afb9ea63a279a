/*
 * Decodes bitmaps from resources or files and rotates them with a Matrix. decodeResourceRotated
 * passes a decoded resource to rotate. decodeFile goes through decodeFileWithExif, which reads the
 * file's EXIF orientation tag and turns the image upright. Every method returns null when decoding
 * yields nothing, and a zero angle hands back the source bitmap itself rather than a new one.
 */
package qualeren.addon.toolkit;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

/***
 * Util class of bitmap
 * */
public class BitmapUtils {

    public BitmapUtils() {}

    /**
     * Get a bitmap with specified angle
     */
    public static Bitmap decodeResourceRotated(Resources res, int id, float rotation) {
        return rotate(BitmapFactory.decodeResource(res, id), rotation);
    }

    /** Get a bitmap rotated from source with specified angle */
    public static Bitmap rotate(Bitmap src, float rotation) {
        // A failed resource decode arrives here as null and is returned unchanged, so callers see
        // a single null result.
        if ( src == null ) {
            return null;
        }
        else if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.setRotate(rotation);
            // Filtering smooths the resampled pixels; for 90 or 270 degrees the result has width
            // and height swapped, e.g. 400x300 becomes 300x400.
            return Bitmap.createBitmap(src, 0,0, src.getWidth(), src.getHeight(), matrix, true);
        }
        else {
            return src;
        }
    }

    /**
     * Get bitmap from local path, corrected by its EXIF orientation
     */
    public static Bitmap decodeFile( String fileName ) {
        return decodeFileWithExif( fileName, null );
    }

    /**
     * Get a bitmap from local path with rotation information in the head of the file
     */
    public static Bitmap decodeFileWithExif( String fileName, BitmapFactory.Options options ) {
        Bitmap orientedBitmap = null;

        try {
            orientedBitmap = BitmapFactory.decodeFile( fileName, options );

            if ( orientedBitmap == null ) {
                return null;
            }
        }
        catch ( OutOfMemoryError exc ) {
            // Running out of memory while decoding returns null here, because orientedBitmap was
            // never assigned.
            return orientedBitmap;
        }

        try {
            ExifInterface exif = new ExifInterface( fileName );
            // A missing orientation tag defaults to 1, which equals ORIENTATION_NORMAL, so
            // untagged files skip rotation.
            int angle = exif.getAttributeInt( ExifInterface.TAG_ORIENTATION, 1);

            if ( angle != ExifInterface.ORIENTATION_NORMAL ) {
                float degree = 0.0f;

                // Other non-normal values, such as mirrored orientations, leave degree at 0, so
                // the bitmap is rebuilt without any turn.
                switch ( angle ) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        degree = 90.0f;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        degree = 180.0f;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        degree = 270.0f;
                        break;
                }

                Matrix matrix = new Matrix();
                matrix.setRotate(degree);

                Bitmap rotatedBitmap = Bitmap.createBitmap( orientedBitmap, 0, 0, orientedBitmap.getWidth(), orientedBitmap.getHeight(), matrix, true );
                return rotatedBitmap;
            }
        }
        catch ( IOException exc ) {
            // An unreadable EXIF header is not fatal; the decoded bitmap is returned unrotated.
            exc.printStackTrace();
        }

        return orientedBitmap;
    }
}
