/*
 * On the recorder's start event, busy is cleared. Only a prepared recording that is not yet paused
 * is then marked paused, and completeListener is notified.
 */
package qualeren.addon.media;

import qualeren.addon.recorder.StartListener;

class PauseCallback implements StartListener
{
	 final MediaController owner; 
	 PauseCallback(MediaController main) {this.owner = main;}

	@Override
	public void onStarted() {
		owner.busy = false;
		if (owner.prepared)
	    {
		  if (!owner.paused)
		  { 
			owner.paused = true;
            if (MediaController.instance.completeListener != null)
            {
            	MediaController.instance.completeListener.onStarted();
            }
		  
		  }	
        }
  }

}
