/*
 * Callbacks called on the task thread: a whole percentage as work goes on, then completion.
 */
package qualeren.addon.convert;

public interface ProgressListener {
	void onProgress(int progress);
	void onComplete(FfmpegCommandRunner proc, Object value);
}
