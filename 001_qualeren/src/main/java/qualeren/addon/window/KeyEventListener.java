/*
 * Resets the suspend state to 0 when the value is 514, 257 or 258. Any other value does nothing.
 */
package qualeren.addon.window;

import qualeren.addon.text.IntTextEvent;

final class KeyEventListener extends IntTextEvent {

	@Override
	public void onIntText(int which) {
		if (which == 514) {
			SuspendUtils.setState(0);
		} else if (which != 261 && which != 262
				&& (which == 258 || which == 257)) {
			SuspendUtils.setState(0);
		}
	}

}
