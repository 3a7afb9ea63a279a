/*
 * Collects every sub element of a SAX stream as a TimelineItem in the caller's list, converting
 * its cardTime and stay values from seconds to milliseconds and placing the item relative to the
 * Draft's start time. Unlike the single-element handlers it never ends the parse early, so all
 * subtitles are added in document order.
 */
package qualeren.addon.media3;

import java.net.URLDecoder;
import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class SubtitleHandler extends DefaultHandler {
    final Draft data;
    private ArrayList segments;

    public SubtitleHandler(Draft data, ArrayList segments) {
        this.data = data;
        this.segments = segments;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        if ("sub".equals(qName)) {
            String offset = attributes.getValue("cardTime");
            String duration = attributes.getValue("stay");
            String text = attributes.getValue("text");
            String color = attributes.getValue("color");
            // Elements lacking any of cardTime, stay or text are skipped; only color may be
            // absent.
            if (offset != null && duration != null && text != null) {
                // A negative start time counts as zero. Example: start time 5000 and cardTime
                // "1.5" give 6500, while stay "2.25" gives 2250 with no start added.
                long start = this.data.getStartTime() < 0L ? 0L : this.data.getStartTime();
                start += (long) (Float.valueOf(offset).floatValue() * 1000.0F);
                long end = (long) (Float.valueOf(duration).floatValue() * 1000.0F);
                // text is URL-decoded, so "+" becomes a space. A missing color reads as -1 (white).
                TimelineItem segment = new TimelineItem(start, end, color != null ? Integer.valueOf(color) : -1, URLDecoder.decode(text));
                this.segments.add(segment);
            }
        }

    }
}
