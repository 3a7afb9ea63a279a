/*
 * On a text event, sets the suspend timeout to 60,000 + 30,000 = 90,000 ms and resets the state to
 * 0.
 */
package qualeren.addon.window;

import qualeren.addon.text.StringTextEvent;

final class MessageStateListener extends StringTextEvent {

	@Override
	public void onStringText(String text) {
		SuspendUtils.timeout = (1 * 60 * 1000 + 30 * 1000);
		SuspendUtils.setState(0);
	}

}
