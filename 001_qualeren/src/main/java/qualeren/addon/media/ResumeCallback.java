/*
 * On the recorder's stop event, busy is cleared. Only for a prepared recording that was paused is
 * paused cleared and progressListener.onPaused called.
 */
package qualeren.addon.media;

import qualeren.addon.recorder.StopListener;

class ResumeCallback implements StopListener
{
	 final MediaController owner; 
	 ResumeCallback(MediaController main) {this.owner = main;}

	@Override
	public void onStopped() {
		owner.busy = false;
		if (owner.prepared)
	    {
		  if (owner.paused)
		  { 	  
			owner.paused = false;
			if (MediaController.instance.progressListener != null)
            {
            	MediaController.instance.progressListener.onPaused();
            }		
		  }
        }
  }

}
