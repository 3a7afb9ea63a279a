package qualeren.addon.cache2;

/**
 * The describe element of an item's describe.xml: title, intro, tag, game, game ids and the
 * transfer page. Fields left null are not written.
 */
public class DescribeInfo {
	public String title;
	public String intro;
	public String tag;
	public String game;
	public String gameId;
	public String gameIdF;
	public String transferPage;

	public DescribeInfo(String title, String intro, String tag, String game, String gameId, String gameIdF, String transferPage) {
		this.title = title;
		this.intro = intro;
		this.tag = tag;
		this.game = game;
		this.gameId = gameId;
		this.gameIdF = gameIdF;
		this.transferPage = transferPage;
	}
}
