/*
 * Handles the photo upload's events: payload 1 parses the JSON response. When its code is 0, that
 * path hands a ProgressListener2 carrying id and photoUrl to onComplete, and for any other code it
 * reports failure with that code. Payload 0 reports failure with the raw response, and payload 3
 * forwards upload progress.
 */
package qualeren.addon.publish2;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;
import qualeren.addon.poll.ProgressListener2;
import qualeren.addon.json.JsonException;
import qualeren.addon.json.JsonObject;

class PhotoUploadCallback extends EventListener {
	final PhotoPublisher publisher;

	PhotoUploadCallback(PhotoPublisher publisher) {
		this.publisher = publisher;
	}

	@Override
	public void onEvent(Event e) {
		if(((Integer)e.getPayload()).intValue() ==1) {
			String s = publisher.photoUploader.getResponse();
			try {
				JsonObject json = new JsonObject(s);
				int code = json.getInt("code");
				if(code == 0) {
					publisher.photo = new ProgressListener2();
					String url = json.getString("photoUrl");
					String id = json.getString("id");
					publisher.photo.id = id;
					publisher.photo.url = url;
					publisher.onComplete(publisher.photo);
				} else {
					publisher.onFailure(260, code, "");
				}
			} catch (JsonException ex) {
				publisher.onFailure(262, 0, s);
				return;
			}
		} else if(((Integer)e.getPayload()).intValue() == 0) {
			publisher.onFailure(259, 0, publisher.photoUploader.getResponse());
		} else if(((Integer)e.getPayload()).intValue() == 3) {
			// Progress is forwarded only when it rises above the current tick, so the listener
			// never sees it go backwards; for example, 30 arriving after 40 is dropped.
			if(publisher.photoUploader.getProgress() > publisher.tick) {
				publisher.stop();
				publisher.tick = publisher.photoUploader.getProgress();
				if(publisher.progressListener != null)
					publisher.progressListener.onProgress(publisher.tick, publisher.total);
			}
		}
	}
}
