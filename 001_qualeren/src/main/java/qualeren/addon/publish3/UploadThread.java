package qualeren.addon.publish3;

import android.os.Message;

import qualeren.addon.publish2.PublishPaths;
import qualeren.addon.toolkit.FileUtil;
import qualeren.addon.toolkit.ZipUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * Builds thumbnails, copies the video and zips everything into upload.zip. Every outcome is
 * reported through owner.handler with obj holding sourcePath and this thread.
 */
class UploadThread extends Thread{
	public String sourcePath;
	public String imgInnerPath;
	Thread previous;
	final VideoUploader owner;
	UploadThread(VideoUploader owner){
		this.owner = owner;
	}
	@Override
	public void run() {
		if (previous != null) {
			try {
				previous.join();
			} catch (InterruptedException e) {
			}
		}
		Message msg = new Message();
		ArrayList l = new ArrayList();
		l.add(sourcePath);
		l.add(this);
		File card = null;
		File bigThumb = new File(PublishPaths.getUploadDir().getPath()
				+ "/thumb.jpg");
		File middleThumb = new File(PublishPaths.getUploadDir().getPath()
				+ "/thumb_middle.jpg");
		File smallThumb = new File(PublishPaths.getUploadDir().getPath()
				+ "/thumb_small.jpg");
		File thumb400 = new File(PublishPaths.getUploadDir().getPath()
				+ "/thumb_400.jpg");
		File tinyThumb = new File(PublishPaths.getUploadDir().getPath()
				+ "/thumb_lieyou.jpg");
		File info = new File(PublishPaths.getUploadDir().getPath()
				+ "/info.xml");

		// Thumbnails left over from an earlier run are removed and regenerated. Sizes run from
		// 120x87 down to 10x10.
		bigThumb.delete();
		middleThumb.delete();
		smallThumb.delete();
		thumb400.delete();
		tinyThumb.delete();
		try {
			if (!bigThumb.exists()) {
				owner.saveThumbnail(120, 87, bigThumb.getPath(), imgInnerPath);
			}
			if (!middleThumb.exists()) {
				owner.saveThumbnail(90, 65, middleThumb.getPath(), imgInnerPath);
			}
			if (!smallThumb.exists()) {
				owner.saveThumbnail(41, 30, smallThumb.getPath(), imgInnerPath);
			}

			if (!thumb400.exists()) {
				owner.saveThumbnail(400, 300, thumb400.getPath(), imgInnerPath);
			}

			if (!tinyThumb.exists()) {
				owner.saveThumbnail(10, 10, tinyThumb.getPath(), imgInnerPath);
			}
			if (!info.exists()) {
				// info.xml is created empty if missing, because the zip list expects it.
				info.createNewFile();
			}
			boolean copied = FileUtil.copyFile(sourcePath,
					PublishPaths.getUploadDir().getPath() + "/card.mp4", true);
			card = new File(PublishPaths.getUploadDir().getPath()
					+ "/card.mp4");
			if (!copied || !card.exists()) {
				msg.obj = l;
				msg.what = 0;
				// errorMessage is set before sendMessage, so ensureAdds already holds it when the
				// failure event is dispatched.
				owner.errorMessage = "sapce1,failed to copy "
						+ sourcePath + " to " + card.getPath();
				owner.handler.sendMessage(msg);
				return;
			}
			// remove the source video after copying
			FileUtil.deleteRecursively(new File(sourcePath));
			// These names must match the files created above.
			ArrayList l3 = new ArrayList();
			l3.add(PublishPaths.getUploadDir().getPath() + "/card.mp4");
			l3.add(PublishPaths.getUploadDir().getPath() + "/thumb.jpg");
			l3.add(PublishPaths.getUploadDir().getPath()
					+ "/thumb_middle.jpg");
			l3.add(PublishPaths.getUploadDir().getPath() + "/thumb_small.jpg");
			l3.add(PublishPaths.getUploadDir().getPath()
					+ "/thumb_400.jpg");
			l3.add(PublishPaths.getUploadDir().getPath() + "/thumb_lieyou.jpg");
			l3.add(PublishPaths.getUploadDir().getPath() + "/info.xml");

			ZipUtil.zip(l3, PublishPaths.getZipDir().getPath() + "/upload.zip");
			// The upload directory is removed only after a successful zip. After an exception it
			// remains, and its thumbnails are regenerated next time.
			FileUtil.deleteRecursively(PublishPaths.getUploadDir());
			msg.obj = l;
			msg.what = 1;
			owner.handler.sendMessage(msg);
		} catch (Exception e) {
			msg.obj = l;
			msg.what = 0;
			// Any exception is reported as a failure, with e.toString() as the message.
			owner.errorMessage = e.toString();
			owner.handler.sendMessage(msg);
		}
	}
}
