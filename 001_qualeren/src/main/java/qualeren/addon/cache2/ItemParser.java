/*
 * SAX handler that adds each item element of info.xml to a caller-supplied list as an
 * OrientationItem; unlike the other parsers it never stops early, so the whole document is read.
 */
package qualeren.addon.cache2;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class ItemParser extends DefaultHandler {
	private ArrayList items;
	final MediaItem media;

	public ItemParser(MediaItem media, ArrayList items) {
		this.media = media;
		this.items = items;
	}

	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);
		if ("item".equals(qName)) {
			String time = attributes.getValue("time");
			String ori = attributes.getValue("ori");
			// An item lacking either attribute is skipped rather than added with defaults.
			if (time != null && ori != null) {
				OrientationItem item = new OrientationItem(Long.valueOf(time),
						Integer.valueOf(ori));
				items.add(item);
			}
		}
	}
}
