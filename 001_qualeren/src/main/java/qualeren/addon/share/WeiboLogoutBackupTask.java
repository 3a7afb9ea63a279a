/*
 * Event sent to the secondary dispatcher when clearAuth wipes a share type's authorization.
 */
package qualeren.addon.share;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class WeiboLogoutBackupTask extends Event {

	final ShareManager owner;

	WeiboLogoutBackupTask(ShareManager mgr, EventSource source, Integer cmdId) {
		super(source, cmdId);
		this.owner = mgr;
	}
}
