/*
 * Reads the first orientation element of a SAX stream into the shared Draft: start and end times,
 * normal, type, width, height and duration. Each attribute is parsed as a decimal number, and a
 * missing one leaves a marker value so absent can be told from present. The handler ends the parse
 * as soon as that element is done, so later orientation elements are never seen.
 */
package qualeren.addon.media3;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class OrientationHandler extends DefaultHandler {
    final Draft data;

    OrientationHandler(Draft data) {
        this.data = data;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        // Both locals are reused: end first holds the start attribute, and normal holds each of
        // the int attributes in turn.
        String end;
        String normal;
        if ("orientation".equals(qName)) {
            end = attributes.getValue("start");
            if (end != null) {
                // A non-numeric value makes Long.valueOf throw NumberFormatException, which
                // propagates out of startElement rather than ending the parse through
                // SAXException.
                this.data.startTime = Long.valueOf(end).longValue();
            } else {
                // Absent times, like the absent int fields below, are stored as -1.
                this.data.startTime = -1L;
            }

            end = attributes.getValue("end");
            if (end != null) {
                this.data.endTime = Long.valueOf(end).longValue();
            } else {
                this.data.endTime = -1L;
            }

            normal = attributes.getValue("normal");
            if (normal != null) {
                this.data.normal = Integer.valueOf(normal).intValue();
            } else {
                this.data.normal = -1;
            }

            normal = attributes.getValue("type");
            if (normal != null) {
                this.data.orientationType = Integer.valueOf(normal).intValue();
            } else {
                this.data.orientationType = -1;
            }

            normal = attributes.getValue("width");
            if (normal != null) {
                this.data.width = Integer.valueOf(normal).intValue();
            } else {
                this.data.width = -1;
            }

            normal = attributes.getValue("height");
            if (normal != null) {
                this.data.height = Integer.valueOf(normal).intValue();
            } else {
                this.data.height = -1;
            }

            normal = attributes.getValue("duration");
            if (normal != null) {
                this.data.duration = Integer.valueOf(normal).intValue();
            } else {
                // Duration is the only field whose default is 0 rather than -1.
                this.data.duration = 0;
            }

            // Stop parsing once the element has been read.
            throw new SAXException();
        }
    }
}
