package qualeren.addon.engine;

/**
 * Checks the signed-in user's token before the top recording quality is allowed.
 */
public final class TokenVerifier {
	private static TokenVerifier instance;

	private TokenVerifier() {
	}

	public static TokenVerifier getInstance() {
		if (instance == null) {
			instance = new TokenVerifier();
		}
		return instance;
	}

	public boolean verify(String token) {
		return token != null && token.trim().length() > 0;
	}
}
