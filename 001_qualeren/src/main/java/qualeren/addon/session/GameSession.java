package qualeren.addon.session;

/**
 * The game the add-on runs in. It is ready once SdkHost.init has given the game id.
 */
public final class GameSession {

	private static GameSession instance;

	private String gameId;

	private GameSession() {
	}

	public static GameSession getInstance() {
		if (instance == null) {
			instance = new GameSession();
		}
		return instance;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public String getGameId() {
		return gameId;
	}

	public boolean isReady() {
		return gameId != null;
	}
}
