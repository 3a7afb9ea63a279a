/*
 * Holds polling state and drives it with a java.util.Timer, whose PollTask posts a message to a
 * PollHandler on each run. The handler then moves tick and notifies progressListener. Listeners
 * must be set through setListeners before start3 for progress to reach anyone.
 */
package qualeren.addon.poll;

import android.os.Handler;

import qualeren.addon.publish.UploadItem;

import java.util.Timer;

public abstract class PollSource {

	public int total;
	public int tick;
	public ProgressListener progressListener;
	protected Timer timer;
	protected PollListener pollListener;
	protected ResultListener resultListener;
	protected boolean stopped;
	protected int period = 500;
	
	abstract public void onPoll(UploadItem source);	
	
	abstract public void onTimeout();
	
	public void setListeners(ResultListener rs, PollListener ps, ProgressListener pl){		
		resultListener = rs;
		pollListener = ps;
		progressListener = pl;
	}
	
	/**
	 * Subclasses may override this to change where PollHandler stops advancing tick; the default
	 * is 100.
	 */
	protected int getMaxTicks() {
		return 100;
	}
	
	public void stop() {

		// A cancelled Timer cannot be scheduled again, so it is cleared and start3 builds a fresh
		// one.
		if (timer != null) {
			timer.cancel();
			timer.purge();
			timer = null;
		}
	}

	public void start3() {
		
		if (timer == null) {
			timer = new Timer();
			PollTask poll = new PollTask(this);
			// The first run comes after period milliseconds, then one every period milliseconds;
			// period is read only here, so a later change needs a restart.
			timer.schedule(poll, period, period);
		}		

	}
	
	/**
	 * Handler() binds to the Looper of the constructing thread, so a PollSource must be created on
	 * a thread that has one.
	 */
	Handler handler = new PollHandler(this);

}
