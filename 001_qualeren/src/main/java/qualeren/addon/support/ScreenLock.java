/*
 * Singleton that switches the suspend window into a locked or unlocked type. Both enable and
 * disable do nothing unless the RecordManager is ready, and each enables SuspendUtils before
 * setting the type. enable picks a type from the head-record mode; disable always sets the same
 * type.
 */
package qualeren.addon.support;

import qualeren.addon.account.RecordManager;
import qualeren.addon.config.AppConfig;
import qualeren.addon.window.SuspendUtils;

public final class ScreenLock
{
	
	private static ScreenLock instance;
	
	private boolean active = false;
	
	private ScreenLock()
	{
		
	}
	
	public final static ScreenLock getInstance()
	{
		if(instance==null)
			instance = new ScreenLock();
		return instance;
	}
	
	private boolean ensureReady(){
		RecordManager record = RecordManager.getInstance();
		if(!record.isReady())
			return false;
		if(!SuspendUtils.isEnabled()){
			SuspendUtils.enable();
		}
		return true;
	}
	
	public final void enable(){
		if(!ensureReady())
			return;
		if(AppConfig.isHeadRecordMode()){
			SuspendUtils.setType(16, false);
		} else {
			SuspendUtils.setType(4096, false);
		}
		active = true;
	}
	
	public final void disable(){
		if(!ensureReady())
			return;
		SuspendUtils.setType(256, false);
		active = false;
	}

}
