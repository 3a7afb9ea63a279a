/*
 * Callback that receives the quality level of the row the user clicked.
 */
package qualeren.addon.quality;

public interface QualitySelectListener{
	public void onQualitySelected(int quality);
}
