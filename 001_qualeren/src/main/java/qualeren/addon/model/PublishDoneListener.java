package qualeren.addon.model;

/**
 * Hears that publish.VideoPublisher has cut (or copied) the video it was given.
 */
public interface PublishDoneListener {
	void onDone(Object result);
}
