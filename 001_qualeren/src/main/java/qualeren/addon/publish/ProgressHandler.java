/*
 * Turns each timer tick into a progress report while a publish is running. After trimVideo returns
 * true, progress follows the cutter's fraction scaled to 0–90 and never moves backward. Otherwise
 * it rises by one per tick and stops at 99.
 */
package qualeren.addon.publish;

import android.os.Handler;
import android.os.Message;

class ProgressHandler extends Handler {
	
	final VideoPublisher owner;
	
	ProgressHandler(VideoPublisher owner) {
		this.owner = owner;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// 处理剪切
		if (owner.running) {
			if (owner.cutSucceeded) {
				int progress = (int) (owner.cutter.getProgress() * 90.0F);
				if (progress > owner.progress) {
					owner.progress = progress;
					if (owner.progressListener != null) {
						owner.progressListener
								.onProgress(owner.progress, owner.total);
					}
				}

			} else {
				int progress = owner.progress + 1;
				if (progress < 100) {
					owner.progress = progress;
					if (owner.progressListener != null) {
						owner.progressListener
								.onProgress(owner.progress, owner.total);
					}
				}
			}
		}
	}
}
