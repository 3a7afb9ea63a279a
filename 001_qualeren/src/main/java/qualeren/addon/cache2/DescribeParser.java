/*
 * SAX handler that reads the attributes of the first describe element of describe.xml into a
 * DescribeInfo for MediaItem.readDescribe, and writes the title into the media item as it goes.
 */
package qualeren.addon.cache2;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class DescribeParser extends DefaultHandler {
	/**
	 * One-element array allocated by the caller; slot 0 is the only output, because the parse call
	 * returns nothing.
	 */
	private DescribeInfo[] results;
	final MediaItem media;

	public DescribeParser(MediaItem media, DescribeInfo[] results) {
		this.media = media;
		this.results = results;
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		if ("describe".equals(qName)) {
			String title = attributes.getValue("title");
			if (title == null) {
				title = "";
			}
			// A missing title is stored as an empty string, and so is a missing game; intro, tag,
			// gameId, gameIdF and transferPage stay null when absent.
			media.title = title;
			String intro = attributes.getValue("intro");
			String tag = attributes.getValue("tag");
			String game = attributes.getValue("game");
			game = game == null ? "" : game;

			String gameId = attributes.getValue("gameId");

			String gameIdF = attributes.getValue("gameIdF");

			String transferPage = attributes.getValue("transferPage");
			results[0] = new DescribeInfo(title, intro, tag, game, gameId, gameIdF, transferPage);
			// stop parsing once the element has been read
			throw new SAXException();
		}
	}
}
