/*
 * Keeps the list of published items for one beid in published.xml under that beid's published
 * directory. loadPublished parses the file with PublishedXmlHandler and returns whatever items it
 * collected. It returns an empty list if the file is missing or no parser can be created. Parse
 * errors are swallowed, so a damaged file yields the items read before the fault. savePublished
 * writes each item as an element named by its type, with a path attribute and an info child
 * holding the title. addPublished loads the full list, appends one item and saves it.
 */
package qualeren.addon.photoupload;

import android.util.Xml;

import qualeren.addon.model.PublishedItem;
import qualeren.addon.publish.PublishPaths;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xmlpull.v1.XmlSerializer;

public class PublishedStore {

	/**
	 * This is always null, so addPublished loads both video and photo items and the rewrite keeps
	 * both kinds.
	 */
	public static final String typeFilter = null;

	/**
	 * 加载已发布列表
	 * 
	 * @param typeFilter
	 *            视频/照片，可以为null，表示两者都有
	 */
	public static ArrayList loadPublished(String beid, String typeFilter) {
		ArrayList list = new ArrayList();

		String path = PublishPaths.getPublishedDir(beid).getPath()
				+ "/published.xml";
		File file = new File(path);
		if (file.exists()) {
			// 读取文件
			FileInputStream inputStream = null;
			try {
				inputStream = new FileInputStream(file);
			} catch (FileNotFoundException e) {
			}
			// 分析
			SAXParserFactory spf = SAXParserFactory.newInstance();
			SAXParser sp = null;
			try {
				sp = spf.newSAXParser();
			} catch (ParserConfigurationException e) {
				return list;
			} catch (SAXException e) {
				return list;
			}
			PublishedXmlHandler handler = new PublishedXmlHandler(list,
					typeFilter);
			try {
				sp.parse(inputStream, handler);
			} catch (SAXException e) {
			} catch (IOException e) {
			} finally {
				if (inputStream != null) {
					try {
						inputStream.close();
					} catch (IOException e) {
					}
				}
			}
		}

		return list;
	}

	/**
	 * 在已发布列表中添加一项
	 */
	public static void addPublished(String beid, PublishedItem item) {
		// Entries whose files no longer exist are not loaded, so this rewrite also drops them from
		// the file.
		ArrayList list = loadPublished(beid, typeFilter);
		list.add(item);
		savePublished(beid, list);
	}

	/**
	 * 保存已发布列表
	 */
	public static void savePublished(String beid, ArrayList list) {

		String path = PublishPaths.getPublishedDir(beid)
				.getPath() + "/published.xml";
		File file = new File(path);
		File tempFile = new File(path + ".tmp");
		if (tempFile.exists()) {
			// The list is written to a temporary file first and replaces the old file only once
			// it is complete.
			tempFile.delete();
		}

		// 写文件
		FileOutputStream outputStream;
		try {
			outputStream = new FileOutputStream(tempFile);
		} catch (FileNotFoundException e) {
			return;
		}
		OutputStreamWriter streamWriter;
		try {
			streamWriter = new OutputStreamWriter(outputStream, "UTF-8");
		} catch (UnsupportedEncodingException e1) {
			return;
		}
		BufferedWriter writer = new BufferedWriter(streamWriter);
		XmlSerializer serializer = Xml.newSerializer();
		boolean written = false;

		try {
			serializer.setOutput(writer);
			serializer.startDocument("UTF-8", true);
			serializer.startTag("", "published");
			for (PublishedItem item : (ArrayList<PublishedItem>) list) {
				// The element name is the item's type, and the loader only recognises video or
				// photo.
				serializer.startTag("", item.type);
				serializer.attribute("", "path", item.path);
				serializer.startTag("", "info");
				serializer.attribute("", "title", item.title);
				serializer.endTag("", "info");
				serializer.endTag("", item.type);
			}
			serializer.endTag("", "published");
			serializer.endDocument();
			// written stays false if any serializer call throws, and in that case the temporary
			// file is not renamed over the old list.
			written = true;
		} catch (Exception e) {
		}

		try {
			writer.flush();
			writer.close();
			if (written) {
				tempFile.renameTo(file);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
