/*
 * SAX callback that turns each item element of info.xml into an OrientationItem and appends it to
 * a list owned by the caller. readItems passes it a new list and returns that list after parsing.
 */
package qualeren.addon.media3;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class OrientationItemHandler extends DefaultHandler
{
    private ArrayList items;
    final Draft project;
    
    public OrientationItemHandler(final Draft draft, final ArrayList items) {
        super();
        project = draft;
        this.items = items;
    }
    
    @Override
    public void startElement(final String s, final String s2, final String s3, final Attributes attributes) throws SAXException {
        super.startElement(s, s2, s3, attributes);
        if ("item".equals(s3)) {
            final String value = attributes.getValue("time");
            final String value2 = attributes.getValue("ori");
            // An item that lacks either time or ori is skipped rather than added with defaults.
            if (value != null && value2 != null) {
                final OrientationItem e = new OrientationItem(Long.valueOf(value), Integer.valueOf(value2));
                this.items.add(e);
            }
        }
    }
}
