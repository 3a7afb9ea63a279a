/*
 * A SAX handler that rebuilds published items into the caller's list. A video or photo element
 * records its type, and records its path only when the type passes typeFilter. A nested info
 * element then creates the item with its title, but only if a file still exists at that path. The
 * closing video or photo element appends the pending item. currentItem carries the item between
 * the start and end callbacks, and entries whose file has vanished are dropped.
 */
package qualeren.addon.publish3;

import qualeren.addon.poll.ProgressListener2;

import java.io.File;
import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class PublishedXmlParser extends DefaultHandler{
	private ArrayList results;
	private String typeFilter;
	private ProgressListener2 currentItem;
	private String currentType;
	private String currentPath;
	public PublishedXmlParser(ArrayList results, String typeFilter){
		this.results = results;
		this.typeFilter = typeFilter;
	}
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
		// The pending item is appended only if its type passes the filter, and is then cleared so
		// it cannot be added twice.
		if ("video".equals(qName)) {
			if(typeFilter == null || typeFilter.equals("video")){
				if (currentItem != null) {
					results.add(currentItem);
					currentItem = null;
				}
			}
		} else if ("photo".equals(qName)) {
			if(typeFilter == null || typeFilter.equals("photo")){
				if (currentItem != null) {
					results.add(currentItem);
					currentItem = null;
				}
			}
		}
	}
	@Override
	public void startDocument() throws SAXException {
		super.startDocument();
	}
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) {
		if ("video".equals(qName)) {
			currentType = "video";
			// Resetting the path means an info element inside a filtered-out entry is ignored
			// instead of reusing the previous entry's path.
			currentPath = null;
			if(typeFilter == null || typeFilter.equals("video")){
				currentPath = attributes.getValue("path");
			}
		} else if ("photo".equals(qName))  {
			currentType = "photo";
			currentPath = null;
			if(typeFilter == null || typeFilter.equals("photo")){
				currentPath = attributes.getValue("path");
			}
		}
		else if ("info".equals(qName) && currentPath != null) {
			// The file on disk is checked for every entry, so each load also prunes missing files.
			if (new File(currentPath).exists()) {
				currentItem = new ProgressListener2();
				currentItem.path = currentPath;
				currentItem.title = attributes.getValue("title");
				currentItem.type = currentType;
			}
		
		}
	}
}
