/*
 * On a quality change, busy is cleared and any prepared and paused state is dropped. The new
 * quality always goes to stopListener if one is set.
 */
package qualeren.addon.media;

import qualeren.addon.recorder.VideoQualityListener;

class ProgressCallback implements VideoQualityListener
{
	 final MediaController owner; 
	 ProgressCallback(MediaController main){this.owner = main;}

@Override
	public void onQualityChanged(int quality) {
		owner.busy = false;
		if (owner.prepared) {
			owner.prepared = false;
			owner.paused = false;
		}

		if (MediaController.instance.stopListener != null) {
			MediaController.instance.stopListener.onQualityChanged(quality);
		}
	}

}
