/*
 * SAX callback that copies the attributes of the first describe element into a DescribeInfo and
 * also caches its title on the draft. readDescribe passes a one-element array to receive the
 * result and treats the exception thrown afterwards as the normal end of parsing.
 */
package qualeren.addon.media3;

import qualeren.addon.cache2.DescribeInfo;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class DescribeHandler extends DefaultHandler
{
    /**
     * A holder owned by the caller; slot 0 stays null if no describe element appears.
     */
    private DescribeInfo[] result;
    final Draft project;
    
    public DescribeHandler(final Draft draft, final DescribeInfo[] result) {
        super();
        project = draft;
        this.result = result;
    }
    
    @Override
    public void startElement(final String s, final String s2, final String s3, final Attributes attributes) throws SAXException {
        if ("describe".equals(s3)) {
            String title = attributes.getValue("title");
            // A missing title or game becomes an empty string; intro, tag and the id and page
            // attributes stay null when absent.
            if (title == null) {
                title = "";
            }
            this.project.title = title;
            final String intro = attributes.getValue("intro");
            final String tag = attributes.getValue("tag");
            String game = attributes.getValue("game");
            if (game == null) {
                game = "";
            }
            final String gameId = attributes.getValue("gameId");
            final String gameIdF = attributes.getValue("gameIdF");
            final String transferPage = attributes.getValue("transferPage");
            this.result[0] = new DescribeInfo(title, intro, tag, game, gameId, gameIdF, transferPage);
            // Stop parsing once the describe element has been read
            throw new SAXException();
        }
    }
}
