/*
 * Builds the upload package on its own thread. It writes five cover thumbnails at fixed sizes and
 * an empty info.xml into the package directory and copies the video there as card.mp4. It then
 * zips those seven files into upload.zip in the upload directory and deletes the package
 * directory. It reports back through the uploader's handler with a Message whose what is 1 on
 * success or 0 on failure. The message's obj is a list holding only the video path, which
 * UploadHandler compares with the current source path.
 */
package qualeren.addon.photoupload;

import android.os.Message;

import qualeren.addon.publish.PublishPaths;
import qualeren.addon.toolkit.FileUtil;
import qualeren.addon.toolkit.ZipUtil;

import java.io.File;
import java.util.ArrayList;

class PackageThread extends Thread {

	/**
	 * Both paths must be set before start(); coverPath may be null, which makes every thumbnail a
	 * blank bitmap of its size.
	 */
	public String videoPath;
	public String coverPath;
	final ThumbnailUploader owner;

	PackageThread(ThumbnailUploader owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Message message = new Message();
		ArrayList paths = new ArrayList();
		paths.add(videoPath);

		File thumb = new File(PublishPaths.getPackageDir().getPath()
				+ "/thumb.jpg");
		File thumbMiddle = new File(PublishPaths.getPackageDir()
				.getPath() + "/thumb_middle.jpg");
		File thumbSmall = new File(PublishPaths.getPackageDir().getPath()
				+ "/thumb_small.jpg");
		File thumb400x300 = new File(PublishPaths.getPackageDir()
				.getPath() + "/thumb_400.jpg");
		File thumbLieyou = new File(PublishPaths.getPackageDir()
				.getPath() + "/thumb_lieyou.jpg");
		File info = new File(PublishPaths.getPackageDir().getPath()
				+ "/info.xml");

		try {
			// 创建封面截图
			if (!thumb.exists()) {
				owner.createThumbnail(120, 87, thumb.getPath(), coverPath);
			}

			if (!thumbMiddle.exists()) {
				owner.createThumbnail(90, 65, thumbMiddle.getPath(), coverPath);
			}

			if (!thumbSmall.exists()) {
				owner.createThumbnail(41, 30, thumbSmall.getPath(), coverPath);
			}

			if (!thumb400x300.exists()) {
				owner.createThumbnail(400, 300, thumb400x300.getPath(),
						coverPath);
			}

			if (!thumbLieyou.exists()) {
				owner.createThumbnail(10, 10, thumbLieyou.getPath(), coverPath);
			}

			// 创建空的info.xml
			if (!info.exists()) {
				info.createNewFile();
			}

			// 复制视频文件
			FileUtil.copyFile(videoPath, PublishPaths.getPackageDir().getPath()
					+ "/card.mp4", true);

			// 确认视频文件
			File cardMp4 = new File(PublishPaths.getPackageDir().getPath()
					+ "/card.mp4");

			// The source video is deleted only after this check passes, so on this branch the
			// original video is kept.
			if (!cardMp4.exists()
					|| cardMp4.length() != new File(videoPath).length()) {
				message.obj = paths;
				message.what = 0;
				// The error text is stored on the uploader before the message is sent, so whoever
				// handles the failure event can read it through getErrorMessage.
				owner.errorMessage = "sapce1,failed to copy " + videoPath + " to "
						+ cardMp4.getPath();
				owner.handler.sendMessage(message);
				return;
			}

			// 删除原视频文件
			FileUtil.deleteRecursively(new File(videoPath));

			ArrayList files = new ArrayList();
			files.add(PublishPaths.getPackageDir().getPath()
					+ "/card.mp4");
			files.add(PublishPaths.getPackageDir().getPath()
					+ "/thumb.jpg");
			files.add(PublishPaths.getPackageDir().getPath()
					+ "/thumb_middle.jpg");
			files.add(PublishPaths.getPackageDir().getPath()
					+ "/thumb_small.jpg");
			files.add(PublishPaths.getPackageDir().getPath()
					+ "/thumb_400.jpg");
			files.add(PublishPaths.getPackageDir().getPath()
					+ "/thumb_lieyou.jpg");
			files.add(PublishPaths.getPackageDir().getPath()
					+ "/info.xml");

			ZipUtil.zip(files, PublishPaths.getUploadDir().getPath()
					+ "/upload.zip");

			FileUtil.deleteRecursively(PublishPaths.getPackageDir());
		} catch (Exception e) {
			// Any exception, including an IOException from createThumbnail or createNewFile, ends
			// the run as a failure with e.toString() as the error text.
			message.obj = paths;
			message.what = 0;
			owner.errorMessage = e.toString();
			owner.handler.sendMessage(message);
			return;
		}

		// 完成
		message.obj = paths;
		message.what = 1;
		owner.handler.sendMessage(message);
	}
}
