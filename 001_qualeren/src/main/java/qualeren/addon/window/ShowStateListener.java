/*
 * On this event, clears hideFlag and sets state 4, which shows the windows unless the previous
 * state was 5 or 1.
 */
package qualeren.addon.window;

import qualeren.addon.text.VoidTextEvent;

final class ShowStateListener extends VoidTextEvent {

	@Override
	public void onVoidText() {
		SuspendUtils.hideFlag = false;
		SuspendUtils.setState(4);
	}

}
