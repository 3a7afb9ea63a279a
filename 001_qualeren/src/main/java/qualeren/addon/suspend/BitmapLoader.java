/*
 * Background thread that loads a thumbnail for the SuspendWindow reached through StartListener and
 * hands it to that window.
 */
package qualeren.addon.suspend;

import android.graphics.Bitmap;

class BitmapLoader extends Thread {
    final StartListener owner;

    BitmapLoader(StartListener startListener) {
        owner = startListener;
    }

    @Override
    public void run() {
        // iconBitmap is written before message 0 is sent; a null path, MediaFile or thumbnail ends
        // the thread with no message.
        if (owner.owner.filePath != null) {
            final qualeren.addon.media.MediaFile bitmap = qualeren.addon.media.MediaFile.fromPath(owner.owner.filePath);
            if (bitmap != null) {
                final Bitmap thumbnail = bitmap.getThumbnail();
                if (thumbnail != null) {
                    owner.owner.iconBitmap = thumbnail;
                    owner.owner.handler.sendEmptyMessage(0);
                }
            }
        }
    }
    
}
