package qualeren.addon.model;

/**
 * Hears publish.VideoPublisher's progress: the percent and the stage count (1 while cutting).
 */
public interface PublishProgressListener {
	void onProgress(int progress, int total);
}
