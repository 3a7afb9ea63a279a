/*
 * Immutable pairing of a bitmap with an integer index, set once in the constructor and read
 * through the two getters.
 */
package qualeren.addon.toolkit;

import android.graphics.Bitmap;

/**
 * Indexed bitmap
 */
public class IndexedBitmap {
    private int index;
    private Bitmap bitmap;

    public IndexedBitmap(int index, Bitmap bitmap) {
        this.index = index; this.bitmap = bitmap;
    }
    public int getIndex() { return index; }
    public Bitmap getBitmap() { return bitmap; }
}
