/*
 * Runs when the check timeout expires; if the task is still running, reports failure, then calls
 * requester.ensureAdds().
 */
package qualeren.addon.publish3;

class TimeoutRunnable implements Runnable{
	final PhotoCheckTask publisher;
	
	TimeoutRunnable(PhotoCheckTask publisher){
		this.publisher = publisher;
	}
	@Override
	public void run(){
		if(publisher.running){
			publisher.notifyFailure();
			publisher.requester.ensureAdds();
		}
	}
}
