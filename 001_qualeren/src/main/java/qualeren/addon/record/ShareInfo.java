package qualeren.addon.record;

import android.graphics.Bitmap;

import qualeren.addon.account.RecordController;
import qualeren.addon.media3.Draft;

/**
 * What the share screen shows of one recording: its draft (media3.Draft) under the names the
 * screen calls.
 */
public final class ShareInfo {

	final Draft draft;

	private ShareInfo(Draft draft) {
		this.draft = draft;
	}

	/**
	 * null when dir holds no valid recording.
	 */
	public static ShareInfo load(String dir) {
		Draft draft = Draft.openValid(dir);
		return draft == null ? null : new ShareInfo(draft);
	}

	/**
	 * 3 once the recording is published (online, or uploaded: the upload gave it its page's id).
	 */
	public int getType() {
		return draft.loadPudedInfo().id != null ? 3 : draft.getType();
	}

	public String getGameName() {
		return RecordController.getMainInstance().getTag();
	}

	public String getShareUrl(boolean share) {
		return draft.getShareText(share);
	}

	public String getTitle() {
		return draft.readTitle();
	}

	public String getDescription() {
		return draft.getIntro();
	}

	public Bitmap getPreviewBitmap() {
		return draft.getThumbnail2();
	}

	public Bitmap getThumbnail() {
		return draft.getVideoThumbnail();
	}

	public String getCoverPath() {
		return draft.getThumbnail();
	}

	public Draft getDraft() {
		return draft;
	}
}
