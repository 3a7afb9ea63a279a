package qualeren.addon.account2;

/**
 * Ends a e-mail binding still waiting after 20 s with 1025.
 */
class EmailBinderTimeout implements Runnable {
	final EmailBinder binder;

	EmailBinderTimeout(EmailBinder binder) {
		this.binder = binder;
	}

	@Override
	public void run() {
		if (binder.active) {
			binder.retryCount = 3;
			binder.retryOrReport(1025);
		}
	}
}
