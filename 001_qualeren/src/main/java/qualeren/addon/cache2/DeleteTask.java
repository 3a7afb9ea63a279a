/*
 * Background thread that removes a cache entry directory together with the files its transfer and
 * thumb records point to. When notify is set, it then sends the path to the CacheManager handler.
 */
package qualeren.addon.cache2;

import android.os.Message;

import qualeren.addon.cache.CacheManager;
import qualeren.addon.toolkit.FileUtil;

import java.io.File;

final class DeleteTask extends Thread {
	final String path;
	final File dirFile;
	final boolean notify;
	final int what;
	
	DeleteTask(String path, File dirFile, boolean notify, int what) {
		this.path = path;
		this.dirFile = dirFile;
		this.notify = notify;
		this.what = what;
	}
	
	@Override
	public void run() {
		// 是否存在transfer项
		String tlinkpath = path + "/transfer";
		// Targets are deleted before the directory because their paths are read from files inside
		// it; ex and ol targets are not deleted separately.
		if (new File(tlinkpath).exists()) {
			String transferPath = FileUtil.readText(tlinkpath);
			File transferTarget = new File(transferPath);
			if (transferTarget.exists()) {
				FileUtil.deleteRecursively(transferTarget);
			}
		}
		
		// 是否存在thumb
		String thumblnkpath = path + "/thumb";
		if (new File(thumblnkpath).exists()) {
			String thumbPath = FileUtil.readText(thumblnkpath);		// 获取链接到的目标路径
			File thumbTarget = new File(thumbPath);
			if (thumbTarget.exists()) {
				FileUtil.deleteRecursively(thumbTarget);
			}
		}
		
		FileUtil.deleteRecursively(dirFile);	// 删除资源目录
		
		if (notify) {
			// arg1 carries the caller's message type and obj carries the deleted path.
			Message msg = new Message();
			msg.arg1 = what;
			msg.obj = path;
			CacheManager.getInstance().handler.sendMessage(msg);
		}
	}
}
