/*
 * Produces JPEG thumbnails from an image stored beside a video. The constructor reads the video's
 * width and height metadata once, releases the retriever, and keeps the video path with ".mp4"
 * replaced by ".jpg". The first save that decodes that image caches it in cachedBitmap for all
 * later saves. saveThumbnail writes it resized to the video's own size, and saveScaledThumbnail
 * writes it at any given size. saveCropThumbnail scales it to cover the target through
 * AspectFit.fitSize and keeps the centred part. Failures that the saves check are logged and
 * returned as false.
 */
package qualeren.addon.convert;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

public class ThumbnailGenerator {

	private static final String TAG = ThumbnailGenerator.class.getName();
	
	/**
	 * Decoded source image shared by every save method; it stays null until a decode succeeds, so
	 * a failed decode is tried again on the next save.
	 */
	Bitmap cachedBitmap = null;
	String sourcePath;
	/**
	 * Released inside the constructor, so later code works only from the two cached metadata
	 * strings below.
	 */
	MediaMetadataRetriever retriever = new MediaMetadataRetriever(); 
	/**
	 * Raw metadata strings, null when the retriever reports no value; getVideoWidth and
	 * getVideoHeight parse them.
	 */
	String videoWidthMeta = null;
	String videoHeightMeta = null;
	
	public ThumbnailGenerator(String sourcePath){
		// The finally releases the retriever even when setDataSource throws; that exception still
		// leaves the constructor.
		try {
			retriever.setDataSource(sourcePath);
			videoWidthMeta = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
			videoHeightMeta = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
		} finally {
			releaseRetriever();
		}
		// From here on sourcePath names the thumbnail image, not the video; String.replace changes
		// every ".mp4" occurrence and leaves a path without one unchanged.
		this.sourcePath = toThumbnailPath(sourcePath);
	}
	
	/**
	 * Returns null when the image file is missing, otherwise the result of
	 * BitmapFactory.decodeFile, which is also null for a file it cannot decode.
	 */
	private Bitmap decodeSourceBitmap(int msec){
    	File file = new File(sourcePath);
    	if(!file.exists()){
    		return null;
    	}
		return BitmapFactory.decodeFile(sourcePath);
	}
	
	/**
	 * Scales the whole bitmap on each axis separately to exactly width x height, so the aspect
	 * ratio changes unless the sizes match; 640x360 to 320x320 uses factors 0.5 and about 0.89.
	 */
	private Bitmap scaleBitmap(Bitmap dbm,int width,int height){
		int tw = dbm.getWidth();
		int th = dbm.getHeight();
		Log.d(TAG, String.format("scaleBitmap:%dx%d->%dx%d",tw,th,width,height));
		 Log.d(TAG, String.format("bmp:%dx%d",dbm.getWidth(),dbm.getHeight()));
		Matrix matrix = new Matrix();
		float scaleWidth  = ((float)width / (float)tw);  
		float scaleHeight = (float)height / (float)th;
		Log.d(TAG, "scaleWidht:"+scaleHeight+"scaleHeight:"+scaleHeight);
	       
		matrix.postScale(scaleWidth, (float)height / (float)th);  
		Bitmap bm = Bitmap.createBitmap(dbm, 0, 0, tw, th,matrix, true);
		return bm;
	}
	
	private void releaseRetriever(){
		try {
			retriever.release();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private String toThumbnailPath(String videoPath){
		return videoPath.replace(".mp4", ".jpg");
	}
	
	/**
	 * Writes bmp as JPEG at quality 100 over filepath; any exception is printed and reported as
	 * false.
	 */
	private boolean saveBitmap(String filepath, Bitmap bmp){
		boolean success = false;
		FileOutputStream fOut; 
		try {
            fOut = new FileOutputStream(filepath);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.close();
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
		return success;
	}
	
	/**
	 * Parses the cached width string; it returns 0 when the string is null, and Integer.parseInt
	 * throws NumberFormatException for non-numeric text.
	 */
	public int getVideoWidth(){
		int width = 0;
		String w = videoWidthMeta;
		Log.d(TAG, "video width:"+w);
		if(w == null){
			Log.e(TAG, "get video width error");
		}else{
			width = Integer.parseInt(w);
		}
		return width;
	}
	/**
	 * Requires the thumbnail image to exist and both metadata dimensions to be positive, then
	 * writes the image resized to the video's own width and height.
	 */
	public boolean saveThumbnail(String filepath, int msec){
		boolean success = false;
		File file = new File(sourcePath);
		if(!file.exists()){
			return success;
		}
		int videoWidth = getVideoWidth();
		int videoHeight = getVideoHeight();
		if (videoWidth <= 0 || videoHeight <= 0) {
			Log.e(TAG, String.format("invalid video size: %dx%d", videoWidth, videoHeight));
			return success;
		}
		
		success = saveScaledThumbnail(filepath, msec, videoWidth, videoHeight);
		return success;
	}
	
	public boolean saveScaledThumbnail(String filepath,int msec,int width,int height){
		boolean success = false;
		Log.d(TAG, String.format("getScaleThumbnail:%dx%d",width,height));
        // Decoding happens once and the result is reused for later saves at other sizes.
        if(cachedBitmap == null ){
        	cachedBitmap = decodeSourceBitmap(msec);
        }
        if(cachedBitmap == null ){
        	Log.e(TAG, "get bitmap error");
        	return success;
        }
        Bitmap scaleBitmap = scaleBitmap(cachedBitmap,width,height);
        if(scaleBitmap == null){
        	Log.e(TAG, "scale bitmap error");
        	return success;
        }
        success = saveBitmap(filepath, scaleBitmap);
        if(!success){
        	Log.e(TAG, "save scale Thumbnail error");
        	return success;
        }
        return success;
	}
	
	/**
	 * Follows the same parsing rules as getVideoWidth, applied to the height string.
	 */
	public int getVideoHeight(){
		int height = 0;
		String h = videoHeightMeta;
		Log.d(TAG, "video height:"+h);
		if(h == null){
			Log.e(TAG, "get video height error");
		}else{
			height = Integer.parseInt(h);
		}
		return height;
	}
	
	/**
	 * This method has no up-front file check; a missing image shows up as a null decode and a
	 * false result.
	 */
	public boolean saveCropThumbnail(String filepath,int msec,int width, int height){
		boolean success = false;
		Log.d(TAG, String.format("getCropThumbnail:%dx%d",width,height));
		
		int videoWidth = getVideoWidth();
		int videoHeight = getVideoHeight();

        if(cachedBitmap == null ){
        	cachedBitmap = decodeSourceBitmap(msec);
        }
        if(cachedBitmap == null ){
        	Log.e(TAG, "get bitmap error");
        	return success;
        }
        
        Size scaleSize = new Size();
        // The covering size comes from the video's metadata dimensions, not from the decoded
        // bitmap's. fitSize returns false here when the dimension it divides by is 0, for example
        // when the metadata was missing.
        if (!AspectFit.fitSize(videoWidth, videoHeight, width, height, scaleSize)){
        	return success;
        }
        
        int scaleWidth = scaleSize.width;
        int scaleHeight = scaleSize.height;
        
        Bitmap scaleBitmap = scaleBitmap(cachedBitmap,scaleWidth,scaleHeight);

        // draw the centered part of the scaled bitmap into the target size
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas( bitmap );
        // This is the centred crop window; for 355x200 into 200x200 it spans left 77, top 0, right
        // 277, bottom 200, and it is copied 1:1 into dst.
        Rect src = new Rect((scaleWidth-width)/2, (scaleHeight-height)/2,
        		(scaleWidth-width)/2+width, (scaleHeight-height)/2+height);
        Rect dst = new Rect(0,0,width,height);
        canvas.drawBitmap(scaleBitmap, src, dst, null);
        
        success = saveBitmap(filepath, bitmap);
        if(!success){
        	Log.e(TAG, "save crop Thumbnail error");
        	return success;
        }
        return success;
	}

}
