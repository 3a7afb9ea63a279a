/*
 * Treats a directory as one cache entry whose small text files hold paths: "ol", "transfer" or
 * "ex" name the content, "thumb" names the thumbnail, and "created" is used only for its
 * modification time. Which link file exists decides the state. getContentPath and getThumb read
 * their file once and keep the result in a field. create, moveTo and transfer write or replace
 * link files, and deleteAsync hands removal to a DeleteTask thread.
 */
package qualeren.addon.cache2;

import qualeren.addon.toolkit.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.Date;

public abstract class CacheEntry {
	protected String dir;
	/**
	 * Cached result of getContentPath; it is null until the first read and "" when no link file
	 * exists.
	 */
	protected String contentPath;
	protected String thumbPath;
	
	public final String getThumb() {
		if (thumbPath == null) {
			String path = dir + "/thumb";
			if (new File(path).exists()) {
				thumbPath = FileUtil.readText(path);
			}
		}
		return thumbPath;
	}
	
	public final void setThumb(String path) {
		FileUtil.writeText(dir + "/thumb", path);
		thumbPath = path;
	}
	
	public final String getContentPath() {
		// Looks at ol, then transfer, then ex, so the ol target wins when several links exist; the
		// "" fallback lets later calls skip the file checks.
		if (contentPath == null) {		
			String ollinkpath = dir + "/ol";
			File ollink = new File(ollinkpath);
			String tlinkpath = dir + "/transfer";
			File tlink = new File(tlinkpath);
			String elinkpath = dir + "/ex";
			File elink = new File(elinkpath);
			if (ollink.exists()) {
				contentPath = FileUtil.readText(ollinkpath);
			} else if (tlink.exists()) {
				contentPath = FileUtil.readText(tlinkpath);
			} else if (elink.exists()) {
				contentPath = FileUtil.readText(elinkpath);
			} else {
				contentPath = "";
			}
		}
		return contentPath;
	}
	
	public final String getDir() {
		return dir;
	}
	
	/**
	 * Checks transfer before ol, so 1 wins over 3; 2 covers both an ex link and no link at all.
	 */
	public final int getState() {
		int state = 2;	// 正式文件
		String tlinkpath = dir + "/transfer";
		if (new File(tlinkpath).exists()) {
			state = 1;	// 传送文件
		} else {
			String ollinkpath = dir + "/ol";
			if (new File(ollinkpath).exists()) {
				state = 3; // 在线文件
			}
		}
		return state;
	}

	/**
	 * Moves the directory first; if that throws, the entry keeps its old dir and nothing else
	 * changes. After the move, the thumb file is rewritten with thumbSource. The first existing
	 * link of transfer, ex and ol is then removed, and the link for the new state is written with
	 * tlinkTarget.
	 */
	public final void moveTo(String dir, int state, String tlinkTarget, String thumbSource) {
		try {
			FileUtil.move(new File(this.dir), new File(dir));
			this.dir = dir;
		} catch (IOException e) {
			e.printStackTrace();
			return; 
		}
		
		if (getThumb() != null) {
			FileUtil.copyFile(getThumb(), thumbSource, false);
		}
		if (thumbSource != null) {
			FileUtil.writeText(dir + "/thumb", thumbSource);
		}
		
		String tarLink = "";
		switch (state) {
		case 1: 
			tarLink = "/transfer";
			break;
		case 2: 
			tarLink = "/ex";
			break;
		case 3: 
			tarLink = "/ol";
			break;
		}
		
		String tlinkpath = dir + "/transfer";
		File tlink = new File(tlinkpath);
		if (tlink.exists()) {
			FileUtil.deleteRecursively(tlink);
		} else {
			String elinkpath = dir + "/ex";
			File elink = new File(elinkpath);
			if (elink.exists()) {
				FileUtil.deleteRecursively(elink);
			} else {
				String ollinkpath = dir + "/ol";
				File ollink = new File(ollinkpath);
				if (ollink.exists()) {
					FileUtil.deleteRecursively(ollink);
				}
			}
		}
		FileUtil.writeText(dir + tarLink, tlinkTarget);		
	}
	
	/**
	 * Falls back from the created marker to the ol link and then to the content file, using the
	 * modification time each time.
	 */
	public final Date getCreated() {
		String fpath = dir + "/created";
		File f = new File(fpath);
		if (f.exists()) {
			return new Date(f.lastModified());
		} else {
			String ollinkpath = dir + "/ol";
			File ollink = new File(ollinkpath);
			if (ollink.exists()) {
				return new Date(ollink.lastModified());
			} else {
				File lnk = new File(getContentPath());
				return new Date(lnk.lastModified());
			}
		}
	}
	
	/**
	 * Makes the entry online. A transfer link is removed along with whatever it points to; if
	 * there is none, only an ex link is dropped. Either way, an ol link holding tlinkTarget is
	 * always written.
	 */
	public final void transfer(String tlinkTarget) {
		String tlinkpath = dir + "/transfer";
		File tlink = new File(tlinkpath);
		if (tlink.exists()) {
			// 如果已经存在传送目标，则删除目标内容，然后删除transfer链接
			String path = FileUtil.readText(tlinkpath);	// 获取链接到的目标路径
			File target = new File(path);
			if (target.exists()) {
				FileUtil.deleteRecursively(target);					// 删除目标资源
			}
			FileUtil.deleteRecursively(tlink);	// 删除链接对象
		} else {
			String elinkpath = dir + "/ex";
			File elink = new File(elinkpath);
			if (elink.exists()) {
				// 如果已经存在正式目标，则删除正式内容链接
				FileUtil.deleteRecursively(elink);					// 删除链接对象
			}
		}
		FileUtil.writeText(dir + "/ol", tlinkTarget);		// 创建新的在线内容链接
	}
	
	/**
	 * 判断缓存项是否无效。
	 * 
	 * @return true，如果缓存项指向的资源不再存在
	 */
	public final boolean isEmpty2() {
		if (getState() == 3) return false;
		String path = getContentPath();
		if ("".equals(path)) return true;
		File f = new File(path);
		if (!f.exists()) {
			return true;
		}
		return false;
	}
	
	public final long getSize() {
		if (getState() == 3) return 0;
		File f = new File(getContentPath());
		return f.length();
	}
	
	/**
	 * Does nothing when dir already exists, and mkdir creates only the last path level. The
	 * created file is written last, so its modification time is what getCreated reads.
	 */
	public static void create(String dir, int state, String content, String thumb) {
		File file = new File(dir);
		if (!file.exists()) {
			file.mkdir();
			
			String creLink = "";
			switch (state) {
			case 1: creLink = "/transfer"; break;
			case 2: creLink = "/ex"; break;
			case 3: creLink = "/ol"; break;
			}
			
			FileUtil.writeText(dir + creLink, content); 
			
			if (thumb != null && !thumb.trim().isEmpty()) {
				FileUtil.writeText(dir + "/thumb", thumb); 
			}
			
			FileUtil.writeText(dir + "/created", "0");
		}
	}
	
	/**
	 * Starts a DeleteTask thread only when the path exists, passing msgType and notify through for
	 * its completion message.
	 */
	public static void deleteAsync(String path, int msgType, boolean notify) {
		File file = new File(path);
		if (file.exists()) {
			new DeleteTask(path, file, notify, msgType).start();
		}
	}
}
