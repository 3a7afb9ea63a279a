/*
 * Extends CacheItem into a concrete cache entry with url and id marker files and an in-memory
 * thumbnail bitmap. Instances come only from open or openValid, which check the directory on disk
 * first. openValid also schedules removal of entries whose local media has gone.
 */
package qualeren.addon.media3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;

import qualeren.addon.context.AppContext;
import qualeren.addon.events.EventDispatcher;
import qualeren.addon.toolkit.BitmapUtils;
import qualeren.addon.util.DensityUtil;
import qualeren.addon.toolkit.FileUtil;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * 單一檔案快取的管理項目
 *
 * mp4(影像),jpg(縮圖),ol(網址),voice(語音檔)
 */
public class MediaItem extends CacheItem {

    public final static EventDispatcher helper = new EventDispatcher();
    /**
     * Weak, so the bitmap can be reclaimed under memory pressure; getThumbnailBitmap rebuilds it
     * when it has been cleared or recycled.
     */
    private WeakReference thumbRef;

    private MediaItem(String basePath) {
        this.basePath = basePath;
    }

    public static MediaItem open(String basePath) {
        File file = new File(basePath);
        if (file.exists()) {
            return new MediaItem(basePath);
        } else {
            return null;
        }
    }

    /**
     * Returns null for a missing path or a non-directory; a non-online entry whose media file is
     * absent is deleted in the background with msgType 1 and no notification, and also returns
     * null.
     */
    public static MediaItem openValid(String basePath) {
        MediaItem item = null;
        File file = new File(basePath);
        if (file.exists()) {
            if (file.isDirectory()) {
                item = new MediaItem(basePath);
                if(item.getType() != 3) {
                    if(item.isMissing()) {
                        deleteInBackground(basePath, 1, false);
                        return null;
                    }
                }
            }
        }
        return item;
    }

    public final void setUrl(String url) {
        if (url != null) {
            FileUtil.writeText(basePath + "/url", url);
        }
    }

    public final void setId(String id) {
        // A null or blank id clears the stored id instead of writing an empty file.
        if (id == null || id.trim().isEmpty()) {
            FileUtil.deleteRecursively(new File(basePath + "/id"));
        } else {
            FileUtil.writeText(basePath + "/id", id);
        }
    }

    public final String getUrl() {
        File f = new File(basePath + "/url");
        if (f.exists()) {
            return FileUtil.readText(basePath + "/url");
        }
        return null;
    }

    public final String getId() {
        File f = new File(basePath + "/id");
        if (f.exists()) {
            return FileUtil.readText(basePath + "/id");
        }
        return null;
    }

    // 建立縮圖
    public final Bitmap getThumbnailBitmap() {
        if (this.getMediaPath() == null) {
            return null;
        }

        Bitmap bitmap;

        if (thumbRef != null) {
            bitmap = (Bitmap) thumbRef.get();
        }
        else {
            bitmap = null;
        }

        if (bitmap != null) {
            if (!bitmap.isRecycled()) {
                return bitmap;
            }
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes at a quarter of each dimension, e.g. 4000x3000 becomes 1000x750, before
        // cropping.
        options.inSampleSize = 4;

        bitmap = BitmapUtils.decodeFileWithExif(this.getMediaPath(), options);
        if (bitmap == null) {
            return null;
        }
        int iconSize = DensityUtil.dpToPx(80, AppContext.getContext());
        // Scales and centre-crops to an 80 dp square and recycles the larger decoded bitmap; only
        // this smaller result is cached.
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, iconSize, iconSize, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);

        if (bitmap != null) {
            thumbRef = new WeakReference(bitmap);
        }
        return bitmap;
    }

}
