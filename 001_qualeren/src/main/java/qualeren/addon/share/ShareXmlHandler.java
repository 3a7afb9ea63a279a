/*
 * Turns video and photo elements into DownloadTask entries on job.shareItems. Opening such an
 * element resets the record and keeps its path attribute. A describe element inside supplies
 * title, content, targets and targetsCom. Closing the element checks that the files exist and
 * appends the task. Elements are matched by qualified name, and the pass-through overrides add
 * nothing to DefaultHandler.
 */
package qualeren.addon.share;

import java.io.File;
import java.util.Iterator;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import qualeren.addon.toolkit.FileUtil;
import qualeren.addon.model.DownloadTask;
import qualeren.addon.cache.ShareSession;

class ShareXmlHandler extends DefaultHandler {
	
	private String path;
	private String title;
	private String content;
	private String targets;
	private String targetsCom;
	
	final ShareJob job;
	
	public ShareXmlHandler(ShareJob job)
	{
		super();
		this.job = job;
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
	public void endElement(String uri, String localName, String name) {
		if("video".equals(name) || "photo".equals(name)) {
			// Type 0 is video and 1 is photo; a photo's files are the list ShareSession holds for
			// its path.
			int type = "video".equals(name) ? 0 : 1;
			
			if(type != 0) {
				// 图片：对应的所有文件都必须存在
				Iterator iterator = ShareSession.getInstance().getPaths(path).iterator();
				while(iterator.hasNext()) {
					String cpath = (String) iterator.next();
					if(!new File(cpath).exists())
						return;
				}
			} else {
				// 视频：本地文件必须存在，网络地址除外
				if(!FileUtil.isUrl(path)) {
					File cpath = new File(path);
					if(!cpath.exists())
						return;
				}
			}
			
			// Missing or non-numeric targets stay 0; for example, targets="x" gives 0 rather than
			// an error.
			int ctargets = 0;
			int ctargetsCom = 0;
			
			if(targets != null) {
				try {
		            ctargets = Integer.parseInt(targets);
		        } catch (Exception e) {}
			} 
			
			if(targetsCom != null) {
				try {
					ctargetsCom = Integer.parseInt(targetsCom);
		        } catch (Exception e) {}
			} 
			
			// Reached only when the file checks pass; an item with missing files is dropped
			// without notice.
			job.shareItems.add(new DownloadTask(type, path, title, content, ctargets, ctargetsCom));
			
		}
	}
	
	@Override
	public void startDocument() throws SAXException {
		super.startDocument();
	}
	
	@Override
	public void startElement(String uri, String localName, String name,
			Attributes attributes) {
		if("video".equals(name) || "photo".equals(name)) {
			path = attributes.getValue("path");
			// Reset on each element, so a describe from the previous item never carries over; an
			// item without a describe gets null texts and 0 targets.
			title = null;
			content = null;
			targets = null;
			targetsCom = null;
		} else if("describe".equals(name)) {
			title = attributes.getValue("title");
			content = attributes.getValue("content");
			targets = attributes.getValue("targets");
			targetsCom = attributes.getValue("targetsCom");
		}
		
	}
}
