/*
 * StopListener that RecordManager sets as ReadyRelay's second target; when onStopped fires, it
 * stops the shared EngineSession.
 */
package qualeren.addon.account;

import qualeren.addon.callback.StopListener;
import qualeren.addon.engine.EngineSession;

class RecorderReleaseListener implements StopListener {
	final RecordManager owner;
	
	RecorderReleaseListener(RecordManager owner) {
		this.owner = owner;
	}
	
	@Override
	public void onStopped() {
		EngineSession.getInstance().stop();
	}
}
