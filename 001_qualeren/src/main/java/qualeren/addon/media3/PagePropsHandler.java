/*
 * Copies five attributes of the first puded element (page, swf, pic, title and id) into the
 * Draft's pudedInfo, substituting an empty string for each missing one, then ends the parse. Other
 * elements are ignored, so a document without puded leaves pudedInfo untouched.
 */
package qualeren.addon.media3;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class PagePropsHandler extends DefaultHandler {
    final Draft data;

    PagePropsHandler(Draft data) {
        this.data = data;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        String page;
        String pic;
        String title;
        String id;
        if ("puded".equals(qName)) {
            page = attributes.getValue("page");
            if (page == null) {
                page = "";
            }

            String swf = attributes.getValue("swf");
            if (swf == null) {
                swf = "";
            }

            pic = attributes.getValue("pic");
            if (pic == null) {
                pic = "";
            }

            title = attributes.getValue("title");
            if (title == null) {
                title = "";
            }

            id = attributes.getValue("id");
            if (id == null) {
                id = "";
            }

            // All five fields are assigned together after defaulting, so this handler never writes
            // a null; pudedInfo itself must already exist on the Draft.
            this.data.pudedInfo.page = page;
            this.data.pudedInfo.swf = swf;
            this.data.pudedInfo.pic = pic;
            this.data.pudedInfo.title = title;
            this.data.pudedInfo.id = id;
            // Stop parsing once the element has been read.
            throw new SAXException();
        }

    }
}
