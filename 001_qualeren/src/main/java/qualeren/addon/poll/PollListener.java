/*
 * Callback that receives an index, a total and an endpoint string.
 */
package qualeren.addon.poll;

public interface PollListener {

	public void onUpdate(int i, int total, String endpoint);
	
}
