/*
 * Countdown guard for a status request: each tick cancels the timer once the request has stopped
 * running, so onFinish only runs when the request outlasts the whole countdown. In that case the
 * request is cancelled and the saved value is loaded.
 */
package qualeren.addon.recording;

import android.os.CountDownTimer;

import qualeren.addon.util.HttpRequest;

class RetryTimer extends CountDownTimer {
	final OriginalManager owner;
	private String key;
	private HttpRequest request;
	
	public RetryTimer(final OriginalManager owner, long millisInFuture, long countDownInterval, String key, HttpRequest request) {
		super(millisInFuture, countDownInterval);
		this.owner = owner;
		this.key = key;
		this.request = request;
	}

	@Override
	public void onFinish() {
		if (this.request != null && this.request.isRunning()) {
			this.request.cancel();
			owner.loadOriginal(key);
		}
	}

	@Override
	public void onTick(long millisUntilFinished) {
		if (!this.request.isRunning()) {
			cancel();
		}
	}
}
