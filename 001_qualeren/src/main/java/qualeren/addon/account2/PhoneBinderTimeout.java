package qualeren.addon.account2;

/**
 * Ends a password change still waiting after 20 s with 4097.
 */
class PhoneBinderTimeout implements Runnable {
	final PhoneBinder binder;

	PhoneBinderTimeout(PhoneBinder binder) {
		this.binder = binder;
	}

	@Override
	public void run() {
		if (binder.active) {
			binder.retryCount = 3;
			binder.retryOrReport(4097);
		}
	}
}
