/*
 * Handles completion events from host.backupUploader and always ends by passing host.listener back
 * through host.setListener. Payload 1 with code 0 in the response copies the url into page, and
 * copies whichever of pic, mp4 and swf are present. A nonzero code, an unparseable response or
 * payload 0 hands the listener on unchanged, and payload 3 does nothing.
 */
package qualeren.addon.publish2;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;
import qualeren.addon.json.JsonException;
import qualeren.addon.json.JsonObject;

class FallbackInfoCallback extends EventListener {
	final PublishTask host;

	FallbackInfoCallback(PublishTask host) {
		this.host = host;
	}

	@Override
	public void onEvent(Event evt) {
		if ((Integer) evt.getPayload() == 1) {
			String s = host.backupUploader.getResponse();
			try {
				JsonObject data = new JsonObject(s);
				int code = data.getInt("code");
				if (code == 0) {
					String url = data.getString("url");
					try {
						String pic = data.getString("pic");
						host.listener.pic = pic;
					} catch (JsonException jex) {
					}
					try {
						String mp4 = data.getString("mp4");
						host.listener.mp4Url = mp4;
					} catch (JsonException jex) {
					}
					try {
						String swf = data.getString("swf");
						host.listener.swf = swf;
					} catch (JsonException jex) {
					}
					// If id is absent this throws, so page is left unset and the outer catch still
					// calls setListener.
					data.getString("id");
					host.listener.page = url;
					host.setListener(host.listener);
				} else {
					host.setListener(host.listener);
				}
			} catch (JsonException ex) {
				host.setListener(host.listener);
			}
		} else if ((Integer) evt.getPayload() == 0) {
			host.setListener(host.listener);
		} else if ((Integer) evt.getPayload() == 3) {

		}
	}

}
