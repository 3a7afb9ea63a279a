/*
 * Turns video and photo elements into MediaItem entries appended to the host's mediaItems, as a
 * SAX handler. The start of a media element captures its path and clears the describe fields, and
 * a describe element fills title, content and targets. The end of the media element checks its
 * files and adds the item. For example, a video at an existing local path with describe
 * targets="5" yields MediaItem(0, path, title, content, 5, 0).
 */
package qualeren.addon.share;

import qualeren.addon.account.ShareSdk;
import qualeren.addon.media2.MediaItem;
import qualeren.addon.support.UrlUtil;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class ShareXmlParser extends DefaultHandler {
	private String content;
	private String path;
	private String targets;
	private String targetsCom;
	private String title;
	final ShareManager2 host;

	public ShareXmlParser(ShareManager2 host) {
		super();
		this.host = host;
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
		if ("video".equals(qName) || "photo".equals(qName)) {
			// 0 = video, 1 = photo
			int type = 1;

			if ("video".equals(qName)) {
				type = 0;
			}

			if (type == 0) {
				// A video is kept if its path contains http or names an existing file. A photo
				// path is split into a list, and every file in it must exist, otherwise the item
				// is skipped.
				if (!UrlUtil.containsHttp(path) && !new File(path).exists()) {
					return;
				}
			}
			else {
				List paths = ShareSdk.getAltInstance().parseList(path);

				for (Iterator iterator = paths.iterator(); iterator.hasNext();) {
					String photoPath = (String) iterator.next();

					if (!new File(photoPath).exists()) {
						return;
					}
				}
			}

			int targets1 = 0;

			// Missing or non-numeric targets fall back to 0.
			if (targets != null) {
				try {
					targets1 = Integer.parseInt(targets);
				}
				catch (Exception exception) {
				}
			}

			int targets2 = 0;

			if (targetsCom != null) {
				try {
					targets2 = Integer.parseInt(targetsCom);
				}
				catch (Exception exception) {
				}
			}

			host.mediaItems.add(new MediaItem(type, path, title, content, targets1, targets2));
		}
	}

	@Override
	public void startDocument() throws SAXException {
		super.startDocument();
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		if ("video".equals(qName) || "photo".equals(qName)) {
			path = attributes.getValue("path");
			title = null;
			content = null;
			targets = null;
			targetsCom = null;
		}
		else if ("describe".equals(qName)) {
			title = attributes.getValue("title");
			content = attributes.getValue("content");
			targets = attributes.getValue("targets");
			targetsCom = attributes.getValue("targetsCom");
		}
	}
}
