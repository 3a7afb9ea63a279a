/*
 * On this event, clears hideFlag and sets suspend state 1, which always shows the windows.
 */
package qualeren.addon.window;

import qualeren.addon.text.VoidTextEvent3;

final class IdleStateListener extends VoidTextEvent3 {

	@Override
	public void onVoidText3() {
		SuspendUtils.hideFlag = false;
		SuspendUtils.setState(1);
	}

}
