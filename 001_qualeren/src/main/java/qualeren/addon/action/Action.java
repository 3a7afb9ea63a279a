package qualeren.addon.action;

import qualeren.addon.state.StateVoidEvent;

/**
 * A step run when the record manager is released (its slot 11 event).
 */
public abstract class Action extends StateVoidEvent {
	public abstract void perform();

	@Override
	public void onState() {
		perform();
	}
}
