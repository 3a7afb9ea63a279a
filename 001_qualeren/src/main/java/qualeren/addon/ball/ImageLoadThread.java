/*
 * Loads a thumbnail for the current text off the main thread, then sends message 0 to the owner's
 * handler; a null text, invalid item or missing thumbnail sends nothing.
 */
package qualeren.addon.ball;

import android.graphics.Bitmap;

import qualeren.addon.cache2.MediaItem;

class ImageLoadThread extends Thread {
	final StopListener owner;
	ImageLoadThread(StopListener main) {
		this.owner = main;
	}
	
	@Override
	public void run() {
		if (this.owner.owner.currentText != null) {
			MediaItem item = MediaItem.openIfValid(this.owner.owner.currentText);
			if (item != null) {
				Bitmap bmp = item.getThumbnail();
				if (bmp != null) {
					// Stored before the message is sent, so whatever handles message 0 finds it
					// set.
					this.owner.owner.thumbnail = bmp;
					this.owner.owner.handler.sendEmptyMessage(0);
				}
			}
		}
	}
}
