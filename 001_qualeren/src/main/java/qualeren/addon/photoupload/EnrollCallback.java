/*
 * Handles each HTTP reply in PhotoEnroller's one-at-a-time enrollment, reading and advancing the
 * enroller's shared pending, index and results fields. Event data 0 means the request failed. Data
 * 1 means there is a JSON reply, where code 0 counts the photo as enrolled.
 */
package qualeren.addon.photoupload;

import qualeren.addon.cache2.LocalCacheEntry;
import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.Callback;
import qualeren.addon.json.JsonObject;
import qualeren.addon.json.JsonException;
import qualeren.addon.util.HttpRequest;

/**
 * <pre>
 * 回调：EnrollCallback
 * 功能：
 *   处理报名HTTP请求的回调
 * </pre>
 * 
 */
class EnrollCallback extends Callback {

	final PhotoEnroller owner;

	EnrollCallback(PhotoEnroller owner) {
		this.owner = owner;
	}

	/**
	 * <pre>
	 * 功能：
	 *   收到报名HTTP请求回调的处理
	 * 参数：
	 *   event    -    AbstractCallback    HTTP事件
	 * 返回值：
	 *   无
	 * 该函数调用了下列函数：
	 *   PhotoEnroller.notifyFailure()
	 *   PhotoEnroller.notifySuccess()
	 *   PhotoEnroller.sendCheck()
	 * 注意：
	 *   无
	 * </pre>
	 */
	@Override
	public void onEvent(AbstractCallback event) {
		// HTTP错误
		if ((Integer) event.getData() == 0) {
			owner.notifyFailure();

		} else if ((Integer) event.getData() == 1) {
			// HTTP正常
			String response = ((HttpRequest) event.getOwner()).getResponse();

			// 根据Json解析报名结果
			try {
				JsonObject doc = new JsonObject(response);
				int code = doc.getInt("code");

				// 报名成功
				if (code == 0) {
					// 清空id，它是区分报名过的图片与未报名的图片的依据。
					LocalCacheEntry item = LocalCacheEntry
							.open((String) owner.pending.get(owner.index));
					// Clearing the id makes a later enroll call put this path straight into
					// results instead of pending.
					item.setId(null);
					owner.results.add(owner.pending.get(owner.index));
				}
				// The index advances on any code, so a rejected photo is skipped and left out of
				// results.
				owner.index++;
				// 所有报名处理完毕
				if (owner.index >= owner.pending.size()) {
					owner.notifySuccess(owner.results);
				}
				// 继续报名
				else {
					owner.sendCheck();
				}

			} catch (JsonException e) {
				owner.notifyFailure();
			}
		}
	}

}
