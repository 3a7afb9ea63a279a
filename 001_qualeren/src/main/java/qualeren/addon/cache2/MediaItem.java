/*
 * Represents one cached recording kept as a directory whose metadata lives in three XML files:
 * info.xml for timing, size, type and orientation samples, describe.xml for title and descriptive
 * fields, and pudedinfo.xml for page, swf and pic. Numeric fields start as unknown and are filled
 * lazily from info.xml by loadOrientation, which runs at most once per instance; setStartTime,
 * setEndTime and setDuration trigger that load before assigning so it cannot overwrite them later.
 * Reads use small SAX handlers that end the parse by throwing SAXException, which is caught and
 * ignored here. Writes replace a file through XmlSerializer, emitting only attributes that hold
 * values.
 */
package qualeren.addon.cache2;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.util.Xml;

import qualeren.addon.cache.CacheManager;
import qualeren.addon.model.CheckChangeListener;
import qualeren.addon.callback.CallbackHost;
import qualeren.addon.registry.CallbackHostRegistry;
import qualeren.addon.storage.AppStorage;
import qualeren.addon.url.PageUrlBuilder;
import qualeren.addon.toolkit.BitmapUtils;
import qualeren.addon.util.DensityUtil;

import com.qualeren.shareplus.kit.store.ItemInfo;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xmlpull.v1.XmlSerializer;

public class MediaItem extends CacheEntry {
    /**
     * Static, so one host serves all instances; setStartTime and setEndTime dispatch their
     * callbacks on it.
     */
    public static final CallbackHost callbackHost;
    /**
     * Last value stored by savePudedInfo or readPudedInfo; PudedParser writes into this object
     * while parsing, so readPudedInfo must create it before the parse.
     */
    CheckChangeListener pudedInfo;
    /**
     * Weak, so the decoded thumbnail can be collected; getThumbnail rebuilds it when the reference
     * is cleared or the bitmap is recycled.
     */
    private WeakReference bitmapRef;
    /**
     * Cached from describe.xml by getTitle, getTransferPage and getGame; null means not read yet.
     */
    String title;
    String transferPage;
    String game;
    /**
     * type, width, height, startTime, endTime and normal use -1 for unknown, and saveOrientation
     * leaves such values out of info.xml.
     */
    int type;
    int width;
    int height;
    long startTime;
    long endTime;
    int normal;
    /**
     * 0 means unknown; getDuration then asks MediaMetadataRetriever, unless getState() is 3.
     */
    int duration;
    /**
     * True once loadOrientation has run, whether or not info.xml existed.
     */
    private boolean parsed;
    
    /**
     * Private: instances come from open or openIfValid, which check that the directory exists
     * first. Nothing is read from disk here.
     */
    private MediaItem(String mediaItemPath) {
        super();
        this.type = -1;
        this.width = -1;
        this.height = -1;
        this.startTime = -1L;
        this.endTime = -1L;
        this.normal = -1;
        this.duration = 0;
        this.parsed = false;
        this.dir = mediaItemPath;
    }

    /**
     * Fills the numeric fields from the orientation element of info.xml through OrientationParser.
     * A missing file or a parser that cannot be created leaves the -1 and 0 defaults in place.
     */
    private void loadOrientation() {
        // Set before any I/O, so an absent or unreadable file is not read again on the next getter
        // call.
        this.parsed = true;
        String path = this.getInfoPath();
        File file = new File(path);
        if (file.exists()) {
            FileInputStream in = null;

            try {
                in = new FileInputStream(file);
            }
            catch (FileNotFoundException e) {
            }

            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parser;

            try {
                parser = factory.newSAXParser();
            }
            catch (ParserConfigurationException | SAXException e) {
                closeQuietly(in);
                return;
            }

            OrientationParser orParser = new OrientationParser(this);

            try {
                // OrientationParser throws SAXException right after the orientation element; that
                // exception lands in the empty catch below.
                parser.parse(in, orParser);
            }
            catch (SAXException | IOException e) {
            }
            finally {
                closeQuietly(in);
            }
        }
    }

    /**
     * Returns null when the path is missing or is a plain file; none of the XML files is checked.
     */
    public static MediaItem open(String mediaItemPath) {
        File directory = new File(mediaItemPath);
        return directory.exists() && directory.isDirectory() ? new MediaItem(mediaItemPath) : null;
    }

    /**
     * Like open, but discards directories whose content looks unusable: unless getState() is 3, an
     * item that isEmpty2 reports as empty, or whose duration resolves to 0, is handed to
     * deleteAsync and null is returned. The getDuration call here may load info.xml and query the
     * media file.
     */
    public static MediaItem openIfValid(String mediaItemPath) {
        File directory = new File(mediaItemPath);
        MediaItem mi = null;
        if (directory.exists() && directory.isDirectory()) {
            mi = new MediaItem(mediaItemPath);
            if (mi.getState() != 3 && (mi.isEmpty2() || mi.getDuration() == 0)) {
                deleteAsync(mediaItemPath, 0, false);
                mi = null;
            }
        }

        return mi;
    }

    /**
     * Parses describe.xml with DescribeParser and returns its result, or null when the file is
     * missing, the parser cannot be created, reading fails, or no describe element is found. As a
     * side effect the cached title is replaced with the file's value.
     */
    public DescribeInfo readDescribe() {
        DescribeInfo describeInfo = null;
        String path = this.dir + "/describe.xml";
        File file = new File(path);
        if (file.exists()) {
            FileInputStream in = null;

            try {
                in = new FileInputStream(file);
            }
            catch (FileNotFoundException e) {
            }

            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parser;

            try {
                parser = factory.newSAXParser();
            }
            catch (ParserConfigurationException | SAXException e) {
                closeQuietly(in);
                return describeInfo;
            }

            // DescribeParser writes into slot 0; it stays null if no describe element is seen.
            DescribeInfo[] dis = new DescribeInfo[1];
            DescribeParser describeParser = new DescribeParser(this, dis);

            try {
                // The SAXException that DescribeParser throws on success is ignored below, while
                // an IOException returns null without reading the slot.
                parser.parse(in, describeParser);
            }
            catch (SAXException e) {
            }
            catch (IOException e) {
                return describeInfo;
            }
            finally {
                closeQuietly(in);
            }

            describeInfo = dis[0];
        }

        return describeInfo;
    }

    /**
     * Mobile links come from PageUrlBuilder for this item; otherwise the transferPage attribute of
     * describe.xml is used, which may be null.
     */
    public final String getPageUrl(boolean mobile) {
        return mobile ? (new PageUrlBuilder(CacheManager.getInstance().getContext())).getUrl(this) : this.getTransferPage();
    }

    /**
     * Loads info.xml first so that a later lazy load cannot replace the value set here.
     * Non-positive values are ignored, keeping whatever was loaded.
     */
    public final void setDuration(int duration) {
        if (!this.parsed) {
            this.loadOrientation();
        }
        if(duration > 0)
            this.duration = duration;
    }

    /**
     * Loads info.xml before assigning, for the same reason as setDuration, then dispatches a
     * StartTimeTask on the shared host. Nothing is written to disk here; saveOrientation persists
     * the value.
     */
    public void setStartTime(long startTime) {
        if (!this.parsed) {
            this.loadOrientation();
        }
        this.startTime = startTime;
        callbackHost.dispatch(new StartTimeTask(this, callbackHost, getDir()));
    }

    /**
     * Stores the object and writes its non-empty page, swf and pic as attributes of a puded
     * element in pudedinfo.xml, replacing the file. Passing null clears the field and writes
     * nothing. If the file cannot be opened, the method returns with the field already replaced.
     */
    public void savePudedInfo(CheckChangeListener videoInfo) {
        this.pudedInfo = videoInfo;
        if (this.pudedInfo != null) {
            String file = this.dir + "/pudedinfo.xml";
            File file1 = new File(file);
            if (file1.exists()) {
                file1.delete();
            }

            FileOutputStream fos;
            try {
                fos = new FileOutputStream(file1);
            }
            catch (FileNotFoundException e) {
                return;
            }

            OutputStreamWriter ow;
            try {
                ow = new OutputStreamWriter(fos, "UTF-8");
            }
            catch (UnsupportedEncodingException e) {
                return;
            }

            BufferedWriter bw = new BufferedWriter(ow);
            XmlSerializer serializer = Xml.newSerializer();

            // Serializer errors are swallowed; the writer is still flushed and closed below, so a
            // partial document may remain.
            try {
                serializer.setOutput(bw);
                serializer.startDocument("UTF-8", Boolean.valueOf(true));
                serializer.startTag("", "puded");
                if (this.pudedInfo.page != null && !"".equals(this.pudedInfo.page)) {
                    serializer.attribute("", "page", this.pudedInfo.page);
                }

                if (this.pudedInfo.swf != null && !"".equals(this.pudedInfo.swf)) {
                    serializer.attribute("", "swf", this.pudedInfo.swf);
                }

                if (this.pudedInfo.pic != null && !"".equals(this.pudedInfo.pic)) {
                    serializer.attribute("", "pic", this.pudedInfo.pic);
                }

                serializer.endTag("", "puded");
                serializer.endDocument();
            }
            catch (Exception e) {
            }

            try {
                bw.flush();
                bw.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Rewrites describe.xml from describeInfo, writing each of title, game, gameId, gameIdF,
     * intro, tag and transferPage only when it is non-empty after trimming. A non-null title that
     * differs also replaces the cached title, untrimmed. Null input does nothing.
     */
    public void saveDescribe(DescribeInfo describeInfo) {
        if (describeInfo != null) {
            if (describeInfo.title != null && !describeInfo.title.equals(this.title)) {
                this.title = describeInfo.title == null ? "" : describeInfo.title;
            }

            String file = this.dir + "/describe.xml";
            File file1 = new File(file);
            if (file1.exists()) {
                file1.delete();
            }

            FileOutputStream fos;
            try {
                fos = new FileOutputStream(file1);
            }
            catch (FileNotFoundException e) {
                return;
            }

            OutputStreamWriter ow;
            try {
                ow = new OutputStreamWriter(fos, "UTF-8");
            }
            catch (UnsupportedEncodingException e) {
                return;
            }

            BufferedWriter bw = new BufferedWriter(ow);
            XmlSerializer serializer = Xml.newSerializer();

            try {
                serializer.setOutput(bw);
                serializer.startDocument("UTF-8", Boolean.valueOf(true));
                serializer.startTag("", "describe");
                String str;
                // A title of "  " trims to empty and is left out, so a later read through
                // DescribeParser or TitleParser yields an empty title.
                if (describeInfo.title != null) {
                    str = describeInfo.title.trim();
                    if (str.length() > 0) {
                        serializer.attribute("", "title", str);
                    }
                }

                if (describeInfo.game != null) {
                    str = describeInfo.game.trim();
                    if (str.length() > 0) {
                        serializer.attribute("", "game", str);
                    }
                }

                if (describeInfo.gameId != null) {
                    str = describeInfo.gameId.trim();
                    if (str.length() > 0) {
                        serializer.attribute("", "gameId", str);
                    }
                }

                if (describeInfo.gameIdF != null) {
                    str = describeInfo.gameIdF.trim();
                    if (str.length() > 0) {
                        serializer.attribute("", "gameIdF", str);
                    }
                }

                if (describeInfo.intro != null) {
                    str = describeInfo.intro.trim();
                    if (str.length() > 0) {
                        serializer.attribute("", "intro", str);
                    }
                }

                if (describeInfo.tag != null) {
                    str = describeInfo.tag.trim();
                    if (str.length() > 0) {
                        serializer.attribute("", "tag", str);
                    }
                }

                if (describeInfo.transferPage != null) {
                    str = describeInfo.transferPage.trim();
                    if (str.length() > 0) {
                        serializer.attribute("", "transferPage", str);
                    }
                }

                serializer.endTag("", "describe");
                serializer.endDocument();
            }
            catch (Exception e) {
            }

            try {
                bw.flush();
                bw.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Merges the given values into describe.xml: the existing tag and transferPage are kept,
     * describe becomes the title and keys the intro. After saving, a SaveDescribeTask is
     * dispatched on the host that CallbackHostRegistry returns, if it returns one.
     */
    public final void saveInfo(String describe, String keys, String game, String gameId, String gameIdF) {
        DescribeInfo describeInfo = this.readDescribe();
        if (describeInfo == null) {
            // With no existing file, tag and transferPage start as null and are therefore left out
            // when written.
            describeInfo = new DescribeInfo(describe, keys, null, game, gameId, gameIdF, null);
        }
        else {
            describeInfo.intro = keys;
            describeInfo.title = describe;
            describeInfo.game = game;
            describeInfo.gameId = gameId;
            describeInfo.gameIdF = gameIdF;
        }

        this.saveDescribe(describeInfo);
        CallbackHost uploadCallbackHost = CallbackHostRegistry.getInstance().getHost(false);
        if (uploadCallbackHost != null) {
            uploadCallbackHost.dispatch(new SaveDescribeTask(this, uploadCallbackHost, new ItemInfo(this.getDir(), 259)));
        }

    }

    /**
     * Rewrites info.xml with the current timing, size and type values plus the device manufacturer
     * and model, followed by one item element per list entry in list order. Null items writes
     * nothing. Each entry is cast to OrientationItem.
     */
    public void saveOrientation(ArrayList items) {
        if (items != null) {
            // Loads the old file before deleting it, so fields never set in memory keep their
            // stored values instead of being dropped.
            if (!this.parsed) {
                this.loadOrientation();
            }

            String oriFile = this.getInfoPath();
            File file = new File(oriFile);
            if (file.exists()) {
                file.delete();
            }

            FileOutputStream fos;
            try {
                fos = new FileOutputStream(file);
            }
            catch (FileNotFoundException e) {
                return;
            }

            OutputStreamWriter ow;
            try {
                ow = new OutputStreamWriter(fos, "UTF-8");
            }
            catch (UnsupportedEncodingException e) {
                return;
            }

            BufferedWriter bw = new BufferedWriter(ow);
            XmlSerializer serializer = Xml.newSerializer();

            try {
                serializer.setOutput(bw);
                serializer.startDocument("UTF-8", Boolean.valueOf(true));
                serializer.startTag("", "orientation");
                // Only known values are written: duration, start, end and normal when greater than
                // 0, and type, width and height when 0 or more. For example, normal 0 is left out,
                // while type 0 is written.
                if (this.getDuration() > 0) {
                    serializer.attribute("", "duration", String.valueOf(this.getDuration()));
                }

                if (this.getStartTime() > 0L) {
                    serializer.attribute("", "start", String.valueOf(this.getStartTime()));
                }

                if (this.getEndTime() > 0L) {
                    serializer.attribute("", "end", String.valueOf(this.getEndTime()));
                }

                if (this.getNormal() > 0) {
                    serializer.attribute("", "normal", String.valueOf(this.getNormal()));
                }

                if (this.getType() >= 0) {
                    serializer.attribute("", "type", String.valueOf(this.getType()));
                }

                if (this.getWidth() >= 0) {
                    serializer.attribute("", "width", String.valueOf(this.getWidth()));
                }

                if (this.getHeight() >= 0) {
                    serializer.attribute("", "height", String.valueOf(this.getHeight()));
                }

                serializer.attribute("", "manufacturer", Build.MANUFACTURER);
                serializer.attribute("", "model", Build.MODEL);
                Iterator it = items.iterator();

                while (it.hasNext()) {
                    OrientationItem item = (OrientationItem) it.next();
                    serializer.startTag("", "item");
                    serializer.attribute("", "time", String.valueOf(item.time));
                    serializer.attribute("", "ori", String.valueOf(item.orientation));
                    serializer.endTag("", "item");
                }

                serializer.endTag("", "orientation");
                serializer.endDocument();
            }
            catch (Exception e) {
            }

            try {
                bw.flush();
                bw.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Only assigns the field; nothing is loaded, dispatched or written.
     */
    public void setNormal(int normal) {
        this.normal = normal;
    }

    /**
     * Same pattern as setStartTime: loads info.xml first, assigns, then dispatches an EndTimeTask
     * on the shared host.
     */
    public void setEndTime(long endTime) {
        if (!this.parsed) {
            this.loadOrientation();
        }
        this.endTime = endTime;
        callbackHost.dispatch(new EndTimeTask(this, callbackHost, this.getDir()));
    }

    /**
     * Like setNormal, setType, setWidth and setHeight only assign; saveOrientation persists them.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Returns the duration in milliseconds, taken from the field or, when that is not positive and
     * getState() is not 3, from the media file's metadata. When getState() is 3 the stored value
     * is returned even if it is 0.
     */
    @TargetApi(10)
    public final int getDuration() {
        // Loading info.xml overwrites duration with the file's value, or 0 if the attribute is
        // absent. setDuration loads it first, so a value set there is kept.
        if (!this.parsed) {
            this.loadOrientation();
        }

        int ret = 0;
        if (this.getState() == 3) {
            ret = this.duration;
        }
        else if (this.duration > 0) {
            ret = this.duration;
        }
        else {
            this.duration = 0;
            // MediaMetadataRetriever.extractMetadata needs API level 10; on older versions the
            // duration stays 0.
            if (Build.VERSION.SDK_INT > 9) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(this.getContentPath());
                    // 9 = METADATA_KEY_DURATION
                    String duration = retriever.extractMetadata(9);
                    if (duration != null) {
                        // Clamped to at least 1000: a reported 640 becomes 1000, while 5300 stays
                        // 5300. A positive result stays in the field, so later calls skip the
                        // retriever.
                        this.duration = Math.max(Integer.parseInt(duration), 1000);
                    }
                }
                catch (Exception e) {
                    // An unreadable source or a non-numeric value leaves 0, so the next call tries
                    // the retriever again.
                    this.duration = 0;
                }
                finally {
                    try {
                        retriever.release();
                    }
                    catch (Exception e) {
                    }
                }
            }

            ret = this.duration;
        }

        return ret;
    }

    /**
     * Span between start and end. A negative start counts as 0 and a negative end as the full
     * duration: start -1 and end -1 with duration 8000 give 8000, while start 2000 and end 5000
     * give 3000.
     */
    public final int getLength() {
        long start = this.getStartTime();
        long end = this.getEndTime();
        start = start < 0L ? 0L : start;
        end = end < 0L ? (long) this.getDuration() : end;
        return (int) (end - start);
    }

    /**
     * Reuses the weakly cached bitmap while it is alive. Otherwise it decodes the thumb file and
     * crops and scales it to a 256-pixel square on screens of 320 dpi or more, or 128 below. When
     * no bitmap results and getState() is not 3, it falls back to a frame of the video. Returns
     * null when getThumb() is null.
     */
    public final Bitmap getThumbnail() {
        String thumb = this.getThumb();
        Bitmap ret = null;
        if (thumb != null) {
            if (this.bitmapRef != null) {
                ret = (Bitmap) this.bitmapRef.get();
            }

            if (ret == null || ret.isRecycled()) {
                if ((new File(thumb)).exists()) {
                    ret = BitmapUtils.decodeFile(thumb);
                }

                int size = DensityUtil.getDensityDpi(AppStorage.getContext()) >= 320 ? 256 : 128;
                if (ret != null) {
                    ret = ThumbnailUtils.extractThumbnail(ret, size, size, 2);
                }

                if (ret == null && this.getState() != 3) {
                    ret = ThumbnailUtils.createVideoThumbnail(this.getContentPath(), 3);
                }

                if (ret != null) {
                    this.bitmapRef = new WeakReference(ret);
                }
            }
        }

        return ret;
    }

    /**
     * Uncached, unscaled variant of getThumbnail: decodes the thumb file, or a video frame when
     * that fails and getState() is not 3, again on each call.
     */
    public final Bitmap loadThumbnail() {
        String thumb = this.getThumb();
        Bitmap ret = null;
        if (thumb != null) {
            if ((new File(thumb)).exists()) {
                ret = BitmapUtils.decodeFile(thumb);
            }

            if (ret == null && this.getState() != 3) {
                ret = ThumbnailUtils.createVideoThumbnail(this.getContentPath(), 3);
            }
        }

        return ret;
    }

    /**
     * Reads info.xml only while the value is still negative and no load has happened; a value set
     * in memory is returned as is.
     */
    public final long getStartTime() {
        if (this.startTime < 0L && !this.parsed) {
            this.loadOrientation();
        }

        return this.startTime;
    }

    /**
     * Same lazy rule as getStartTime.
     */
    public final long getEndTime() {
        if (this.endTime < 0L && !this.parsed) {
            this.loadOrientation();
        }

        return this.endTime;
    }

    /**
     * Rewrites info.xml from the current fields while keeping its item list: readOrientationItems
     * runs as the argument, before saveOrientation deletes the file.
     */
    public void reload() {
        this.saveOrientation(this.readOrientationItems());
    }

    /**
     * Returns the item elements of info.xml as OrientationItem objects in file order, or an empty
     * list when the file is missing or the parser cannot be created. A new list is made on each
     * call.
     */
    public ArrayList readOrientationItems() {
        ArrayList items = new ArrayList();
        String path = this.getInfoPath();
        File file = new File(path);
        if (file.exists()) {
            FileInputStream in = null;

            try {
                in = new FileInputStream(file);
            }
            catch (FileNotFoundException e) {
            }

            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parser;

            try {
                parser = factory.newSAXParser();
            }
            catch (ParserConfigurationException e) {
                closeQuietly(in);
                return items;
            }
            catch (SAXException e) {
                closeQuietly(in);
                return items;
            }

            ItemParser itemParser = new ItemParser(this, items);

            try {
                parser.parse(in, itemParser);
            }
            catch (SAXException e) {
            }
            catch (IOException e) {
            }
            finally {
                closeQuietly(in);
            }
        }

        return items;
    }

    /**
     * Loads info.xml lazily, as getStartTime does, while normal is still negative.
     */
    public int getNormal() {
        if (this.normal < 0 && !this.parsed) {
            this.loadOrientation();
        }

        return this.normal;
    }

    /**
     * Two directories linking the same content are one recording; CacheManager lists it once.
     */
    public String getKey() {
        return this.getContentPath();
    }

    /**
     * Shared by loadOrientation, saveOrientation and readOrientationItems.
     */
    public String getInfoPath() {
        return this.dir + "/" + "info.xml";
    }

    /**
     * Reads describe.xml again on each call, which also replaces the cached title through
     * readDescribe; null when the file cannot be read.
     */
    public final String getIntro() {
        DescribeInfo describeInfo = this.readDescribe();
        return describeInfo == null ? null : describeInfo.intro;
    }

    /**
     * type, width and height load lazily under the same rule as getStartTime.
     */
    public int getType() {
        if (this.type < 0 && !this.parsed) {
            this.loadOrientation();
        }

        return this.type;
    }

    public int getWidth() {
        if (this.width < 0 && !this.parsed) {
            this.loadOrientation();
        }

        return this.width;
    }

    public int getHeight() {
        if (this.height < 0 && !this.parsed) {
            this.loadOrientation();
        }

        return this.height;
    }

    /**
     * Takes page from pudedinfo.xml and adds privetixMobile=1 unless it is already present,
     * choosing the separator by whether a query exists: page?a=1 becomes
     * page?a=1&privetixMobile=1, and page becomes page?privetixMobile=1.
     */
    public final String getMobileUrl() {
        String url = this.readPudedInfo().page;
        if (!url.contains("privetixMobile=1")) {
            url = url + (url.contains("?") ? "&privetixMobile=1" : "?privetixMobile=1");
        }

        return url;
    }

    /**
     * Replaces pudedInfo with a new object on each call, then fills it from the first puded
     * element of pudedinfo.xml. When the file is missing, the new object is returned as created.
     */
    public CheckChangeListener readPudedInfo() {
        this.pudedInfo = new CheckChangeListener();
        String path = this.dir + "/pudedinfo.xml";
        File file = new File(path);
        if (!file.exists()) {
            return this.pudedInfo;
        }
        else {
            FileInputStream in = null;

            try {
                in = new FileInputStream(file);
            }
            catch (FileNotFoundException e) {
            }

            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parser;

            try {
                parser = factory.newSAXParser();
            }
            catch (ParserConfigurationException e) {
                closeQuietly(in);
                return this.pudedInfo;
            }
            catch (SAXException e) {
                closeQuietly(in);
                return this.pudedInfo;
            }

            PudedParser pudedParser = new PudedParser(this);

            try {
                parser.parse(in, pudedParser);
            }
            catch (SAXException e) {
            }
            catch (IOException e) {
                return this.pudedInfo;
            }
            finally {
                closeQuietly(in);
            }

            return this.pudedInfo;
        }
    }

    /**
     * Returns transferPage from describe.xml and caches it in the field. Null when the file is
     * missing or has no such attribute; in the latter case the file is parsed again on each call.
     */
    public String getTransferPage() {
        if (this.transferPage == null) {
            String describe = this.dir + "/describe.xml";
            File file = new File(describe);
            if (!file.exists()) {
                return null;
            }

            FileInputStream in = null;

            try {
                in = new FileInputStream(file);
            }
            catch (FileNotFoundException e) {
            }

            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parser;

            try {
                parser = factory.newSAXParser();
            }
            catch (ParserConfigurationException e) {
                closeQuietly(in);
                return null;
            }
            catch (SAXException e) {
                closeQuietly(in);
                return null;
            }

            TransferPageParser transferPageParser = new TransferPageParser(this);

            try {
                parser.parse(in, transferPageParser);
            }
            catch (SAXException e) {
            }
            catch (IOException e) {
                return null;
            }
            finally {
                closeQuietly(in);
            }
        }

        return this.transferPage;
    }

    /**
     * Returns the title from describe.xml, cached after the first read. A missing file, a read
     * failure or a missing describe element caches an empty string, so later calls do not open the
     * file again.
     */
    public String getTitle() {
        if (this.title == null) {
            String describe = this.dir + "/describe.xml";
            File file = new File(describe);
            if (!file.exists()) {
                this.title = "";
                return "";
            }

            FileInputStream in = null;

            try {
                in = new FileInputStream(file);
            }
            catch (FileNotFoundException e) {
            }

            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parser;

            try {
                parser = factory.newSAXParser();
            }
            catch (ParserConfigurationException e) {
                closeQuietly(in);
                this.title = "";
                return "";
            }
            catch (SAXException e) {
                closeQuietly(in);
                this.title = "";
                return "";
            }

            TitleParser titleParser = new TitleParser(this);

            try {
                parser.parse(in, titleParser);
            }
            catch (SAXException e) {
            }
            catch (IOException e) {
                this.title = "";
                return "";
            }
            finally {
                closeQuietly(in);
            }
        }

        if (this.title == null) {
            this.title = "";
        }

        return this.title;
    }

    /**
     * Same caching as getTitle for the game attribute, except that a describe.xml without a
     * describe element leaves the field null, so the file is read again on the next call.
     */
    public String getGame() {
        if (this.game == null) {
            String describe = this.dir + "/describe.xml";
            File file = new File(describe);
            if (!file.exists()) {
                this.game = "";
                return "";
            }

            FileInputStream in = null;

            try {
                in = new FileInputStream(file);
            }
            catch (FileNotFoundException e) {
            }

            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parser;

            try {
                parser = factory.newSAXParser();
            }
            catch (ParserConfigurationException e) {
                closeQuietly(in);
                this.game = "";
                return "";
            }
            catch (SAXException e) {
                closeQuietly(in);
                this.game = "";
                return "";
            }

            GameParser gameParser = new GameParser(this);

            try {
                parser.parse(in, gameParser);
            }
            catch (SAXException e) {
            }
            catch (IOException e) {
                this.game = "";
                return "";
            }
            finally {
                closeQuietly(in);
            }
        }

        return this.game;
    }

    /**
     * Accepts null and ignores close errors; used by the read methods.
     */
    private static void closeQuietly(FileInputStream in) {
        if (in != null) {
            try {
                in.close();
            }
            catch (IOException e) {
            }
        }
    }

    static {
        callbackHost = new CallbackHost();
    }
}
