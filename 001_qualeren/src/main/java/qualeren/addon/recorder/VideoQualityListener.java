package qualeren.addon.recorder;

public interface VideoQualityListener {
	/**
	 * Receives arg1 of quality events.
	 */
	public void onQualityChanged(int quality);
}
