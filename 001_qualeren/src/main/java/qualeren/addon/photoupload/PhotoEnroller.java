package qualeren.addon.photoupload;

import android.os.Handler;

import qualeren.addon.cache.AppCore;
import qualeren.addon.cache2.LocalCacheEntry;
import qualeren.addon.callback.Callback;
import qualeren.addon.json.JsonObject;
import qualeren.addon.util.HttpRequest;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * <pre>
 *  组件：PhotoEnroller
 *  功能：图片报名
 *  属性：
 *    listener    结果监听者
 *  方法：
 *    enroll    报名
 * </pre>
 * 
 */
public class PhotoEnroller {

	/** 结果监听者 */
	private ResultListener listener;

	/** 报名中 */
	boolean running = false;
	/** 报名的图片数据 */
	ArrayList results;
	/** 已经发布的图片 */
	ArrayList pending;
	/** 报名序号 */
	int index = 0;
	/** 请求对象 */
	HttpRequest request;
	/** 请求监听 */
	private Callback callback;
	/** 超时处理 */
	private Handler handler;

	/**
	 * <pre>
	 * 功能：
	 *   开始报名
	 * 参数：
	 *   无
	 * 返回值：
	 *   无
	 * 该函数被如下函数调用：
	 *   enroll
	 * 该函数调用了下列函数：
	 *   sendCheck
	 * 注意：
	 *   无
	 * </pre>
	 */
	private void startEnroll() {
		// Each batch restarts at the first pending path. The request and callback are built once
		// and reused.
		index = 0;

		if (request == null) {
			request = new HttpRequest();
			callback = new EnrollCallback(this);
			request.setCallback(callback);
		}

		// Only the first check is sent here. EnrollCallback sends the rest one at a time as
		// responses arrive.
		sendCheck();

		// 10秒后取消正在报名的图片
		if (handler == null) {
			handler = new Handler();
		}
		// One timeout covers the whole batch, not each request. new Handler() binds to the calling
		// thread's Looper, so enroll must run on a thread that has one. An earlier batch's task is
		// removed before posting, and running being false makes a late firing do nothing.
		handler.removeCallbacksAndMessages(null);
		handler.postDelayed(new EnrollTimeout(this), 10000L);
	}

	/**
	 * <pre>
	 * 功能：
	 *   发送确认请求
	 * 参数：
	 *   无
	 * 返回值：
	 *   无
	 * 该函数被如下函数调用：
	 *   startEnroll
	 *   EnrollCallback.onEvent()
	 * 该函数调用了下列函数：
	 *   RequestSigner.sign()
	 * 注意：
	 *   无
	 * </pre>
	 */
	final void sendCheck() {
		LocalCacheEntry item;
		item = LocalCacheEntry.open((String) pending.get(index));

		HashMap<String, String> jsonMap = new HashMap<String, String>();
		jsonMap.put("action", "checkPhoto");
		jsonMap.put("bid", AppCore.getInstance().getBid());
		// The type sent here must match the "12" passed to sign for the key.
		jsonMap.put("type", "12");
		jsonMap.put("id", item.getId());
		jsonMap.put("key", RequestSigner.sign(AppCore.getInstance().getBid(),
				"12"));

		JsonObject json = new JsonObject(jsonMap);
		HashMap<String, String> reqMap = new HashMap<String, String>();
		reqMap.put("metadata", json.toString());

		request.post(null, "http://photo-service.example/bus/photo/enroll.php", reqMap);
	}

	/**
	 * <pre>
	 * 功能：
	 *   报名成功
	 * 参数：
	 *   paths    -    ArrayList    报名成功的图片路径集合
	 * 返回值：
	 *   无
	 * 该函数被如下函数调用：
	 *   enroll
	 *   EnrollCallback.onEvent() 
	 * 该函数调用了下列函数：
	 *   listener.onResult()
	 * 注意：
	 *   无
	 * </pre>
	 */
	final void notifySuccess(ArrayList paths) {
		// The running guard gives the listener at most one result per enroll, whichever of
		// success, failure or timeout comes first.
		if (running) {
			running = false;
			if (listener != null) {
				listener.onResult(true, paths);
			}
		}
	}

	/**
	 * <pre>
	 * 功能：
	 *   报名失败
	 * 参数：
	 *   无
	 * 返回值：
	 *   无
	 * 该函数被如下函数调用：
	 *   EnrollCallback.onEvent() 
	 *   EnrollTimeout.run()
	 * 该函数调用了下列函数：
	 *   listener.onResult()
	 * 注意：
	 *   无
	 * </pre>
	 */
	final void notifyFailure() {
		if (running) {
			running = false;
			if (listener != null) {
				listener.onResult(false, null);
			}
		}
	}

	/**
	 * <pre>
	 * 功能：
	 *   设置结果监听者
	 * 参数：
	 *   listener    -    ResultListener    结果监听者
	 * 返回值：
	 *   无
	 * 该函数被如下函数调用：
	 *   外部
	 * 该函数调用了下列函数：
	 *   无
	 * 注意：
	 *   无
	 * </pre>
	 */
	public void setListener(ResultListener listener) {
		this.listener = listener;
	}

	/**
	 * <pre>
	 * 功能：
	 *   报名（自动识别是否需要报名）
	 * 参数：
	 *   paths      图片路径集合
	 * 返回值：
	 *   无 
	 * 该函数被如下函数调用：
	 *   外部 
	 * 该函数调用了下列函数：
	 *   startEnroll() 
	 *   notifySuccess() 
	 * 注意：
	 *   无
	 * </pre>
	 */
	public void enroll(ArrayList paths) {
		// Calls made while a batch runs are ignored. Paths whose entry has no id need no
		// enrollment and go straight to results.
		if (!running) {
			running = true;
			results = new ArrayList();
			pending = new ArrayList();
			// The elements must be Strings, or the cast fails while iterating.
			for (String path : (ArrayList<String>) paths) {
				LocalCacheEntry item = LocalCacheEntry.open(path);
				if (item.getId() == null) {
					results.add(path);
				} else {
					pending.add(path);
				}
			}

			if (pending.size() > 0) {
				startEnroll();
			} else {
				// An empty or all-done list reports success at once without any request.
				notifySuccess(results);
			}
		}
	}

}
