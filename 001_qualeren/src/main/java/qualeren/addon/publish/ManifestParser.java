/*
 * SAX handler that turns a manifest into upload tasks for its PublishManager. A describe element
 * sets the wifi flag and file, which the video and photo elements after it share. The start of
 * each video or photo element records its path and bid. At its end, an item is added to the
 * owner's tasks only if the file at path exists; otherwise the describe file is deleted if
 * present.
 */
package qualeren.addon.publish;

import java.io.File;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import qualeren.addon.toolkit.FileUtil;

class ManifestParser extends DefaultHandler {
    final PublishManager owner;
    private String wifi;
    private String file;
    private String bid;
    private String path;

    public ManifestParser(PublishManager owner) { this.owner = owner; }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        super.characters(ch, start, length);
    }

    @Override
    public void endDocument() throws SAXException {
        super.endDocument();
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        // Uses path set by the matching start tag and wifi and file from an earlier describe;
        // these fields carry over from one element to the next.
        if("video".equals(qName) || "photo".equals(qName)) {
            File ff = new File(path);
            if(!ff.exists()) {
                ff = new File(file);
                if(ff.exists()) {
                    FileUtil.deleteRecursively(ff);
                }
            } else {
                // Any wifi value other than "1" gives false.
                boolean maybes = wifi.equals("1") ? true : false;
                // Index 0 makes UploadItem a video and 1 a photo.
                int index = "video".equals(qName) ? 0 : 1;
                owner.tasks.add(new UploadItem(owner, index, maybes, file, path, bid));
            }
        }
    }

    @Override
    public void startDocument() throws SAXException {
        super.startDocument();
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        if("video".equals(qName) || "photo".equals(qName)) {
            path = attributes.getValue("path");
            bid = attributes.getValue("bid");
        } else if("describe".equals(qName)) {
            wifi = attributes.getValue("wifi");
            file = attributes.getValue("file");
        }
    }
}
