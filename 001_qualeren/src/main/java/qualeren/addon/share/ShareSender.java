/*
 * Runs one share request through up to three network steps in a fixed chain (bit 1, then bit 2,
 * then bit 4 of the request's targets) and reports the combined outcome. A step skips if its
 * target bit is unset (code 0) or its done-flag bit is already set (code -1). It reports 261 when
 * no token is stored, and otherwise starts an upload whose ShareCallback later feeds the result
 * into the next handler. handleTxWeibo records the bit-1 outcome and runs bit 2, handleQqZone
 * records bit 2 and runs bit 4, and handleExtra records bit 4 and calls finish. When no step
 * uploads, the whole chain runs synchronously inside the constructor.
 */
package qualeren.addon.share;

import android.text.TextUtils;

import qualeren.addon.account.RecordController;
import qualeren.addon.account.ShareSdk;
import qualeren.addon.json.JsonException;
import qualeren.addon.json.JsonObject;
import qualeren.addon.media2.MediaInfo;
import qualeren.addon.media3.Draft;
import qualeren.addon.media3.MediaItem;
import qualeren.addon.poll.ProgressListener2;
import qualeren.addon.support.SharedPrefs;
import qualeren.addon.toolkit.TextWidth;
import qualeren.addon.toolkit.Uploader;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class ShareSender {
	/**
	 * One uploader serves every step; its ShareCallback is registered once and retargeted with
	 * setType.
	 */
	Uploader client;
	private ShareCallback callback;
	// bits of the targets that were shared or had been done before: 1 sina, 2 txweibo, 4 qqzone
	int errorFlags;
	/**
	 * Outcome code of each step; finish reports results when any of them is positive.
	 */
	private int txWeiboResult;
	private int qqZoneResult;
	private int extraResult;
	/**
	 * MediaInfo entries for steps that ended with a positive code, tagged 1, 2 or 4 by the handler
	 * that recorded them.
	 */
	private ArrayList results;
	final ShareManager2 host;

	ShareSender(ShareManager2 host) {
		this.host = host;
		this.client = new Uploader();
		errorFlags = 0;
		txWeiboResult = 0;
		qqZoneResult = 0;
		extraResult = 0;
		results = new ArrayList();

		// Targets of zero or less report 257 at once, and the value 1048576 skips every network
		// and submits directly. Any other value starts the chain at bit 1.
		if (host.request.getTargets() <= 0) {
			host.notifyResult(257, null);
		}
		else if (host.request.getTargets() == 1048576) {
			// state is shared through ShareManager2, and busy is true only while submit runs.
			ShareManager2.state.busy = true;
			host.request.submit(1048576, ShareManager2.state);
			ShareManager2.state.busy = false;
			host.finishShare();
		}
		else {
			// The callback must be registered before handleSina, which may start the first upload.
			createCallback();
			handleSina();
		}
	}

	/**
	 * Builds draft share text from the request's content if non-empty, otherwise from text
	 * generated from the draft, followed by a space, the draft's share link, "/" and the type. The
	 * summary is cut to a display width of 140 minus the suffix width. For example, a suffix 30
	 * wide leaves 110 for the summary, and a null from truncation keeps the summary whole.
	 */
	private String buildSummary(Draft draft, String type) {
		String summary = null;
		
		if (host.request.getContent() != null && !host.request.getContent().equals("")) {			
			summary = host.request.getContent();
		}
		else {
			summary = new ShareTextBuilder().buildShareText(draft);
		}
		
		String url = " " + draft.getShareText(true) + "/" + type;
		String shortSum = TextWidth.truncateToWidth(summary, (int)(140 - TextWidth.displayWidth(url)));
		
		if (shortSum != null)
			summary = shortSum;
		
		return summary + url;
	}

	/**
	 * Records the bit-1 outcome: a negative code sets bit 1 in errorFlags, a positive one adds a
	 * MediaInfo, and zero adds nothing. It then runs the bit-2 step.
	 */
	final void handleTxWeibo(int code, int id) {
		txWeiboResult = code;

		if (code < 0) {
			errorFlags |= 1;
		}
		else if (code > 0) {
			MediaInfo info = new MediaInfo(1, code, id);
			results.add(info);
		}

		if ((host.request.getTargets() & 2) == 2) {
			if ((host.request.getDoneFlags() & 2) != 2) {
				String token = SharedPrefs.getTokenSns(2);

				if (token == null) {
					handleQqZone(261, 0);
					ShareManager.getInstance().clearAuth(2);
				}
				else {
					// Non-zero mode shares the first entry of the request's path list as a media
					// item with an app link. Mode 0 shares a draft with its media file, play page
					// and a summary built with suffix 4.
					if (host.mode != 0) {
						callback.setType(2);
						MediaItem media = MediaItem.openValid((String)ShareSdk.getAltInstance().parseList(host.request.getPath()).get(0));
						String comment = host.request.getTitle();
						String summary = host.request.getContent();

						if (host.request.getContent() != null && !host.request.getContent().equals("")) {
							summary = host.request.getContent();
						}
						else {
							summary = host.request.getContent();
						}
						Map params = new HashMap();
						params.put("summary", URLEncoder.encode(summary));
						params.put("comment", URLEncoder.encode(comment));
						params.put("url", "http://apps.share.example/app/" + String.valueOf(RecordController.getAuxInstance().getLevel()));
						params.put("pic", media.getUrl());
						params.put("title", URLEncoder.encode(host.request.getTitle()));
						// Asynchronous: the chain continues only when the callback, now of type 2,
						// receives the upload result.
						client.upload(null, "http://www.oauth.example/?q=oauth2/qq/txweibo/add_share&token=" + token, params);
					}
					else {
						Draft draft = Draft.openValid(host.request.getPath());
						String summary = buildSummary(draft, "4");
						String comment = host.request.getTitle();
						
						callback.setType(2);
						ProgressListener2 info = draft.loadPudedInfo();
						// A random picture from the content provider is used when non-empty;
						// otherwise the draft's own picture is used.
						String pic = ShareContentProvider.getInstance().randomPicUrl();
						
						if (TextUtils.isEmpty(pic))
							pic = info.pic;
						
						String path = draft.getMediaPath();
						Map params = new HashMap();
						params.put("summary", URLEncoder.encode(summary));
						params.put("comment", URLEncoder.encode(comment));
						params.put("url", draft.getShareText(true) + "/4");
						params.put("playurl", info.page);
						params.put("pic", pic);
						params.put("title", URLEncoder.encode(host.request.getTitle()));
						client.upload(path, "http://www.oauth.example/?q=oauth2/qq/txweibo/add_share&token=" + token, params);
					}
				}
			}
			else {
				handleQqZone(-1, 0);
			}
		}
		else {
			handleQqZone(0, 0);
		}
	}

	/**
	 * First step of the chain, for target bit 1; its outcome reaches handleTxWeibo either directly
	 * or through the callback set to type 1.
	 */
	private void handleSina() {
		if ((host.request.getTargets() & 1) == 1) {
			if ((host.request.getDoneFlags() & 1) != 1) {
				String token = SharedPrefs.getTokenSns(1);

				if (token == null) {
					// The next step runs before the bit-1 authorisation is cleared.
					handleTxWeibo(261, 0);
					ShareManager.getInstance().clearAuth(1);
				}
				else {
					if (host.mode != 0) {
						callback.setType(1);
						MediaItem media = MediaItem.openValid((String)ShareSdk.getAltInstance().parseList(host.request.getPath()).get(0));
						String comment = host.request.getTitle();
						String summary = host.request.getContent();

						if (host.request.getContent() != null && !host.request.getContent().equals("")) {
							summary = host.request.getContent();
						}
						else {
							summary = host.request.getContent();
						}
						Map params = new HashMap();
						params.put("summary", URLEncoder.encode(summary));
						params.put("comment", URLEncoder.encode(comment));
						params.put("url", "http://apps.share.example/app/" + String.valueOf(RecordController.getAuxInstance().getLevel()));
						params.put("pic", media.getUrl());
						params.put("title", URLEncoder.encode(host.request.getTitle()));
						client.upload(null, "http://www.oauth.example/?q=oauth2/sina/sinaweibo/add_share&token=" + token, params);
					}
					else {
						Draft draft = Draft.openValid(host.request.getPath());
						String summary = buildSummary(draft, "3");
						String comment = host.request.getTitle();
						
						callback.setType(1);
						ProgressListener2 info = draft.loadPudedInfo();
						String pic = ShareContentProvider.getInstance().randomPicUrl();
						
						if (TextUtils.isEmpty(pic))
							pic = info.pic;
						
						String path = draft.getMediaPath();
						Map params = new HashMap();
						params.put("summary", URLEncoder.encode(summary));
						params.put("comment", URLEncoder.encode(comment));
						params.put("url", draft.getShareText(true) + "/3");
						params.put("playurl", info.page);
						params.put("pic", pic);
						params.put("title", URLEncoder.encode(host.request.getTitle()));
						client.upload(path, "http://www.oauth.example/?q=oauth2/sina/sinaweibo/add_share&token=" + token, params);
					}
				}
			}
			else {
				handleTxWeibo(-1, 0);
			}
		}
		else {
			handleTxWeibo(0, 0);
		}
	}

	/**
	 * Maps the upload response to a pair: JSON code 1 gives {-1, 0}, which the callback passes on
	 * as -1. Any other code n gives {260, n}, and unparseable JSON gives {262, 0}.
	 */
	final int[] parseResponse(String response) {
		int[] result = new int[2];

		try {
			JsonObject obj = new JsonObject(response);
			int id = obj.getInt("code");

			if (id == 1) {
				result[0] = -1;
			}
			else {
				result[0] = 260;
				result[1] = id;
			}
		}
		catch (JsonException exception) {
			exception.printStackTrace();
			result[0] = 262;
			result[1] = 0;
		}

		return result;
	}

	/**
	 * Records the bit-2 outcome the same way, tagging its MediaInfo with 2, then runs the bit-4
	 * step.
	 */
	final void handleQqZone(int code, int id) {
		qqZoneResult = code;

		if (code < 0) {
			errorFlags |= 2;
		}
		else if (code > 0) {
			MediaInfo info = new MediaInfo(2, code, id);
			results.add(info);
		}

		if ((host.request.getTargets() & 4) == 4) {
			if ((host.request.getDoneFlags() & 4) != 4) {
				String token = SharedPrefs.getTokenSns(4);

				if (token == null) {
					handleExtra(261, 0);
					ShareManager.getInstance().clearAuth(4);
				}
				else {
					// Non-zero mode uploads nothing for bit 4 and passes 257 straight to
					// handleExtra.
					if (host.mode != 0) {
						callback.setType(4);
						handleExtra(257, 0);
					}
					else {
						Draft draft = Draft.openValid(host.request.getPath());
						// Here the built text becomes the comment, and the draft's intro becomes
						// the summary.
						String comment = buildSummary(draft, "2");
						String summary = draft.getIntro();
						
						// A blank intro is replaced by a random title, or by an empty string when
						// that title equals the request title.
						if(summary == null || (summary != null && summary.trim().isEmpty())) {
							ShareContentProvider provider = ShareContentProvider.getInstance();
							summary = provider.randomTitle();
							
							if(summary.equals(host.request.getTitle()))
								summary = "";
						}
						
						callback.setType(4);
						ProgressListener2 info = draft.loadPudedInfo();
						String pic = ShareContentProvider.getInstance().randomPicUrl();
						
						if(TextUtils.isEmpty(pic))
							pic = info.pic;
						
						String path = draft.getMediaPath();
						Map params = new HashMap();
						params.put("summary", URLEncoder.encode(summary));
						params.put("comment", URLEncoder.encode(comment));
						params.put("url", draft.getShareText(true) + "/2");
						params.put("playurl", info.page);
						params.put("pic", pic);
						params.put("title", URLEncoder.encode(host.request.getTitle()));
						client.upload(path, "http://www.oauth.example/?q=oauth2/qq/qqzone/add_share&token=" + token, params);
					}
				}
			}
			else {
				handleExtra(-1, 0);
			}
		}
		else {
			handleExtra(0, 0);
		}
	}

	/**
	 * Submits errorFlags to the request, then either reports 265 with the collected results or
	 * ends the share with nothing to report.
	 */
	private void finish() {
		ShareManager2.state.busy = true;
		host.request.submit(errorFlags, ShareManager2.state);
		ShareManager2.state.busy = false;

		// For example, with targets 4 and mode 0, bits 1 and 2 pass 0 and the bit-4 upload answers
		// code 5, giving {260, 5}. The extra result is then 260, so 265 is reported with one
		// entry.
		if ((qqZoneResult > 0) || (txWeiboResult > 0) || (extraResult > 0)) {
			host.notifyResult(265, results);
		} else {
			host.finishShare();
		}
	}

	/**
	 * Last step: records the bit-4 outcome, tagging its MediaInfo with 4, then finishes.
	 */
	final void handleExtra(int code, int id) {
		extraResult = code;

		if (code < 0) {
			errorFlags |= 4;
		}
		else if (code > 0) {
			MediaInfo info = new MediaInfo(4, code, id);
			results.add(info);
		}

		finish();
	}

	/**
	 * Starts at type 1 to match the first step; each later handler sets the type before its own
	 * upload.
	 */
	private void createCallback() {
		callback = new ShareCallback(this, 1);
		client.add(callback);
	}

	/**
	 * Cancels the uploader; it starts nothing.
	 */
	public void start() {
		client.cancel();
	}
}
