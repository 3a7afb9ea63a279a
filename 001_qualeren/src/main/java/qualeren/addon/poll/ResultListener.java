/*
 * Callback that receives one ProgressListener2 value as its result.
 */
package qualeren.addon.poll;

public interface ResultListener {

	public void onResult(ProgressListener2 i);
	
}
