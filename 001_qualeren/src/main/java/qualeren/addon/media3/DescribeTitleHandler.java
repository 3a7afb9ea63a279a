/*
 * SAX handler that copies the title attribute of the first describe element into the shared Draft,
 * using an empty string when the attribute is absent.
 */
package qualeren.addon.media3;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class DescribeTitleHandler extends DefaultHandler {
    final Draft data;

    DescribeTitleHandler(Draft data) {
        this.data = data;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        if ("describe".equals(qName)) {
            String title = attributes.getValue("title");
            if (title == null) {
                title = "";
            }

            // Only the first describe element counts; if none occurs, the Draft's title keeps its
            // earlier value.
            this.data.title = title;
            // Stop parsing once the element has been read.
            throw new SAXException();
        }
    }
}
