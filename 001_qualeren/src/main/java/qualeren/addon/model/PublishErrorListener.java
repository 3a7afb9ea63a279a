package qualeren.addon.model;

/**
 * Hears that publish.VideoPublisher failed: what is the queue error code (258 no video), arg and
 * message tell more.
 */
public interface PublishErrorListener {
	void onError(int what, int arg, String message);
}
