/*
 * Handles the completion event of the share-content HTTP request. On status 1 it hands the
 * response to the provider to parse, then writes it to the cache file that loadContent reads on
 * the next load.
 */
package qualeren.addon.share;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;
import qualeren.addon.support.AppDirs;
import qualeren.addon.toolkit.FileUtil;
import qualeren.addon.toolkit.HttpTask;

import java.io.File;

class ShareContentListener extends EventListener {

	final ShareContentProvider owner;
	final HttpTask loader;

	ShareContentListener(ShareContentProvider owner, HttpTask asyncTask) {
		this.owner = owner;
		this.loader = asyncTask;
	}

	@Override
	public void onEvent(Event e) {
		Integer statusCode = (Integer) e.getPayload();
		// Any other status leaves the lists and the cache as they were.
		if (statusCode.intValue() == 1) {
			// 提取报文信息
			owner.parseContent(this.loader.getResponse());
			//缓存
			File cacheDir = AppDirs.getCacheDir(owner.context);
			File f = new File(cacheDir.getPath() + "/sharecont");
			FileUtil.writeText(f.getPath(), this.loader.getResponse());
			
		} 
	}
}
