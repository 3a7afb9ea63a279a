/*
 * Handles recorder errors for MediaController. Busy is always cleared. Only if a recording was
 * prepared are prepared and paused reset, and then the path, reason and extra code go to
 * errorListener.
 */
package qualeren.addon.media;

import qualeren.addon.recorder.ErrorListener;

class ErrorCallback implements ErrorListener
{
	 final MediaController owner; 
	 ErrorCallback(MediaController main) {this.owner = main;}

	@Override
	public void onError(int reason, int param1, String param2) {
		owner. busy = false;
		if (owner.prepared)
		{
			owner. prepared = false;
			owner. paused = false;
			
				if (MediaController.instance.errorListener != null)
				{
					MediaController.instance.errorListener.onFileSaved(param2, reason, param1);
				}
		}
	}
	
}
