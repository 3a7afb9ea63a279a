/*
 * Clears busy so the next command is accepted, then passes the recorder's upload message to
 * messageListener.
 */
package qualeren.addon.media;

import qualeren.addon.recorder.UploadListener;

class MessageCallback implements UploadListener 
{
	 final MediaController owner;
	 MessageCallback(MediaController main) {this.owner = main;}

@Override
	public void onUploaded(String message) {
		owner.busy = false;
		if (MediaController.instance.messageListener != null)
		{
			MediaController.instance.messageListener.onUploaded(message);
		}
}
}
