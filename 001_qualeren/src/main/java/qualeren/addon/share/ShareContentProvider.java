/*
 * Holds the share titles, summaries and picture URLs in one shared instance and hands out random
 * picks from them. loadContent fills the lists from the cached response at once, then starts an
 * HTTP request whose listener calls parseContent and rewrites the cache. loadShareImage turns a
 * random picture URL into a bitmap, from disk or through an ImageTask. Title and summary picks get
 * the record tag put in, and built-in texts are used when no list is loaded.
 */
package qualeren.addon.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import qualeren.addon.account.RecordController;
import qualeren.addon.support.AppDirs;
import qualeren.addon.toolkit.FileUtil;
import qualeren.addon.toolkit.HttpTask;
import qualeren.addon.toolkit.ImageTask;
import qualeren.addon.json.JsonArray;
import qualeren.addon.json.JsonException;
import qualeren.addon.json.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.IllegalFormatException;
import java.util.Random;

/**
 * 分享用户激励内容的管理，用来显示激励文字和激励图片。
 * 由APP从后台调用服务，获得激励文字和激励图片的信息。
 * 最后使用随机的方法挑选文字和图片。
 */
public class ShareContentProvider {

	public static ShareContentProvider getInstance() {
		if (instance == null) {
			instance = new ShareContentProvider();
		}
		return instance;
	}

	private static ShareContentProvider instance;

	private final ArrayList<String> titles = new ArrayList<String>();

	private final ArrayList<String> summaries = new ArrayList<String>();

	private final ArrayList<String> pics = new ArrayList<String>();

	private final String[] emojis = new String[] { "[呲牙][呲牙][呲牙]",
			"[坏笑][坏笑][坏笑]", "[色][色][色]", "[微笑][微笑][微笑]", "[调皮][调皮][调皮]",
			"[奋斗][奋斗][奋斗]", "[强][强][强]", "[得意][得意][得意]", "[鼓掌][鼓掌][鼓掌]",
			"[抠鼻][抠鼻][抠鼻]" };

	private Random random;
	/**
	 * Set by loadContent, and loadShareImage uses it for the image directory, so loadContent must
	 * run first.
	 */
	Context context;

	private ShareContentProvider() {
		this.random = new Random();
	}

	/**
	 * Only a response with code 0 is used. Each array is read in its own try block, so a missing
	 * summary key does not stop pics from loading. A list is cleared only once its array is found,
	 * so a missing key keeps the earlier entries.
	 */
	void parseContent(String json) {
		try {
			JsonObject jo = new JsonObject(json);
			int c = jo.getInt("code");
			if (c == 0) { // 成功
				JsonObject dataJo = jo.getObject("data");
				try {
					JsonArray ja = dataJo.getJsonArray("title");
					titles.clear();
					for (int i = 0; i < ja.length(); i++) {
						JsonObject childJo = ja.getJsonObject(i);
						String s = childJo.getString("title");
						titles.add(s);
					}
				} catch (JsonException e) {
					e.printStackTrace();
				}
				
				try {
					JsonArray ja = dataJo.getJsonArray("summary");
					summaries.clear();
					for (int i = 0; i < ja.length(); i++) {
						JsonObject childJo = ja.getJsonObject(i);
						String s = childJo.getString("summary");
						summaries.add(s);
					}
				} catch (JsonException e) {
					e.printStackTrace();
				}				
				
				try {
					JsonArray ja = dataJo.getJsonArray("pic");
					pics.clear();
					for (int i = 0; i < ja.length(); i++) {
						JsonObject childJo = ja.getJsonObject(i);
						String s = childJo.getString("pic");
						pics.add(s);
					}
				} catch (JsonException e) {
					e.printStackTrace();
				}				
			}
		} catch (JsonException e) {
			e.printStackTrace();
		}
	}

	public void loadContent(Context context) {
		this.context = context;
		// 先读取缓存
		File cacheDir = AppDirs.getCacheDir(context);
		// ShareContentListener writes to the same path, so the last good response is shown before
		// the network answers.
		File f = new File(cacheDir.getPath() + "/sharecont");
		if (f.exists()) {
			String json = FileUtil.readText(f.getPath());
			if (!TextUtils.isEmpty(json)) {
				parseContent(json);
			}
		}

		// 载入数据
		HttpTask asyncTask = new HttpTask();
		asyncTask.add(new ShareContentListener(this, asyncTask));
		int level = RecordController.getMainInstance().getLevel();
		// The level number becomes the last path segment, so level 3 ends the URL in /3.
		asyncTask.start("https://api.example/share_plus/api/share/" + level);
	}
	
	/**
	 * 随机取一张图片并载入，通过回调返回。如果图片获取失败，则返回空。
	 */
	public void loadShareImage(ShareImageCallback callback) {
		String urlText = randomPicUrl();
		// Empty when no pictures are loaded; the callback then gets the empty string and a null
		// bitmap at once.
		if(TextUtils.isEmpty(urlText)){
			if( callback != null) {
				callback.onImageLoaded(urlText, null);
			}
			return;
		}
		
		Bitmap bp = ImageTask.loadCachedBitmap(
				urlText, 
				AppDirs.getImgShareDir(context).getPath()
				);
		
		// On a miss the picture is downloaded into the share image directory and reported through
		// ShareImageLoadListener. On a hit the callback runs at once on the caller's thread.
		if(bp == null){
			ImageTask bgImageAsyncTask = new ImageTask();
			bgImageAsyncTask.setListener(new ShareImageLoadListener(this, callback, urlText));
	        bgImageAsyncTask.start(
	        		urlText, 
	        		true, -1L, 
	        		AppDirs.getImgShareDir(context).getPath());			
		}else{
			if( callback != null) {
				callback.onImageLoaded(urlText, bp);
			}
		}
	}

	/**
	 * 随机取一条要分享的标题。
	 */
	public String randomTitle() {
		String s;
		int size = this.titles.size();
		if (size > 0) {
			int idx = random.nextInt(size);
			s = this.titles.get(idx);
		} else {
			s = "%1$s好玩还能录像，一起来PK吧！";
		}
		return formatWithTag(s, "%1$s好玩还能录像，一起来PK吧！");
	}	
	
	/**
	 * 随机取一条要分享的摘要。
	 */
	public String randomSummary() {
		String s;
		int size = this.summaries.size();
		if (size > 0) {
			int idx = random.nextInt(size);
			s = this.summaries.get(idx);
		} else {
			s = "#%1$s#好玩还能录像，这么牛X你造吗？";
		}
		return formatWithTag(s, "#%1$s#好玩还能录像，这么牛X你造吗？");
	}

	/**
	 * Puts the record tag into %1$s, so with tag "X" the pattern "%1$s好玩" gives "X好玩". A pattern
	 * with no placeholder comes back unchanged. A pattern such as "%d" throws
	 * IllegalFormatException, so the fallback is formatted instead.
	 */
	private String formatWithTag(String pattern, String fallback) {
		String tag = RecordController.getMainInstance().getTag();
		try {
			return String.format(pattern, tag);
		} catch (IllegalFormatException e) {
			return String.format(fallback, tag);
		}
	}
	
	public String randomPicUrl() {
		String urlText;
		int size = this.pics.size();
		if (size > 0) {
			int idx = random.nextInt(size);
			urlText = this.pics.get(idx);
		} else {
			urlText = "";
		}
		return urlText;
	}

	/**
	 * 随机取一条表情字符串。
	 */
	public String randomEmoji() {
		int arrLen = this.emojis.length;
		// nextInt(10) picks one of the ten strings with equal chance.
		int idx = random.nextInt(arrLen);
		return this.emojis[idx];
	}
}
