/*
 * Handles the album-info request's result: on payload 1 it reads photoAlbumInfo.aid from the JSON
 * response, caches it in shared preferences and starts the photo upload; otherwise it reports
 * failure.
 */
package qualeren.addon.publish2;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;
import qualeren.addon.account.RecordController;
import qualeren.addon.support.SharedPrefs;
import qualeren.addon.json.JsonException;
import qualeren.addon.json.JsonObject;

class AlbumInfoCallback extends EventListener {

	final PhotoPublisher publisher;

	AlbumInfoCallback(PhotoPublisher publisher) {
		this.publisher = publisher;
	}

	@Override
	public void onEvent(Event e) {
		String s;
		String aid;
		if(((Integer)e.getPayload()).intValue() == 1) {
			s = publisher.albumUploader.getResponse();
			try {
				// A missing key or bad JSON lands in the catch, which passes the raw response on.
				aid = new JsonObject(s).getObject("photoAlbumInfo").getString("aid");
				SharedPrefs.setAid(RecordController.getAuxInstance().getContext(), aid);
				publisher.uploadPhoto(aid);
			} catch (JsonException ex) {
				publisher.onFailure(262, 0, s);
				return;
			}
		} else if(((Integer)e.getPayload()).intValue() == 0) {
			publisher.onFailure(259, 0, publisher.albumUploader.getResponse());
		}
	}
}
