/*
 * Publishes one media item as a photo: onPoll stores the task and either publishes the file
 * already at task.localPath or first builds it on ZipUploadThread, whose result comes back through
 * SuccessHandler or FailureHandler. startPublish reuses a cached album id or fetches one, and
 * AlbumInfoCallback stores the fetched id and calls uploadPhoto. PhotoUploadCallback then ends the
 * run with onComplete or onFailure. Both uploaders are created on first use and reused for later
 * tasks, and the task, localFile and cancelled fields are shared with these helpers.
 */
package qualeren.addon.publish2;

import android.os.Handler;
import android.util.Log;

import qualeren.addon.account.AccountManager;
import qualeren.addon.account.RecordController;
import qualeren.addon.media3.MediaItem;
import qualeren.addon.poll.PollSource;
import qualeren.addon.poll.ProgressListener2;
import qualeren.addon.publish.UploadItem;
import qualeren.addon.publish3.PublishKeyGenerator;
import qualeren.addon.support.AppDirs;
import qualeren.addon.support.SharedPrefs;
import qualeren.addon.toolkit.FileUtil;
import qualeren.addon.toolkit.Uploader;
import qualeren.addon.json.JsonArray;
import qualeren.addon.json.JsonException;
import qualeren.addon.json.JsonObject;

import java.io.File;
import java.util.HashMap;

public class PhotoPublisher extends qualeren.addon.uploadevent.UploadListener {
	Uploader albumUploader;
	MediaItem localFile;
	ProgressListener2 photo;
	UploadItem task;
	Uploader photoUploader;
	private final int progressLimit = 50;
	protected boolean cancelled = false;
	/**
	 * Handler's no-argument constructor binds to the looper of the thread that constructs this
	 * publisher, so zip results posted from the worker thread are handled on that thread.
	 */
	Handler failureHandler = new FailureHandler(this);
	Handler successHandler = new SuccessHandler(this);

	void uploadPhoto(String aid) {
		if (photoUploader == null) {
			photoUploader = new Uploader();
			photoUploader.add(new PhotoUploadCallback(this));
		}

		// Only the name of the file at task.bid is used, as the photo's detail and title.
		File localFile = new File(task.bid);

		// build photo array
		HashMap<String, Object> info = new HashMap<String, Object>();
		info.put("filename", "2_normal.jpg");
		info.put("id", Integer.valueOf(2));
		info.put("detail", localFile.getName());
		info.put("title", localFile.getName());
		JsonArray photos;
		String fileInfo;
		try {
			photos = new JsonArray(new JsonObject[] { new JsonObject(info) });
		} catch (JsonException ex) {
			onFailure(257, 0, "unknow");
			return;
		}

		info = new HashMap<String, Object>();
		info.put("albumId", aid);
		info.put("filename", new File(task.localPath).getName());
		info.put("aid", "1");
		info.put("sid", "8");
		info.put("term", "4");
		info.put("appId", RecordController.getAuxInstance().getLevel());
		info.put("bid", AccountManager.getInstance().getToken());
		// The album request sends the same token-derived key, built with type 12.
		info.put("key", PublishKeyGenerator.buildKey(AccountManager.getInstance().getToken(), "12"));
		info.put("photos", photos);
		fileInfo = new JsonObject(info).toString();

		// Request params
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("metadata", fileInfo);
		
		photoUploader.upload(task.localPath, "http://photo-upload.example/bus/photo/enroll.php", params);
	}


	private void startZipping() {
		// Zipping counts as a single progress step, and the tick is reset to 0 before the worker
		// thread starts.
		total = 1;
		tick = 0;
		if (progressListener != null)
			progressListener.onProgress(tick, total);
		start3();
		(new ZipUploadThread(this)).start();
	}

	private void fetchAlbumInfo() {
		// Only state 0 from PublishPaths allows the album lookup; any other value fails at once.
		if (PublishPaths.getState() == 0) {
			HashMap<String, Object> info = new HashMap<String, Object>();
			info.put("action", "getAlbumInfo");
			info.put("bid", AccountManager.getInstance().getToken());
			info.put("type", "12");
			info.put("gameid", String.valueOf(RecordController.getAuxInstance().getLevel()));
			info.put("appid", String.valueOf(RecordController.getAuxInstance().getLevel()));
			info.put("appName", RecordController.getAuxInstance().getTag());
			info.put("key", PublishKeyGenerator.buildKey(AccountManager.getInstance().getToken(), "12"));
			String morefileInfo = new JsonObject(info).toString();
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("metadata", morefileInfo);
			if (albumUploader == null) {
				albumUploader = new Uploader();
				albumUploader.add(new AlbumInfoCallback(this));
			}
			
			// No file is attached, since this request only asks for album info.
			albumUploader.upload(null ,"http://photo-upload.example/bus/photo/enroll.php", params);
		} else {
			onFailure(257, -1, "nuknow");
		}
	}

	@Override
	protected int getMaxTicks() {
		return progressLimit;
	}

	public final void onFailure(int what, int arg1, String payload) {
		// Temp files are removed before listeners hear of the failure.
		FileUtil.deleteRecursively(AppDirs.getTempDir(RecordController.getMainInstance().getContext()));
		stop();
		if (pollListener != null)
			pollListener.onUpdate(what, arg1, payload);
	}

	@Override
	public void onPoll(final UploadItem task) {
		if (!AccountManager.getInstance().isLoggedIn())
			return;

		// Reset so that a timeout from an earlier run does not stop SuccessHandler from publishing
		// this one.
		cancelled = false;

		this.task = task;

		File file = null;

		localFile = MediaItem.openValid(task.bid);
		file = new File(task.localPath);

		if (file.exists())
			startPublish(false);
		else
			startZipping();
	}

	public final void onComplete(ProgressListener2 result) {
		stop();
		if (resultListener != null)
			resultListener.onResult(result);
	}

	protected void startPublish(boolean insterted) {
		total = 2;
		start3();

		String aid = SharedPrefs.getAid(RecordController.getAuxInstance().getContext());

		// A null cached id, as on first use, triggers the album request; otherwise the upload goes
		// out directly.
		if (aid == null) {
			fetchAlbumInfo();
		} else {
			uploadPhoto(aid);
		}
	}

	@Override
	public void onTimeout() {
		// Set first so that a SuccessHandler message still queued from the zip thread will not
		// restart publishing.
		cancelled = true;
		if(albumUploader!=null) {
			Log.v("PublisherZip", "uploadHttprequster.cancel()");
			albumUploader.cancel();
		}
			
		stop();
		
		if(photoUploader!=null)
			photoUploader.cancel();
		tick = 0;
		FileUtil.deleteRecursively(AppDirs.getTempDir(RecordController.getMainInstance().getContext()));
	}
}
