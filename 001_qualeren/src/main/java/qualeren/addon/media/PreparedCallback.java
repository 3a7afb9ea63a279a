/*
 * On the file-saved event, busy is cleared. The first time only, the recording is marked prepared
 * and not paused, and readyListener is notified. Width, height and path are not used.
 */
package qualeren.addon.media;

import qualeren.addon.recorder.FileSavedListener;

class PreparedCallback implements FileSavedListener
{
	final MediaController owner;
	PreparedCallback(MediaController main) {this.owner = main;}

	@Override
	public void onFileSaved(int width, int height, String path) {
		owner.busy = false;
    	if (!owner.prepared){ 
    		owner.paused = false;
    		owner.prepared = true;
    		if (MediaController.instance.readyListener != null)
    		{
    			MediaController.instance.readyListener.onStopped();
    		}
    	}
}
}
