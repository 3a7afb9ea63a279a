/*
 * Opens cache entry directories and adds url and id records. It also builds a square thumbnail of
 * the content image, held through a weak reference so it can be rebuilt after collection or
 * recycling.
 */
package qualeren.addon.cache2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;

import qualeren.addon.callback.CallbackHost;
import qualeren.addon.storage.AppStorage;
import qualeren.addon.toolkit.BitmapUtils;
import qualeren.addon.util.DensityUtil;
import qualeren.addon.toolkit.FileUtil;

import java.io.File;
import java.lang.ref.WeakReference;

public class LocalCacheEntry extends CacheEntry {
	public static final CallbackHost lock = new CallbackHost();
	
	private LocalCacheEntry(String path) {
		this.dir = path;
	}
	
	/**
	 * Returns null rather than an entry when nothing exists at path.
	 */
	public static LocalCacheEntry open(String path) {
		if (new File(path).exists()) {
			return new LocalCacheEntry(path);
		} else {
			return null;
		}
	}
	
	/**
	 * Unlike open, requires a directory and discards entries whose content file is gone: it
	 * schedules their deletion without a notification and returns null.
	 */
	public static LocalCacheEntry openIfValid(String path) {
		File dirFile = new File(path);
		if (dirFile.exists() && dirFile.isDirectory()) {
			LocalCacheEntry e = new LocalCacheEntry(path);
			if (e.getState() != 3 && e.isEmpty2()) {
				deleteAsync(path, 1, false);	// 发现数据项已经无效，则执行删除
				return null;
			}
			return e;
		} else {
			return null;
		}
	}
	
	public final void setUrl(String url) {
		if (url != null) {
			FileUtil.writeText(dir + "/url", url);
		}
	}
	
	/**
	 * A null or blank id removes the id file instead of writing one.
	 */
	public final void setId(String id) {
		if (id != null && !id.trim().isEmpty()) {
			FileUtil.writeText(dir + "/id", id);
		} else {
			FileUtil.deleteRecursively(new File(dir + "/id"));
		}
	}
	
	public final String getUrl() {
		String urlFilePath = dir + "/url";
		if(new File(urlFilePath).exists()) {
			return FileUtil.readText(urlFilePath);
		} else {
			return null;
		}
	}
	
	public final String getId() {
		String idFilePath = dir + "/id";
		if (new File(idFilePath).exists()) {
			return FileUtil.readText(idFilePath);
		} else {
			return null;
		}
	}
	
	private WeakReference thumbRef;
	public final Bitmap getThumbnail() {
		if (getContentPath() == null) {
			return null;
		}

		Bitmap b = null;
		if (thumbRef != null) {
			b = (Bitmap) thumbRef.get();
		}
		if (b == null || b.isRecycled()) {
			// inSampleSize 4 decodes a quarter of each dimension, so a 4000×3000 photo becomes
			// about 1000×750 before it is center-cropped to an 80 dp square; the recycle option
			// frees that intermediate bitmap.
			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inSampleSize = 4;
			Bitmap orgBmp = BitmapUtils.decodeFileWithExif(getContentPath(), o);
			if (orgBmp == null) {
				return null;
			} else {
				int secw = DensityUtil.dpToPx(80, AppStorage.getContext());
				b = ThumbnailUtils.extractThumbnail(orgBmp, secw, secw, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
				if (b != null) {
					thumbRef = new WeakReference(b);
				}
			}
		}
		
		return b;
	}
}
