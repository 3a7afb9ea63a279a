/*
 * For any message, collapses type 16 to type 512, but only while the timer is enabled.
 */
package qualeren.addon.suspend;

import android.os.Handler;
import android.os.Message;

final class StateRefreshHandler extends Handler {
	@Override
	public void handleMessage(Message msg) {
		if ( SuspendUtils.timerEnabled && (SuspendUtils.type==16) ) 
		{
		    SuspendUtils.setType(512, false);
		}
	}
}
