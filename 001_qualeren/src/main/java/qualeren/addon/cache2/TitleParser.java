/*
 * SAX handler used by getTitle: stores the title attribute of the first describe element in the
 * item, or an empty string when it is missing, so getTitle does not parse again.
 */
package qualeren.addon.cache2;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class TitleParser extends DefaultHandler {
	final MediaItem media;

	TitleParser(MediaItem media) {
		this.media = media;
	}

	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		if ("describe".equals(qName)) {
			String title = attributes.getValue("title");
			title = title == null ? "" : title;
			media.title = title;
			// stop parsing once the element has been read
			throw new SAXException();
		}
	}
}
