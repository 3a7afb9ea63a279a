/*
 * Receives the result of DialogFactory's confirm dialog: onConfirm for the OK button, onCancel for
 * the cancel button.
 */
package qualeren.addon.videolist;

public interface DialogCallback {
	void onConfirm();
	void onCancel();
}
