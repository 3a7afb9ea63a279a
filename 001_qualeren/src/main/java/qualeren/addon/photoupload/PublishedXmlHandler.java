/*
 * Collects PublishedItem objects into the caller's list during a SAX parse of published.xml. A
 * video or photo start tag records its type and, when it passes the filter, its path. The
 * following info tag builds the item only if that path names an existing file, and the closing
 * video or photo tag adds it. A null filter accepts both types.
 */
package qualeren.addon.photoupload;

import qualeren.addon.model.PublishedItem;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class PublishedXmlHandler extends DefaultHandler {

	private String currentType; // 视频/照片
	private String currentPath;
	/**
	 * This is set by an info tag and cleared once added; when the type fails the filter the path
	 * is null, so no item is ever built.
	 */
	private PublishedItem currentItem;
	private ArrayList items;
	private String typeFilter;

	/**
	 * 构造器。
	 * 
	 * @param typeFilter
	 *            视频/照片，可以为null，表示两者都有
	 */
	public PublishedXmlHandler(ArrayList items, String typeFilter) {
		this.items = items;
		this.typeFilter = typeFilter;
	}

	// 不解析外部实体
	@Override
	public InputSource resolveEntity(String publicId, String systemId) {
		// Every external entity resolves to empty input, so the parser reads no outside file or
		// URL.
		return new InputSource(new StringReader(""));
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		super.characters(ch, start, length);
	}

	@Override
	public void endDocument() throws SAXException {
		super.endDocument();
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		if ("video".equals(qName)) {
			if (typeFilter == null || typeFilter.equals("video")) {
				if (currentItem != null) {
					items.add(currentItem);
					currentItem = null;
				}
			}
		} else if ("photo".equals(qName)) {
			if (typeFilter == null || typeFilter.equals("photo")) {
				if (currentItem != null) {
					items.add(currentItem);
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
			currentPath = null;
			if (typeFilter == null || typeFilter.equals("video")) {
				currentPath = attributes.getValue("path");
			}
		} else if ("photo".equals(qName)) {
			currentType = "photo";
			currentPath = null;
			if (typeFilter == null || typeFilter.equals("photo")) {
				currentPath = attributes.getValue("path");
			}
		} else if ("info".equals(qName)) {
			// An entry whose file has been deleted produces no item and is silently left out.
			if (currentPath != null && new File(currentPath).exists()) {

				currentItem = new PublishedItem();
				currentItem.path = currentPath;
				currentItem.title = attributes.getValue("title");
				currentItem.type = currentType;

			}

		}
	}
}
