package qualeren.addon.photoupload;

/**
 * <pre>
 * 任务：EnrollTimeout
 * 用途：启动图片报名超时任务
 * </pre>
 * 
 */
class EnrollTimeout implements Runnable {

	final PhotoEnroller owner;

	EnrollTimeout(PhotoEnroller owner) {
		this.owner = owner;
	}

	/**
	 * <pre>
	 * 功能：
	 *   报名超时，通知失败并取消请求
	 * 参数：
	 *   无   
	 * 返回值：
	 *   无
	 * 该函数被如下函数调用：
	 *   启动它的Handler
	 * 该函数调用了下列函数：
	 *   PhotoEnroller.notifyFailure()
	 * 注意：
	 *   无
	 * </pre>
	 */
	@Override
	public void run() {
		// This does nothing once a result was reported. Failure is reported before the request is
		// cancelled, so a late response is ignored by the running guard.
		if (owner.running) {
			owner.notifyFailure();
			owner.request.cancel();
		}
	}
}
