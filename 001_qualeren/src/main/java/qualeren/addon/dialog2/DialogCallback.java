/*
 * Told which of a dialog's up to three buttons was pressed. Each method is called after the dialog
 * has already been cancelled.
 */
package qualeren.addon.dialog2;

public interface DialogCallback {

	public void onCancel();

	public void onConfirm();

	public void onThird();
}
