/*
 * SAX handler that loadOrientation uses to fill a MediaItem's timing, size and type fields from
 * the orientation element of info.xml.
 */
package qualeren.addon.cache2;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class OrientationParser extends DefaultHandler {
	final MediaItem media;

	OrientationParser(MediaItem media) {
		this.media = media;
	}

	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);
		if ("orientation".equals(qName)) {
			// Every field is overwritten: a missing attribute resets it to -1, or duration to 0,
			// so values held in memory before the load are lost. For start="1500" with no end,
			// startTime becomes 1500 and endTime -1.
			String start = attributes.getValue("start");
			media.startTime = start != null ? Long.valueOf(start) : -1L;
			String end = attributes.getValue("end");
			media.endTime = end != null ? Long.valueOf(end) : -1L;
			String normal = attributes.getValue("normal");
			media.normal = normal != null ? Integer.valueOf(normal) : -1;
			String type = attributes.getValue("type");
			media.type = type != null ? Integer.valueOf(type) : -1;
			String width = attributes.getValue("width");
			media.width = width != null ? Integer.valueOf(width) : -1;
			String height = attributes.getValue("height");
			media.height = height != null ? Integer.valueOf(height) : -1;
			String duration = attributes.getValue("duration");
			media.duration = duration != null ? Integer.valueOf(duration) : 0;

			// stop parsing once the element has been read
			throw new SAXException();
		}
	}
}
