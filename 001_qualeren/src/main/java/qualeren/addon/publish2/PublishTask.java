package qualeren.addon.publish2;

import qualeren.addon.account.AccountManager;
import qualeren.addon.account.RecordController;
import qualeren.addon.cache2.MediaItem;
import qualeren.addon.json.JsonObject;
import qualeren.addon.model.PublishDoneListener;
import qualeren.addon.model.PublishErrorListener;
import qualeren.addon.model.PublishProgressListener;
import qualeren.addon.poll.ProgressListener2;
import qualeren.addon.publish.UploadItem;
import qualeren.addon.publish.VideoPublisher;
import qualeren.addon.publish3.PublishKeyGenerator;
import qualeren.addon.publish3.VideoUploader;
import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;
import qualeren.addon.toolkit.FileUtil;
import qualeren.addon.toolkit.Uploader;
import qualeren.addon.uploadevent.UploadListener;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Publishes one recording of the video queue: cuts it (VideoPublisher, stage 1), zips the cut with
 * its thumbnails (VideoUploader), keeps the zip as the task's archive, uploads the archive with its
 * metadata (stage 2, SyncInfoCallback) and sends the result to the sync address
 * (FallbackInfoCallback). The result or the failure goes to the queue's listeners.
 */
public class PublishTask extends UploadListener implements PublishDoneListener, PublishErrorListener, PublishProgressListener {
	Uploader mainUploader;
	Uploader backupUploader;
	String uploadUrl = "http://video-upload.example/bus/video/upload.php";
	String encodedMeta;
	Map<String, Object> metadataMap;
	ProgressListener2 listener;
	boolean finished;
	int progressValue;
	UploadItem task;
	VideoUploader zipper;

	@Override
	public void onPoll(UploadItem source) {
		task = source;
		finished = false;
		listener = null;
		total = 1;
		tick = 0;
		VideoPublisher.getInstance().setListeners(this, this, this);
		VideoPublisher.getInstance().start2(source.bid);
	}

	@Override
	public void onProgress(int progress, int total) {
		this.total = total;
		if (progressListener != null) {
			progressListener.onProgress(progress, total);
		}
	}

	@Override
	public void onError(int what, int arg, String message) {
		fail(what, arg, message);
	}

	/**
	 * The cut is done: it came out as the item at VideoPublisher's temp path, which goes back to the
	 * recording's folder (the queue, the draft and the share screen know the recording by it); then a
	 * copy of it, which the zipper takes, is zipped with the recording's cover (the recording keeps its
	 * video for the shares that send it).
	 */
	@Override
	public void onDone(Object result) {
		String copy = PublishPaths.getZipDir().getPath() + "/cut.mp4";
		try {
			FileUtil.move(new File(VideoPublisher.getInstance().getTempPath()), new File(task.bid));
		} catch (IOException e) {
			fail(272, 2, e.toString());
			return;
		}
		MediaItem cut = MediaItem.open(task.bid);
		if (!FileUtil.copyFile(cut.getContentPath(), copy, true)) {
			fail(272, 3, "copy " + cut.getContentPath() + " to " + copy);
			return;
		}
		if (zipper == null) {
			zipper = new VideoUploader();
			zipper.add(new ZipDone());
		}
		zipper.startUpload(copy, cut.getThumb());
	}

	final class ZipDone extends EventListener {
		@Override
		public void onEvent(Event event) {
			int what = ((Integer) event.getPayload()).intValue();
			if (what == 1) {
				upload();
			} else if (what == 0) {
				fail(272, 0, zipper.ensureAdds());
			}
		}
	}

	private void upload() {
		File zip = new File(PublishPaths.getZipDir().getPath() + "/upload.zip");
		if (!FileUtil.copyFile(zip.getPath(), task.localPath, true)) {
			fail(272, 1, "copy " + zip.getPath() + " to " + task.localPath);
			return;
		}
		MediaItem item = MediaItem.openIfValid(task.bid);
		String token = AccountManager.getInstance().getToken();
		metadataMap = new HashMap<String, Object>();
		metadataMap.put("title", item != null && item.getTitle() != null ? item.getTitle() : task.token);
		metadataMap.put("intro", item != null && item.getIntro() != null ? item.getIntro() : "");
		metadataMap.put("appId", String.valueOf(RecordController.getMainInstance().getLevel()));
		metadataMap.put("bid", token);
		metadataMap.put("key", PublishKeyGenerator.buildKey(token, "11"));
		String meta = new JsonObject(metadataMap).toString();
		encodedMeta = URLEncoder.encode(meta);
		Map<String, String> params = new HashMap<String, String>();
		params.put("metadata", meta);
		total = 2;
		if (mainUploader == null) {
			mainUploader = new Uploader();
			mainUploader.add(new SyncInfoCallback(this));
		}
		mainUploader.upload(task.localPath, uploadUrl, params);
	}

	/**
	 * Ends the task with an error code for the queue.
	 */
	final void fail(int what, int arg, String message) {
		stop();
		if (pollListener != null) {
			pollListener.onUpdate(what, arg, message);
		}
	}

	/**
	 * The archive is up: the bar shows the rest of stage 2 while the server answers.
	 */
	final void finishPublish() {
		progressValue = 99;
		if (progressListener != null) {
			progressListener.onProgress(progressValue, total);
		}
	}

	final void uploadBackup(String url, Map<String, String> params) {
		if (backupUploader == null) {
			backupUploader = new Uploader();
			backupUploader.add(new FallbackInfoCallback(this));
		}
		backupUploader.upload(null, url, params);
	}

	/**
	 * Hands the finished upload's result to the queue.
	 */
	final void setListener(ProgressListener2 result) {
		stop();
		if (resultListener != null) {
			resultListener.onResult(result);
		}
	}

	@Override
	public void onTimeout() {
		stop();
		if (zipper != null) {
			zipper.ensureRemovals();
		}
		if (mainUploader != null) {
			mainUploader.cancel();
		}
		if (backupUploader != null) {
			backupUploader.cancel();
		}
	}
}
