package qualeren.addon.account2;

/**
 * Ends a LoginChecker that is still waiting after 20 s with base + 2.
 */
class LoginCheckerTimeout implements Runnable {
	final LoginChecker checker;

	LoginCheckerTimeout(LoginChecker checker) {
		this.checker = checker;
	}

	@Override
	public void run() {
		if (checker.active) {
			checker.retryCount = 3;
			checker.retryOrReport(2);
		}
	}
}
