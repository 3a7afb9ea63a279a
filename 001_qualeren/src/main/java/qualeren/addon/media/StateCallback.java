/*
 * Passes recorder progress values unchanged to stateListener; unlike the other callbacks, it
 * leaves busy as it is.
 */
package qualeren.addon.media;

import qualeren.addon.recorder.ProgressListener;

class StateCallback implements ProgressListener
{
	 final MediaController owner; 
	 StateCallback(MediaController main) {this.owner = main;}

@Override
	public void onProgress(int progress) {
		if (MediaController.instance.stateListener != null)
		{
			MediaController.instance.stateListener.onProgress(progress);
		}
}

}
