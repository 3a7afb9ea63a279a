/*
 * Handles events from host.mainUploader. Payload 1 parses the response. A nonzero code fails with
 * 260, and a missing url or id fails with 262. Otherwise a fresh listener is filled from the
 * response, and the id is merged into metadataMap and posted through host.uploadBackup. Payload 0
 * fails with 259. Every failure report joins the encoded metadata, the raw response and a ping of
 * uploadUrl. Payload 3 updates progress and finishes the publish once the uploader passes 97.
 */
package qualeren.addon.publish2;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;
import qualeren.addon.json.JsonException;
import qualeren.addon.json.JsonObject;
import qualeren.addon.poll.ProgressListener2;
import qualeren.addon.toolkit.LongDivision;
import qualeren.addon.toolkit.Pinger;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

class SyncInfoCallback extends EventListener {
	final PublishTask host;

	SyncInfoCallback(PublishTask host) {
		this.host = host;
	}

	@Override
	public void onEvent(Event evt) {
		if ((Integer) evt.getPayload() == 1) {
			String s = host.mainUploader.getResponse();
			try {
				JsonObject data = new JsonObject(s);
				int code = data.getInt("code");
				if (code != 0) {
					// The ping result goes into the failure text, so the report records whether
					// the upload host could be reached.
					String s2 = new Pinger().pingUrl(host.uploadUrl);
					host.fail(260, code, host.encodedMeta
							+ "<----->" + s + "<-ping->" + s2);
					return;
				}
				// The listener is replaced here, so no field from an earlier publish carries into
				// this one.
				host.listener = new ProgressListener2();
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
					// Without an mp4 field the page url is used as the mp4 address.
					host.listener.mp4Url = url;
				}
				try {
					String swf = data.getString("swf");
					host.listener.swf = swf;
				} catch (JsonException jex) {
				}
				try {
					// 取到生成的id
					String id = data.getString("id");
					host.listener.page = url;
					host.listener.id = id;

					// The id is added before serialising, so the sync request carries the
					// server-assigned id with the rest of the metadata.
					host.metadataMap.put("id", id);
					String privetixMeta = new JsonObject(host.metadataMap)
							.toString();
					// This one-argument URLEncoder.encode uses the platform default charset.
					String meta = URLEncoder.encode(privetixMeta);
					Map<String, String> params = new HashMap<String, String>();
					params.put("metadata", meta);
					String url2 = "http://sync.example/?q=video/sync_info/from_app";
					host.uploadBackup(url2, params);
				} catch (JsonException jex) {
					// This is reached when url or id is missing, and it is reported as 262 with
					// code 0.
					String s2 = new Pinger().pingUrl(host.uploadUrl);
					host.fail(262, 0, host.encodedMeta
							+ "<----->" + s + "<-ping->" + s2);
				}
			} catch (JsonException ex) {
				String s2 = new Pinger().pingUrl(host.uploadUrl);
				host.fail(262, 0, host.encodedMeta
						+ "<----->" + s + "<-ping->" + s2);
			}
		} else if ((Integer) evt.getPayload() == 0) {
			String s2 = new Pinger().pingUrl(host.uploadUrl);
			host.fail(259, 0, host.encodedMeta
					+ "<----->" + host.mainUploader.getResponse() + "<-ping->"
					+ s2);
		} else if ((Integer) evt.getPayload() == 3) {
			// The finished flag makes finishPublish run once, even when several progress events
			// arrive above 97.
			if (host.mainUploader.getProgress() > 97) {
				if (!host.finished){
					host.finishPublish();
					host.finished = true;
				}
			} else {
				long progress = host.mainUploader.getProgress();
				// This branch only sees progress of 97 or less; the value sent to LongDivision is
				// progress times 85, with 100 as the second argument, and element 0 of the result
				// becomes progressValue.
				host.progressValue = (int) (LongDivision.divideAndRemainder(
						progress * 85,
						100L)[0]);
				if (host.progressListener != null) {
					host.progressListener.onProgress(host.progressValue,
							host.total);
				}
			}
		}
	}
}
