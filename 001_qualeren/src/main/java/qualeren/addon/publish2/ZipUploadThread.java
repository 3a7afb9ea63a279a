/*
 * Prepares the upload archive off the calling thread. It copies the media file into the upload
 * directory as 2_normal.jpg, zips it into upload.zip, copies that archive to the task's local path
 * and posts to the success handler. If the copy is missing or zipping throws, it posts to the
 * failure handler instead.
 */
package qualeren.addon.publish2;

import android.os.Message;

import qualeren.addon.toolkit.FileUtil;
import qualeren.addon.toolkit.ZipUtil;

import java.io.File;
import java.util.ArrayList;

class ZipUploadThread extends Thread {
	final PhotoPublisher publisher;

	ZipUploadThread(PhotoPublisher publisher) {
		this.publisher = publisher;
	}

	@Override
	public void run() {
		FileUtil.copyFile(publisher.localFile.getMediaPath(), PublishPaths.getUploadDir().getPath() + "/2_normal.jpg", true);
		if (new File(PublishPaths.getUploadDir().getPath() + "/2_normal.jpg").exists()) {
			ArrayList<String> source = new ArrayList<String>();
			source.add(PublishPaths.getUploadDir().getPath() + "/2_normal.jpg");
			try {
				ZipUtil.zip(source, PublishPaths.getZipDir().getPath() + "/upload.zip");
			} catch (Exception ex) {
				publisher.failureHandler.sendEmptyMessage(0);
				return;
			}
			FileUtil.copyFile(PublishPaths.getZipDir().getPath() + "/upload.zip", publisher.task.localPath, true);
			publisher.successHandler.sendMessage(new Message());
		} else {
			publisher.failureHandler.sendEmptyMessage(0);
		}
	}
}
