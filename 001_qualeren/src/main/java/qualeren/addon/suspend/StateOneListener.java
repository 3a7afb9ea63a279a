package qualeren.addon.suspend;

import qualeren.addon.listener.OnTimeListener;

/**
 * Clears suspended and moves to state 1 when hidden.
 */
final class StateOneListener extends OnTimeListener {

	@Override
	public void onHidden() {
		SuspendUtils.suspended = false;
		SuspendUtils.setState2(1);
	}
}
