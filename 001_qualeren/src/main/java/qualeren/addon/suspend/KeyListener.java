/*
 * Sets the shared state to 0 for error types 514, 257 and 258; types 261, 262 and any others leave
 * it as it is.
 */
package qualeren.addon.suspend;

import qualeren.addon.callback.OnAudioListener;

final class KeyListener extends OnAudioListener {

	@Override
	public void onError(int type) {
		if (type == 514) {
			SuspendUtils.setState2(0);
		} else if (type == 261 || type == 262) {
		    
		} else if (type == 258 || type == 257) {
		    SuspendUtils.setState2(0);
		}
	}
}
