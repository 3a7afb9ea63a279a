/*
 * Receives the outcome of a VideoProcessor operation on the thread of the handler's looper.
 */
package qualeren.addon.convert;

public interface ResultListener {
	void onResult(VideoProcessor proc, Object value);
}
