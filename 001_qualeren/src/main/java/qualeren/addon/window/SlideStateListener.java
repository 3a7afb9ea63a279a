/*
 * On this event, clears hideFlag and sets state 5, which shows the windows unless the previous
 * state was 4 or 1.
 */
package qualeren.addon.window;

import qualeren.addon.text.VoidTextEvent2;

final class SlideStateListener extends VoidTextEvent2 {

	@Override
	public void onVoidText2() {
		SuspendUtils.hideFlag = false;
		SuspendUtils.setState(5);
	}

}
