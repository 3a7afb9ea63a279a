/*
 * Downloads an XML document over HTTP GET and parses it with SAX, returning the item list built by
 * XmlConfigHandler. loadSubXml stores the SubtitleView in a static field, and parseStream passes
 * that field to the handler, so the field must be set before parsing starts.
 */
package qualeren.addon.util;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import qualeren.addon.config.XmlConfigHandler;
import qualeren.addon.subtitle.SubtitleView;

public class SubXmlLoader {

    /**
     * Static and shared, so when calls overlap each parse uses whichever view was stored last.
     */
    private static SubtitleView callback;

    private static List parseStream(InputStream inputStream) throws IOException, ParserConfigurationException, SAXException {
        XMLReader xmlReader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
        // Turns off the resolving of external general and parameter entities in the parsed
        // document.
        xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        XmlConfigHandler xmlConfigHandler = new XmlConfigHandler(callback);
        xmlReader.setContentHandler(xmlConfigHandler);
        xmlReader.parse(new InputSource(inputStream));
        return xmlConfigHandler.getItems();
    }

    public static List loadSubXml(String str, SubtitleView subtitleView) throws IOException, ParserConfigurationException, SAXException {
        callback = subtitleView;
        new ArrayList();
        // The request URL is whatever HttpRequest.route returns for the given string.
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(HttpRequest.route(str)).openConnection();
        try {
            // Reads time out after 5000 ms, and the status code is fetched once for the log and
            // again for the check.
            httpURLConnection.setReadTimeout(5000);
            httpURLConnection.setRequestMethod("GET");
            Log.i("&&&&&", "getSubXML:" + httpURLConnection.getResponseCode());
            // Any status other than 200 returns null rather than an empty list, so callers must
            // check for null.
            if (200 != httpURLConnection.getResponseCode()) {
                return null;
            }
            InputStream inputStream = httpURLConnection.getInputStream();
            // The nested finally blocks close the stream before the connection is disconnected,
            // even when parsing throws.
            try {
                return parseStream(inputStream);
            } finally {
                inputStream.close();
            }
        } finally {
            httpURLConnection.disconnect();
        }
    }
}
