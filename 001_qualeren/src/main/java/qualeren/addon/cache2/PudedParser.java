/*
 * SAX handler used by readPudedInfo: copies page, swf and pic from the first puded element into
 * the item's pudedInfo object, which the caller must create before parsing.
 */
package qualeren.addon.cache2;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class PudedParser extends DefaultHandler {
	final MediaItem media;

	PudedParser(MediaItem media) {
		this.media = media;
	}

	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		if ("puded".equals(qName)) {
			String page = attributes.getValue("page");
			page = page == null ? "" : page;
			String swf = attributes.getValue("swf");
			swf = swf == null ? "" : swf;
			String pic = attributes.getValue("pic");
			pic = pic == null ? "" : pic;
			// Missing attributes become empty strings, never null.
			media.pudedInfo.page = page;
			media.pudedInfo.swf = swf;
			media.pudedInfo.pic = pic;
			// stop parsing once the element has been read
			throw new SAXException();
		}
	}
}
