/*
 * Callback interface that receives a new quality level as an integer.
 */
package qualeren.addon.callback;

public interface QualityChangeListener {
	public void onQualityChanged(int quality);
}
