/*
 * Adds each voice element whose path names an existing file to the caller's list as a
 * MediaSegment, passing time, start, stay and duration through as longs with no unit conversion.
 * Parsing runs to the end, so all qualifying voices are kept in document order.
 */
package qualeren.addon.media3;

import java.io.File;
import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class VoiceHandler extends DefaultHandler {
    final Draft data;
    private ArrayList segments;

    public VoiceHandler(Draft data, ArrayList segments) {
        this.data = data;
        this.segments = segments;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        if ("voice".equals(qName)) {
            String time = attributes.getValue("time");
            String offset = attributes.getValue("start");
            String stay = attributes.getValue("stay");
            String duration = attributes.getValue("duration");
            String voicePath = attributes.getValue("path");
            // Only time and path are checked for presence; the file check drops entries whose
            // audio is no longer on disk.
            if (time != null && voicePath != null && new File(voicePath).exists()) {
                MediaSegment segment = new MediaSegment(Long.valueOf(time), Long.valueOf(offset), Long.valueOf(stay), Long.valueOf(duration), voicePath);
                this.segments.add(segment);
            }
        }

    }
}
