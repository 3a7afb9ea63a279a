/*
 * Posts one share request to up to three targets in a fixed chain, then reports the outcome to its
 * ShareJob. The targets are Sina (flag bit 1), Tencent Weibo (bit 2) and QQ Zone (bit 4). The
 * constructor starts the chain with shareSina(). Each onXDone records that target's code and
 * starts the next target, and onQzoneDone calls finish(). A target whose request bit is clear gets
 * code 0, and one whose done bit is already set gets -1. After an HTTP post, the chain continues
 * only when the matching onXDone is called from outside this class.
 */
package qualeren.addon.share;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import qualeren.addon.common.PhotoItemView;
import qualeren.addon.entity.PlayInfo;
import qualeren.addon.json.JsonObject;
import qualeren.addon.json.JsonException;
import qualeren.addon.cache2.LocalCacheEntry;
import qualeren.addon.cache2.MediaItem;
import qualeren.addon.model.ShareResult;
import qualeren.addon.cache.ShareSession;
import qualeren.addon.cache.TaskManager;
import qualeren.addon.util.HttpRequest;
import qualeren.addon.tools.TextUtil;

class ShareRequestHandler {
	
	final ShareJob job;
	
	HttpRequest http;
	
	/**
	 * Last code per target: 0 means not requested, a negative code sets the target's errorFlags
	 * bit, and a positive code is kept as a ShareResult; finish() checks for any positive one.
	 */
	private int sinaCode;
	private int qzoneCode;
	private int tencentCode;
	
	/**
	 * ShareResult entries for positive codes, handed to notifyResult(265, ...).
	 */
	private ArrayList results;
	private ShareCallback callback;
	/**
	 * Bits of the targets whose code was negative; for example, Sina already done and QQ Zone
	 * answering code 1 give 1|4 = 5. finish() passes this to request.process.
	 */
	int errorFlags;
	
	ShareRequestHandler(ShareJob job) {
		this.job = job;
		this.http = new HttpRequest();
		this.sinaCode = 0;
		this.qzoneCode = 0;
		this.tencentCode = 0;
		this.results = new ArrayList();
		this.errorFlags = 0;
		
		// Zero or negative flags end the job at once with 257 and no list; no callback is created
		// in this branch.
		if(job.request.getShareFlags() <= 0) {
			job.notifyResult(257, null);
		} else if(job.request.getShareFlags() == 1048576) {
			ShareJob.state.busy = true;
			job.request.process(1048576, ShareJob.state);
			ShareJob.state.busy = false;
			job.notifyComplete();
		} else {
			// The callback must exist before shareSina(), because each posting step calls setType
			// on it.
			createCallback();
			shareSina();
		}
	}
	
	/**
	 * Uses the request summary when it is non-empty, otherwise text built from the item. It then
	 * appends " <page url>/<tag>" and truncates only the text, so that text plus tail stay within
	 * 140 by TextUtil.byteLength. For example, a 30-byte tail leaves 110 for the text. If truncate
	 * returns null, the full text is used.
	 */
	private String buildText(MediaItem item, String firstTag) {
		String text;
		
		if(job.request.getSummary()==null || job.request.getSummary().equals(""))
			text = new ShareTextBuilder().buildShareText(item);
		else
			text = job.request.getSummary();
		
		String tail = " " + item.getPageUrl(true) + "/" + firstTag;
		
		String textFinal = TextUtil.truncate(text, (int)(140 - TextUtil.byteLength(tail)));
		
		return (textFinal == null ? text : textFinal) + tail;
		
	}
	
	/**
	 * Records Sina's code and then runs the Tencent step inline. So when no post is needed, a call
	 * made from the constructor reaches finish() before the constructor returns; with flags 1 and
	 * done 1, the chain is -1, 0, 0, then finish().
	 */
	void onSinaDone(int code, int mid) {
		if(code < 0) {
			sinaCode = code;
			errorFlags |= 1;
		} else if(code>0) {
			sinaCode = code;
			ShareResult result = new ShareResult(1, code, mid);
			results.add(result);
		} else {
			sinaCode = code;
		}
		
		if((job.request.getShareFlags() & 2) == 2) {
			
			if((job.request.getDoneFlags() & 2) != 2) {
				String token = PhotoItemView.getQqToken();
				// A missing QQ token records 261 for Tencent; the rest of the chain, possibly
				// through finish(), runs before logoutQq() is called.
				if(token == null) {
					onTencentDone(261, 0);
					ShareManager.getInstance().logoutQq();
					return;
				}
				String url;
				// Mode 0 shares a MediaItem with tag "4" and its thumbnail. Any other mode shares
				// the first path ShareSession lists for the media id, with no thumbnail and the
				// secondary TaskManager's text and priority.
				if(job.mode == 0) {
					MediaItem item = MediaItem.openIfValid(job.request.getMediaId());
					
					String content = buildText(item, "4");
					callback.setType(2);
					
					PlayInfo playInfo = item.readPudedInfo();
					
					Map params = new HashMap();
					params.put("summary", URLEncoder.encode(content));
					params.put("comment", URLEncoder.encode(job.request.getComment()));
					params.put("url", item.getPageUrl(true) + "/4");
					params.put("playurl", playInfo.playUrl);
					params.put("pic", playInfo.picUrl);
					params.put("title", URLEncoder.encode(job.request.getComment()));
					
					url = "http://www.share-gateway.example/?q=oauth2/qq/txweibo/add_share&token=" + token;
					
					http.post(item.getThumbnail(), url, params);
				} else {
					callback.setType(2);
					
					LocalCacheEntry cache = LocalCacheEntry.openIfValid((String)ShareSession.getInstance().getPaths(job.request.getMediaId()).get(0));
					String content;
					if(job.request.getSummary()==null || job.request.getSummary().equals("")) {
						content = TaskManager.getSecondary().getShareText();
					} else {
						content = job.request.getSummary();
					}
					Map params = new HashMap();
					params.put("summary", URLEncoder.encode(content));
					params.put("comment", URLEncoder.encode(job.request.getComment()));
					params.put("url", "http://games.example/app/" + String.valueOf(TaskManager.getSecondary().getPriority()));
					params.put("pic", cache.getUrl());
					params.put("title", URLEncoder.encode(job.request.getComment()));
					
					url = "http://www.share-gateway.example/?q=oauth2/qq/txweibo/add_share&token=" + token;
					
					http.post(null, url, params);
				}
			} else {
				onTencentDone(-1, 0);
			}
			
		} else {
			onTencentDone(0, 0);
		}
	}
	
	/**
	 * Maps a server reply to {code, detail}: "code" 1 gives {-1, 0}, any other code n gives {260,
	 * n}, and unparsable JSON gives {262, 0}. The first value fits the onXDone methods, where -1
	 * sets the target's errorFlags bit and a positive value becomes a ShareResult.
	 */
	final int[] parseResponse(String resp) {
		int[] result = new int[2];
		JsonObject doc;
        try {
            doc = new JsonObject(resp);
            int code = doc.getInt("code");
            
            if(code == 1) {
            	result[0] = -1;
            } else {
            	result[0] = 260;
            	result[1] = code;
			}
            
        } catch (JsonException e) {
            e.printStackTrace();
            result[0] = 262;
        	result[1] = 0;
        }
        
        return result;
	}
	
	
	/**
	 * Same shape as the Tencent and QQ Zone steps: 0 when not requested, -1 when already done, 261
	 * plus logout when there is no token, otherwise a post with tag "3".
	 */
	private void shareSina() {
		if((job.request.getShareFlags() & 1) == 1) {
			if((job.request.getDoneFlags() & 1) != 1) {
				String token = PhotoItemView.getSinaToken();
				if(token == null) {
					onSinaDone(261, 0);
					ShareManager.getInstance().logoutSina();
					return;
				}
				String url;
				if(job.mode == 0) {
					MediaItem item = MediaItem.openIfValid(job.request.getMediaId());
					
					String content = buildText(item, "3");
					callback.setType(1);
					
					PlayInfo playInfo = item.readPudedInfo();
					
					Map params = new HashMap();
					params.put("summary", URLEncoder.encode(content));
					params.put("comment", URLEncoder.encode(job.request.getComment()));
					params.put("url", item.getPageUrl(true) + "/3");
					params.put("playurl", playInfo.playUrl);
					params.put("pic", playInfo.picUrl);
					params.put("title", URLEncoder.encode(job.request.getComment()));
					
					url = "http://www.share-gateway.example/?q=oauth2/sina/sinaweibo/add_share&token=" + token;
					
					http.post(item.getThumbnail(), url, params);
				} else {
					callback.setType(1);
					
					LocalCacheEntry cache = LocalCacheEntry.openIfValid((String)ShareSession.getInstance().getPaths(job.request.getMediaId()).get(0));
					String content;
					if(job.request.getSummary()==null || job.request.getSummary().equals("")) {
						content = TaskManager.getSecondary().getShareText();
					} else {
						content = job.request.getSummary();
					}
					Map params = new HashMap();
					params.put("summary", URLEncoder.encode(content));
					params.put("comment", URLEncoder.encode(job.request.getComment()));
					params.put("url", "http://games.example/app/" + String.valueOf(TaskManager.getSecondary().getPriority()));
					params.put("pic", cache.getUrl());
					params.put("title", URLEncoder.encode(job.request.getComment()));
					
					url = "http://www.share-gateway.example/?q=oauth2/sina/sinaweibo/add_share&token=" + token;
					
					http.post(null, url, params);
				}
			} else {
				onSinaDone(-1, 0);
			}
		} else {
			onSinaDone(0, 0);
		}
	}
	
	void onTencentDone(int code, int mid) {
		if(code < 0) {
			tencentCode = code;
			errorFlags |= 2;
		} else if (code > 0) {
			tencentCode = code;
			ShareResult result = new ShareResult(2, code, mid);
			results.add(result);
		} else {
			tencentCode = code;
		}
				
		// Tencent and QQ Zone both read PhotoItemView.getQqToken(); here a missing token logs out
		// QQ Zone.
		if((job.request.getShareFlags() & 4) == 4) {
			
			if((job.request.getDoneFlags() & 4) != 4) {
				String token = PhotoItemView.getQqToken();
				if(token == null) {
					onQzoneDone(261, 0);
					ShareManager.getInstance().logoutQzone();
					return;
				}
				
				if(job.mode == 0) {
					MediaItem item = MediaItem.openIfValid(job.request.getMediaId());
					
					String content = buildText(item, "2");
					String toQzone=item.getIntro();
					
					// A blank intro falls back to the default TaskManager's share text, which is
					// emptied when it equals the comment; the built text goes into the comment
					// field instead.
					if(toQzone==null || toQzone.trim().isEmpty()) {
						toQzone = TaskManager.getDefault().getShareText();
						if(toQzone.equals(job.request.getComment()))
							toQzone = "";
					}
					
					callback.setType(4);
					
					PlayInfo playInfo = item.readPudedInfo();
					
					Map params = new HashMap();
					params.put("summary", URLEncoder.encode(toQzone));
					params.put("comment", URLEncoder.encode(content));
					params.put("url", item.getPageUrl(true) + "/2");
					params.put("playurl", playInfo.playUrl);
					params.put("pic", playInfo.picUrl);
					params.put("title", URLEncoder.encode(job.request.getComment()));
					
					String url = "http://www.share-gateway.example/?q=oauth2/qq/qqzone/add_share&token=" + token;
					
					http.post(item.getThumbnail(), url, params);
				} else {
					// Other modes are not posted to QQ Zone; 257 is recorded at once, so finish()
					// reports 265 with that result.
					callback.setType(4);
					onQzoneDone(257, 0);
				}
			} else {
				onQzoneDone(-1, 0);
			}

		} else {
			onQzoneDone(0, 0);
		}		
	}
	
	/**
	 * Passes errorFlags to request.process while state.busy is set, then reports 265 with the list
	 * if any target ended with a positive code, or completion otherwise. For example, Sina -1,
	 * Tencent 0 and QQ Zone 261 give process(1), then 265 with one result.
	 */
	private void finish() {
		ShareJob.state.busy = true;
		job.request.process(errorFlags, ShareJob.state);
		ShareJob.state.busy = false;
		
		if (tencentCode > 0 || sinaCode > 0 || qzoneCode > 0)
			job.notifyResult(265, results);
		else
			job.notifyComplete();
	}
	
	void onQzoneDone(int code, int mid) {
		if(code < 0) {
			qzoneCode = code;
			errorFlags |= 4;
		} else if (code > 0) {
			qzoneCode = code;
			ShareResult result = new ShareResult(4, code, mid);
			results.add(result);
		} else {
			qzoneCode = code;
		}
		
		finish();
	}
	
	/**
	 * One callback serves all three posts; setType switches its target before each post.
	 */
	private void createCallback() {
        callback = new ShareCallback(this, 1);
        http.setCallback(callback);
    }
	
	/**
	 * Stops the HTTP request in flight; nothing here advances the chain or calls finish().
	 */
	public void cancel() {
        http.cancel();
    }
	
}
