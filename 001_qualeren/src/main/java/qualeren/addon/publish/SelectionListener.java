package qualeren.addon.publish;

/**
 * Runs the cut of the selected range off the main thread.
 */
class SelectionListener extends Thread {
	final VideoPublisher owner;

	SelectionListener(VideoPublisher owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.cutVideo();
	}
}
