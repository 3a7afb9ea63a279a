/*
 * SAX handler that stores the transferPage attribute of the first describe element in the Draft's
 * intro field and then ends the parse.
 */
package qualeren.addon.media3;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class DescribeTransferHandler extends DefaultHandler {
    final Draft data;

    DescribeTransferHandler(Draft data) {
        this.data = data;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        if ("describe".equals(qName)) {
            String intro = attributes.getValue("transferPage");
            // Unlike DescribeTitleHandler, a missing attribute is stored as null, not as an empty
            // string.
            this.data.intro = intro;
            // Stop parsing once the element has been read.
            throw new SAXException();
        }
    }
}
