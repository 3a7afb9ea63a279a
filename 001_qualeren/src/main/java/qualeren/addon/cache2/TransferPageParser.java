/*
 * SAX handler used by getTransferPage: stores the transferPage attribute of the first describe
 * element in the item. A missing attribute stays null, so the next getTransferPage call parses the
 * file again.
 */
package qualeren.addon.cache2;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class TransferPageParser extends DefaultHandler {
	final MediaItem media;

	TransferPageParser(MediaItem media) {
		this.media = media;
	}

	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		if ("describe".equals(qName)) {
			String transferPage = attributes.getValue("transferPage");
			media.transferPage = transferPage;
			// stop parsing once the element has been read
			throw new SAXException();
		}
	}
}
