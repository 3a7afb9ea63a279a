/*
 * Keeps the list of published items in published.xml inside the token's album directory. Each item
 * is a ProgressListener2 with a type, a path and a title. loadPublished parses the file with
 * PublishedXmlParser and returns whatever it collected. savePublished writes the whole list
 * through a temporary file. addPublished loads every entry, appends one and rewrites the whole
 * file.
 */
package qualeren.addon.publish3;

import android.util.Xml;

import qualeren.addon.poll.ProgressListener2;
import qualeren.addon.publish2.PublishPaths;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xmlpull.v1.XmlSerializer;

public class PublishedStore {
	/**
	 * A null filter makes the parser keep both video and photo entries.
	 */
	public static final String typeFilter = null;
	public static ArrayList loadPublished(String token, String type) {
		ArrayList result = new ArrayList();
		String path = PublishPaths.getAlbumDir(token).getPath()
				+ "/published.xml";
		File file = new File(path);
		// With no file the result is an empty list, not an error.
		if (file.exists()) {
			FileInputStream in = null;
			try {
				in = new FileInputStream(file);
			} catch (FileNotFoundException fe) {
			}
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// disable external entities where the parser supports it
			try {
				// Failures to set these features are ignored, so parsers that lack them still load
				// the list.
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (Exception e) {
			}
			SAXParser parser;
			try {
				parser = factory.newSAXParser();
			} catch (ParserConfigurationException e) {
				closeQuietly(in);
				return result;
			} catch (SAXException e) {
				closeQuietly(in);
				return result;
			}
			PublishedXmlParser pxp = new PublishedXmlParser(result, type);
			try {
				// Parse errors are swallowed; entries completed before the error remain, since the
				// parser adds straight into result.
				parser.parse(in, pxp);
			} catch (SAXException e) {
			} catch (IOException e) {
			} finally {
				closeQuietly(in);
			}
		}
		return result;
	}
	private static void closeQuietly(FileInputStream in) {
		if (in != null) {
			try {
				in.close();
			} catch (IOException e) {
			}
		}
	}
	public static void addPublished(String token, ProgressListener2 pl){
		// Loading with the null filter keeps every type, so saving the whole list back loses none
		// of them.
		ArrayList alp = loadPublished(token, typeFilter);
		alp.add(pl);
		savePublished(token, alp);
	}
	/**
	 * The list is written to a temporary file first and replaces the old file only once it is
	 * complete, so a serializer error keeps the old list.
	 */
	public static void savePublished(String token, ArrayList data){
		String filePath = PublishPaths.getAlbumDir(token).getPath() + "/published.xml";
		File useFile = new File(filePath);
		File tempFile = new File(filePath + ".tmp");
		// A stale temporary file from an earlier failed save is removed first.
		if (tempFile.exists()) {
			tempFile.delete();
		}
		FileOutputStream output;
		try {
			// When the temporary file cannot be opened, the save is skipped and published.xml
			// keeps its old content.
			output = new FileOutputStream(tempFile);
		} catch (FileNotFoundException e) {
			return;
		}
		OutputStreamWriter writer;
		try {
			writer = new OutputStreamWriter(output, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return;
		}
		BufferedWriter bw = new BufferedWriter(writer);
		XmlSerializer serializer = Xml.newSerializer();
		boolean written = false;
		try {
			serializer.setOutput(bw);
			serializer.startDocument("UTF-8", true);
			serializer.startTag("", "published");
			Iterator it = data.iterator();
			while(it.hasNext()){
				ProgressListener2 pl = (ProgressListener2)it.next();
				// The element name is the item's type, so only items typed video or photo can be
				// read back by PublishedXmlParser.
				serializer.startTag("", pl.type);
				serializer.attribute("", "path", pl.path);
				serializer.startTag("", "info");
				serializer.attribute("", "title", pl.title);
				serializer.endTag("", "info");
				serializer.endTag("", pl.type);
			}
			serializer.endTag("", "published");
			serializer.endDocument();
			// This is set only after endDocument succeeds; any exception before it leaves the old
			// file in place.
			written = true;
		} catch (Exception e) {
			
		}
		try {
			bw.flush();
			bw.close();
			// The stream is flushed and closed before the rename, so the file that replaces
			// published.xml is complete.
			if (written) {
				tempFile.renameTo(useFile);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
