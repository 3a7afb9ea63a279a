/*
 * Event sent to the secondary dispatcher after a share result, with the share type as command id.
 */
package qualeren.addon.share;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class ShareStateBackupTask extends Event {

	final ShareManager owner;

	ShareStateBackupTask(ShareManager mgr, EventSource source, Integer cmdId) {
		super(source, cmdId);
		this.owner = mgr;
	}
}
