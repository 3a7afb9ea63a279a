/*
 * Shares to WeChat by starting its share activities with explicit intents. It can send plain text
 * to chat, watermarked images with a caption to the timeline, or ready image files to chat or the
 * timeline. Each share method returns true only when startActivity did not throw, so a missing app
 * gives false rather than an exception. Images travel as file URIs, so they must be written to
 * disk first.
 */
package qualeren.addon.share;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import qualeren.addon.image.BitmapSaver;
import qualeren.addon.bootstrap.SdkHost;
import qualeren.addon.support.AppDirs;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * 微信分享能力。
 */
public class WeChatShare {

	private static WeChatShare instance;
	private boolean busy = false;
	private boolean ready = false;

	private WeChatShare() {
		
	}

	public static WeChatShare getInstance() {
		if (instance == null) {
			instance = new WeChatShare();
		}
		return instance;
	}

	/**
	 * 分享纯文本消息。消息的格式是：文字 + 空格 + 链接
	 */
	public boolean shareText(Activity activity, String linkUrl, String text) {
		boolean shared = false;
		ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
		Intent intent = new Intent();
		intent.setComponent(comp);
		intent.setAction(Intent.ACTION_SEND);
		intent.setType("text/*");
		// Text and link are joined by one space, so "hi" and "u" give "hi u".
		intent.putExtra(Intent.EXTRA_TEXT, text + " " + linkUrl);  
		try {
			activity.startActivity(intent);
			shared = true;
		} catch (Exception e) {
			// ignore it
		}
		return shared;
	}

	/**
	 * 调用微信分享图片接口。最多可分享两张图片。图片会加上水印。
	 * 图片必须保存为本地文件，然后通过 fromFile 转换为 Uri 形式。
	 * @param image 要分享的内容图片
	 * @param image2 要分享的第二张图片，可为null
	 */
	public boolean shareImageAndText(Activity activity, String linkUrl, String text, Bitmap image, Bitmap image2) {
		boolean shared = false;
		// The file names are fixed, so each call overwrites the previous share files.
		String sPath = AppDirs.getShareDir(activity.getApplicationContext()).getPath() + "/share.jpg";
		
		Bitmap mark = null;
		// If the watermark asset cannot be read, mark stays null and is still passed to the saver.
		try (InputStream in = SdkHost.getAppContext().getAssets().open("shareplus/mark.png")) {
			mark = BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			// ignore
		}
		
		boolean r = new BitmapSaver().saveWithWatermark(image, mark, sPath, Bitmap.CompressFormat.JPEG, 90);
		// If the first image cannot be saved, nothing is started and false is returned. If only
		// the second fails, it is left out.
		if (r) {
			String sPath2 = null;
			if( image2 != null ){
				// 处理第二张图片
				sPath2 = AppDirs.getShareDir(activity.getApplicationContext()).getPath() + "/share2.jpg";
				r = new BitmapSaver().saveWithWatermark(image2, mark, sPath2, Bitmap.CompressFormat.JPEG, 90);
				if (!r) {
					sPath2 = null;
				}
			}
			ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
			Intent intent = new Intent();
			intent.setComponent(comp);

			Uri uri = Uri.fromFile(new File(sPath));
			Uri uri2 = null;
			if( sPath2 != null ){
				uri2 = Uri.fromFile(new File(sPath2));
			}
			intent.setAction(Intent.ACTION_SEND_MULTIPLE);
			
			ArrayList<Uri> uris = new ArrayList<Uri>();
			uris.add(uri);
			if (uri2 != null) {
				uris.add(uri2);
			}
			intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
			
			intent.setType("image/*");
			// The timeline caption is sent in this extra and holds the text, a space and the link.
			intent.putExtra("Kdescription", text + " " + linkUrl);  
			
			try {
				activity.startActivity(intent);
				shared = true;
			} catch (Exception e) {
				// ignore it
			}
		}
		return shared;
	}	
	
	public boolean shareImagesToChat( Activity activity, ArrayList<String> sPaths) {
		boolean shared = false;
		// Same chat share activity as shareText, but with several image URIs and no caption.
		ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
		Intent intent = new Intent();
		intent.setComponent(comp);

		intent.setAction(Intent.ACTION_SEND_MULTIPLE);
			
		ArrayList<Uri> uris = new ArrayList<Uri>();
		
		// One file URI per path, in order; an empty list still starts the activity with no images.
		for (int i = 0; i < sPaths.size(); i++) {
			uris.add(Uri.fromFile(new File(sPaths.get(i))));
		}
		
		intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
		
		intent.setType("image/*");
			
		try {
			activity.startActivity(intent);
			shared = true;
		} catch (Exception e) {
			// ignore it
		}
		return shared;
	}
	
	public boolean shareImagesToTimeline( Activity activity, ArrayList<String> sPaths, String text) {
		boolean shared = false;
		ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
		Intent intent = new Intent();
		intent.setComponent(comp);

		intent.setAction(Intent.ACTION_SEND_MULTIPLE);
			
		ArrayList<Uri> uris = new ArrayList<Uri>();
		
		for (int i = 0; i < sPaths.size(); i++) {
			uris.add(Uri.fromFile(new File(sPaths.get(i))));
		}
		
		intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
		
		intent.setType("image/*");
		// The caption here is the text alone, with no link added.
		intent.putExtra("Kdescription", text);  
			
		try {
			activity.startActivity(intent);
			shared = true;
		} catch (Exception e) {
			// ignore it
		}
		return shared;
	}	

	public boolean isWeChatInstalled(Context context) {
		boolean installed = false;
		try {
			PackageManager pm = context.getPackageManager();
			// Throws NameNotFoundException when the package is absent, the only way installed
			// stays false.
			pm.getPackageInfo("com.tencent.mm", 0);
			installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			installed = false;
		}
		return installed;
	}
}
