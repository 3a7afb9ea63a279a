/*
 * SAX handler used by MediaItem.getGame: copies the game attribute of the first describe element
 * into the item, storing a missing attribute as an empty string.
 */
package qualeren.addon.cache2;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class GameParser extends DefaultHandler {
	final MediaItem media;

	GameParser(MediaItem media) {
		this.media = media;
	}

	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		if ("describe".equals(qName)) {
			String game = attributes.getValue("game");
			game = game == null ? "" : game;
			media.game = game;
			// stop parsing once the element has been read
			throw new SAXException();
		}
	}
}
