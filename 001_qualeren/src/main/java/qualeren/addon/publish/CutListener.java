package qualeren.addon.publish;

import android.os.Message;

import qualeren.addon.ffmpeg.OnDoneListener;
import qualeren.addon.ffmpeg.VideoEditor;

/**
 * The video editor's end of a trim: the done handler finishes the publish step on the main thread.
 */
class CutListener implements OnDoneListener {
	final VideoPublisher owner;

	CutListener(VideoPublisher owner) {
		this.owner = owner;
	}

	@Override
	public void onDone(VideoEditor editor, Object object) {
		new CutDoneHandler(owner).sendMessage(new Message());
	}
}
