/*
 * Models one saved draft as a directory whose files hold its data: info.xml for timing,
 * orientation and subtitle entries, describe.xml for title and description attributes,
 * pudedinfo.xml for page details and voice for voice segments. Each reader opens its file with a
 * new SAX parser and a handler that gets the draft or a result holder. Each writer deletes the old
 * file and rebuilds it with an XmlSerializer, catching errors so callers get empty or partial
 * results instead of exceptions. Most numeric fields start at -1 for unknown, and the getters
 * parse info.xml on first need; the loaded flag limits this to once per instance. Start and end
 * time changes are posted on the static taskQueue, and title or description rewrites go to the
 * dispatcher from BucketGroupFive, when there is one.
 */
package qualeren.addon.media3;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.text.TextUtils;
import android.util.Xml;

import qualeren.addon.cache.CacheManager;
import qualeren.addon.cache2.DescribeInfo;
import qualeren.addon.context.AppContext;
import qualeren.addon.events.EventDispatcher;
import qualeren.addon.poll.ProgressListener2;
import qualeren.addon.recorder2.ShareUrlFetcher;
import qualeren.addon.support.BucketGroupFive;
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
import java.net.URLEncoder;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xmlpull.v1.XmlSerializer;

public class Draft extends CacheItem {
    /**
     * Cached title; null means describe.xml has not been read yet. readTitle leaves it non-null,
     * and DescribeHandler also sets it whenever readDescribe runs.
     */
    String title;
    /**
     * readIntro parses describe.xml only while this is null and returns it afterwards, so a value
     * seen once is reused for the life of the instance.
     */
    String intro;
    /**
     * Set at the very start of loadInfo, before any parsing, so an absent or unreadable info.xml
     * is not retried by later getters on the same instance.
     */
    private boolean loaded;
    /**
     * -1 here and in width, height, startTime, endTime and normal means not known yet; each getter
     * loads info.xml only while its field is still negative.
     */
    int orientationType;
    int width;
    int height;
    long startTime;
    long endTime;
    int normal;
    /**
     * Starts at 0 rather than -1; getDuration treats any value above 0 as final and 0 as needing
     * another probe of the media file.
     */
    int duration;
    /**
     * Replaced by a new object on every loadPudedInfo call, so it reflects the last read or the
     * last setPudedInfo.
     */
    ProgressListener2 pudedInfo;
    /**
     * Shared by every Draft instance; setStartTime and setEndTime post their events here.
     */
    public static final EventDispatcher taskQueue;
    /**
     * Weak, so the scaled bitmap can be collected when memory is short; getThumbnail2 rebuilds it
     * when the reference is cleared or the bitmap was recycled.
     */
    private WeakReference thumbCache;

    static {
        taskQueue = new EventDispatcher();
    }

    /**
     * Private: fileFor and openValid create instances, and both first check that the path is an
     * existing directory.
     */
    private Draft(final String basePath) {
        super();
        this.orientationType = -1;
        this.width = -1;
        this.height = -1;
        this.startTime = -1L;
        this.endTime = -1L;
        this.normal = -1;
        this.duration = 0;
        this.loaded = false;
        this.basePath = basePath;
    }

    /**
     * Reads info.xml into this draft's fields. Missing file, parser set-up failure and parse
     * errors all end quietly, leaving whatever the handler had set by then.
     */
    private void loadInfo() {
        this.loaded = true;
        final String infoPath = this.getInfoPath();
        final File file = new File(infoPath);
        if (file.exists()) {
            FileInputStream inStream = null;
            try {
                inStream = new FileInputStream(file);
            }
            catch (FileNotFoundException ex) {
            }
            SAXParser parser = null;
            final SAXParserFactory saxpf = SAXParserFactory.newInstance();
            try {
                parser = saxpf.newSAXParser();
            }
            catch (ParserConfigurationException ex2) {
                return;
            }
            catch (SAXException ex3) {
                return;
            }
            // The handler gets this draft itself, not a separate result holder.
            final OrientationHandler oriHandler = new OrientationHandler(this);
            try {
                parser.parse(inStream, oriHandler);
            }
            catch (SAXException ex4) {}
            catch (IOException ex5) {}
        }
    }

    /**
     * Returns null unless the path is an existing directory; unlike openValid it does not check
     * the draft's media or duration.
     */
    public static Draft fileFor(final String filepath) {
        final File file = new File(filepath);
        Draft pj = null;
        if (file.exists() && file.isDirectory()) {
            pj = new Draft(filepath);
        }
        return pj;
    }

    /**
     * Example: a directory whose draft is not type 3 and whose media yields no duration gives
     * getDuration() == 0, so the directory is passed to deleteInBackground and null is returned.
     * Because isMissing is tested first, getDuration, which may parse info.xml and open the media
     * file, runs only when the media is present.
     */
    public static Draft openValid(final String filepath) {
        final File file = new File(filepath);
        Draft pj = null;
        if (file.exists() && file.isDirectory()) {
            pj = new Draft(filepath);
            // Drafts that are not of type 3 and are missing or have no duration are removed
            if (pj.getType() != 3 && (pj.isMissing() || pj.getDuration() == 0)) {
                deleteInBackground(filepath, 0, false);
                pj = null;
            }
        }
        return pj;
    }

    /**
     * Parses describe.xml at most once per instance: after the first call the title is non-null. A
     * missing file, a parser that can't be built or an I/O error caches an empty string. A
     * SAXException is ignored so that a handler that stops early still counts, and a null result
     * is turned into an empty string.
     */
    public String readTitle() {
        if (this.title == null) {
            final String describePath = this.basePath + "/describe.xml";
            final File file = new File(describePath);
            if (!file.exists()) {
                this.title = "";
                return this.title;
            }
            FileInputStream inStream = null;
            try {
                inStream = new FileInputStream(file);
            }
            catch (FileNotFoundException ex) {
            }
            SAXParser parser = null;
            final SAXParserFactory saxpf = SAXParserFactory.newInstance();
            try {
                parser = saxpf.newSAXParser();
            }
            catch (ParserConfigurationException ex2) {
                this.title = "";
                return this.title;
            }
            catch (SAXException ex3) {
                this.title = "";
                return this.title;
            }
            final DescribeTitleHandler handler = new DescribeTitleHandler(this);
            try {
                parser.parse(inStream, handler);
            }
            catch (SAXException ex4) {}
            catch (IOException ex5) {
                this.title = "";
                return this.title;
            }
        }
        if (this.title == null) {
            this.title = "";
        }
        return this.title;
    }

    /**
     * Parses describe.xml on every call without caching, and also refreshes the cached title
     * through DescribeHandler. Returns null when the file is missing, the parser can't be built,
     * an I/O error occurs or no describe element exists.
     */
    public DescribeInfo readDescribe() {
        DescribeInfo describe = null;
        final String describePath = this.basePath + "/describe.xml";
        final File file = new File(describePath);
        if (file.exists()) {
            FileInputStream inStream = null;
            try {
                inStream = new FileInputStream(file);
            }
            catch (FileNotFoundException ex) {
            }
            SAXParser parser = null;
            final SAXParserFactory saxpf = SAXParserFactory.newInstance();
            try {
                parser = saxpf.newSAXParser();
            }
            catch (ParserConfigurationException ex2) {
                return describe;
            }
            catch (SAXException ex3) {
                return describe;
            }
            // One slot lets the handler hand back its DescribeInfo across the parse call.
            final DescribeInfo[] describeInfo = new DescribeInfo[1];
            final DescribeHandler handler = new DescribeHandler(this, describeInfo);
            try {
                parser.parse(inStream, handler);
            }
            catch (SAXException ex4) {}
            catch (IOException ex5) {
                return describe;
            }
            // Reached also after the SAXException DescribeHandler throws to stop parsing; the slot
            // is null if no describe element was met.
            describe = describeInfo[0];
        }
        return describe;
    }

    /**
     * true returns the share URL from ShareUrlFetcher; false returns readIntro's text, which is
     * null when describe.xml has no intro.
     */
    public final String getShareText(final boolean b) {
        if (b) {
            return new ShareUrlFetcher(CacheManager.getInstance().getContext()).getShareUrl(this);
        }
        return this.readIntro();
    }

    /**
     * Only stores the value, with no info.xml load and no event; saveInfo writes it only when it
     * is above 0.
     */
    public void setNormal(final int i) {
        this.normal = i;
    }

    /**
     * The event is posted after the field is assigned, and it carries both the draft and its
     * directory path.
     */
    public void setStartTime(final long l) {
        if (!this.loaded) {
            this.loadInfo();
        }
        this.startTime = l;
        Draft.taskQueue.dispatch(new StartTimeTask(this, Draft.taskQueue, this.getBasePath()));
    }

    /**
     * A null argument only clears the field and leaves pudedinfo.xml as it is. Otherwise the file
     * is deleted and rewritten as one puded element. Failures to open or write are caught, so the
     * caller is not told whether the file was saved.
     */
    public void setPudedInfo(final ProgressListener2 pudedInfo) {
        this.pudedInfo = pudedInfo;
        if (pudedInfo != null) {
            final String pudedInfoPath = this.basePath + "/pudedinfo.xml";
            final File file = new File(pudedInfoPath);
            if (file.exists()) {
                file.delete();
            }
            FileOutputStream outStream = null;
            try {
                outStream = new FileOutputStream(file);
                OutputStreamWriter outWrite = null;
                try {
                    outWrite = new OutputStreamWriter(outStream, "UTF-8");
                    final BufferedWriter writer = new BufferedWriter(outWrite);
                    final XmlSerializer serializer = Xml.newSerializer();
                    try {
                        serializer.setOutput(writer);
                        serializer.startDocument("UTF-8", true);
                        serializer.startTag("", "puded");
                        // Null or empty values are left out, so loadPudedInfo may find no page
                        // attribute for a draft saved without one.
                        if (pudedInfo.page != null && !"".equals(pudedInfo.page)) {
                            serializer.attribute("", "page", pudedInfo.page);
                        }
                        if (pudedInfo.swf != null && !"".equals(pudedInfo.swf)) {
                            serializer.attribute("", "swf", pudedInfo.swf);
                        }
                        if (pudedInfo.pic != null && !"".equals(pudedInfo.pic)) {
                            serializer.attribute("", "pic", pudedInfo.pic);
                        }
                        if (!TextUtils.isEmpty(pudedInfo.title)) {
                            serializer.attribute("", "title", pudedInfo.title);
                        }
                        if (!TextUtils.isEmpty(pudedInfo.id)) {
                            serializer.attribute("", "id", pudedInfo.id);
                        }
                        serializer.endTag("", "puded");
                        serializer.endDocument();
                    }
                    catch (Exception ex) {}
                    finally {
                        // Flushing and closing in finally writes out whatever the serializer
                        // produced, even if it threw partway through.
                        try {
                            writer.flush();
                            writer.close();
                        }
                        catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                catch (UnsupportedEncodingException ex4) {}
            }
            catch (FileNotFoundException ex2) {
            }
        }
    }

    /**
     * Does nothing for a null argument. The cached title changes only when the new title is
     * non-null and differs, and it is stored untrimmed while the file gets the trimmed form.
     * Example: "  Trip  " is written as title="Trip", but the cached title is "  Trip  ". The
     * cached intro field is not touched.
     */
    public void saveDescribe(final DescribeInfo describeInfo) {
        if (describeInfo != null) {
            if (describeInfo.title != null && !describeInfo.title.equals(this.title)) {
                if (describeInfo.title == null) {
                    this.title = "";
                }
                else {
                    this.title = describeInfo.title;
                }
            }
            final String describe = this.basePath + "/describe.xml";
            final File file = new File(describe);
            if (file.exists()) {
                file.delete();
            }
            FileOutputStream outStream = null;
            try {
                outStream = new FileOutputStream(file);
                OutputStreamWriter outWrite = null;
                try {
                    outWrite = new OutputStreamWriter(outStream, "UTF-8");
                    final BufferedWriter writer = new BufferedWriter(outWrite);
                    final XmlSerializer serializer = Xml.newSerializer();
                    try {
                        // Reused for each attribute; every value is trimmed and written only if
                        // something is left, so blank strings drop the attribute.
                        String s = null;
                        serializer.setOutput(writer);
                        serializer.startDocument("UTF-8", true);
                        serializer.startTag("", "describe");
                        if (describeInfo.title != null) {
                            s = describeInfo.title.trim();
                            if (s.length() > 0) {
                                serializer.attribute("", "title", s);
                            }
                        }
                        if (describeInfo.game != null) {
                            s = describeInfo.game.trim();
                            if (s.length() > 0) {
                                serializer.attribute("", "game", s);
                            }
                        }
                        if (describeInfo.gameId != null) {
                            s = describeInfo.gameId.trim();
                            if (s.length() > 0) {
                                serializer.attribute("", "gameId", s);
                            }
                        }
                        if (describeInfo.gameIdF != null) {
                            s = describeInfo.gameIdF.trim();
                            if (s.length() > 0) {
                                serializer.attribute("", "gameIdF", s);
                            }
                        }
                        if (describeInfo.intro != null) {
                            s = describeInfo.intro.trim();
                            if (s.length() > 0) {
                                serializer.attribute("", "intro", s);
                            }
                        }
                        if (describeInfo.tag != null) {
                            s = describeInfo.tag.trim();
                            if (s.length() > 0) {
                                serializer.attribute("", "tag", s);
                            }
                        }
                        if (describeInfo.transferPage != null) {
                            s = describeInfo.transferPage.trim();
                            if (s.length() > 0) {
                                serializer.attribute("", "transferPage", s);
                            }
                        }
                        serializer.endTag("", "describe");
                        serializer.endDocument();
                    }
                    catch (Exception ex) {}
                    finally {
                        try {
                            writer.flush();
                            writer.close();
                        }
                        catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                catch (UnsupportedEncodingException ex3) {}
            }
            catch (FileNotFoundException ex2) {
            }
        }
    }

    /**
     * Reads the existing describe.xml and overwrites five fields, so tag and transferPage survive.
     * Because saveDescribe skips null or blank values, passing null for a field removes that
     * attribute. The update event is posted only when getBucket5(false) returns a dispatcher.
     */
    public final void updateDescribe(final String title, final String intro, final String game, final String gameId, final String gameIdF) {
        DescribeInfo describeInfo = this.readDescribe();
        if (describeInfo == null) {
            describeInfo = new DescribeInfo(title, intro, null, game, gameId, gameIdF, null);
        }
        else {
            describeInfo.intro = intro;
            describeInfo.title = title;
            describeInfo.game = game;
            describeInfo.gameId = gameId;
            describeInfo.gameIdF = gameIdF;
        }
        this.saveDescribe(describeInfo);
        final EventDispatcher bucket5 = BucketGroupFive.getInstance().getBucket5(false);
        if (bucket5 != null) {
            bucket5.dispatch(new DescribeUpdateTask(this, bucket5, new ItemInfo(this.getBasePath(), 259)));
        }
    }

    /**
     * Does nothing for a null list; otherwise replaces the voice file with a root element holding
     * one voice element per MediaSegment. readVoices reads this file back.
     */
    public void saveVoices(final ArrayList voices) {
        if (voices != null) {
            final String name = this.basePath + "/voice";
            final File file = new File(name);
            if (file.exists()) {
                file.delete();
            }
            FileOutputStream outStream = null;
            try {
                outStream = new FileOutputStream(file);
                OutputStreamWriter outWrite = null;
                try {
                    outWrite = new OutputStreamWriter(outStream, "UTF-8");
                    final BufferedWriter writer = new BufferedWriter(outWrite);
                    final XmlSerializer serializer = Xml.newSerializer();
                    try {
                        serializer.setOutput(writer);
                        serializer.startDocument("UTF-8", true);
                        serializer.startTag("", "root");
                        for (final MediaSegment mediaSegment : (ArrayList<MediaSegment>) voices) {
                            serializer.startTag("", "voice");
                            // Field-to-attribute mapping: origin goes to time, offset to start,
                            // sourceDuration to stay, duration to duration, and path to path.
                            serializer.attribute("", "time", String.valueOf(mediaSegment.origin));
                            serializer.attribute("", "start", String.valueOf(mediaSegment.offset));
                            serializer.attribute("", "stay", String.valueOf(mediaSegment.sourceDuration));
                            serializer.attribute("", "duration", String.valueOf(mediaSegment.duration));
                            serializer.attribute("", "path", mediaSegment.path);
                            serializer.endTag("", "voice");
                        }
                        serializer.endTag("", "root");
                        serializer.endDocument();
                    }
                    catch (Exception ex) {}
                    finally {
                        try {
                            writer.flush();
                            writer.close();
                        }
                        catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                catch (UnsupportedEncodingException ex3) {}
            }
            catch (FileNotFoundException ex2) {
            }
        }
    }

    /**
     * Loads info.xml first, then rebuilds it from the draft's fields and the two lists. The
     * orientation element is written only for a non-null orientation list, with the device maker
     * and model and one item per entry. Each timeline entry becomes a sub element. A null list
     * leaves out its part, so entries of that kind that were in the old file are lost.
     */
    public void saveInfo(final ArrayList orientationItems, final ArrayList timelineItems) {
        final String path = this.getInfoPath();
        final File file = new File(path);
        // Stored values are read before the old file goes, so the getters below still see them.
        // setStartTime and setEndTime load them first, so the values set there are kept.
        if (!this.loaded) {
            this.loadInfo();
        }
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream outStream = null;
        try {
            outStream = new FileOutputStream(file);
            OutputStreamWriter outWrite = null;
            try {
                outWrite = new OutputStreamWriter(outStream, "UTF-8");
                final BufferedWriter writer = new BufferedWriter(outWrite);
                final XmlSerializer serializer = Xml.newSerializer();
                try {
                    serializer.setOutput(writer);
                    serializer.startDocument("UTF-8", true);
                    serializer.startTag("", "root");
                    if (orientationItems != null) {
                        serializer.startTag("", "orientation");
                        // Duration, start, end and normal are written only when above 0, so a
                        // start time of exactly 0 is not recorded; type, width and height are
                        // written when 0 or more.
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
                        if (this.getOrientationType() >= 0) {
                            serializer.attribute("", "type", String.valueOf(this.getOrientationType()));
                        }
                        if (this.getWidth() >= 0) {
                            serializer.attribute("", "width", String.valueOf(this.getWidth()));
                        }
                        if (this.getHeight() >= 0) {
                            serializer.attribute("", "height", String.valueOf(this.getHeight()));
                        }
                        serializer.attribute("", "manufacturer", Build.MANUFACTURER);
                        serializer.attribute("", "model", Build.MODEL);
                        for (final OrientationItem orientationItem : (ArrayList<OrientationItem>) orientationItems) {
                            serializer.startTag("", "item");
                            serializer.attribute("", "time", String.valueOf(orientationItem.time));
                            serializer.attribute("", "ori", String.valueOf(orientationItem.orientation));
                            serializer.endTag("", "item");
                        }
                        serializer.endTag("", "orientation");
                    }
                    if (timelineItems != null) {
                        for (final TimelineItem timelineItem : (ArrayList<TimelineItem>) timelineItems) {
                            serializer.startTag("", "sub");
                            // The same fixed style values go on every sub element, whatever the
                            // timeline item holds.
                            serializer.attribute("", "bgColor", "0");
                            serializer.attribute("", "bgAlpha", "0.6");
                            serializer.attribute("", "effect", "fx");
                            serializer.attribute("", "filter", "fl_android");
                            serializer.attribute("", "bottomPositionOffset", "0");
                            serializer.attribute("", "filterPack", "6");
                            serializer.attribute("", "bottomBlackHeight", "0");
                            // Example: draft start 2000 ms, item start 5000 ms and length 1500 ms
                            // give cardTime "3.0" and stay "1.5". An unset start of -1 counts as
                            // 0.
                            long start;
                            if (this.getStartTime() < 0L) {
                                start = 0L;
                            }
                            else {
                                start = this.getStartTime();
                            }
                            // Times are stored in seconds relative to the clip start
                            serializer.attribute("", "cardTime", String.valueOf((timelineItem.start - start) / 1000.0f));
                            serializer.attribute("", "stay", String.valueOf(timelineItem.length / 1000.0f));
                            // The text is URL-encoded, so "hi there" is stored as "hi+there" and a
                            // reader must decode it.
                            serializer.attribute("", "text", URLEncoder.encode(timelineItem.text));
                            serializer.attribute("", "color", String.valueOf(timelineItem.color));
                            serializer.endTag("", "sub");
                        }
                    }
                    serializer.endTag("", "root");
                    serializer.endDocument();
                }
                catch (Exception ex) {}
                finally {
                    try {
                        writer.flush();
                        writer.close();
                    }
                    catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            catch (UnsupportedEncodingException ex3) {}
        }
        catch (FileNotFoundException ex2) {
        }
    }

    /**
     * Stores only: no info.xml load and no event, unlike setStartTime and setEndTime. setWidth and
     * setHeight below behave the same way.
     */
    public void setOrientationType(final int h) {
        this.orientationType = h;
    }

    /**
     * Mirrors setStartTime: loads info.xml first, stores the value, then posts an EndTimeTask on
     * the shared queue.
     */
    public void setEndTime(final long l) {
        if (!this.loaded) {
            this.loadInfo();
        }
        this.endTime = l;
        Draft.taskQueue.dispatch(new EndTimeTask(this, Draft.taskQueue, this.getBasePath()));
    }

    public void setWidth(final int i) {
        this.width = i;
    }

    public void setHeight(final int i) {
        this.height = i;
    }

    /**
     * Reads describe.xml and replaces only the title, so the other attributes survive. A null
     * title leaves both the file's title attribute and the cached title out of the new state. The
     * event is posted only when getBucket5(false) returns a dispatcher.
     */
    public final void updateTitle(final String title) {
        DescribeInfo describeInfo = this.readDescribe();
        if (describeInfo == null) {
            describeInfo = new DescribeInfo(title, null, null, null, null, null, null);
        }
        else {
            describeInfo.title = title;
        }
        this.saveDescribe(describeInfo);
        final EventDispatcher bucket5 = BucketGroupFive.getInstance().getBucket5(false);
        if (bucket5 != null) {
            bucket5.dispatch(new TitleUpdateTask(this, bucket5, new ItemInfo(this.getBasePath(), 257)));
        }
    }

    /**
     * Type 3 drafts return the stored value, even 0, without opening media. Other drafts return a
     * positive stored value, or else probe the media file. Below SDK 10 no probe happens and 0 is
     * returned. Example: metadata "450" gives 1000, and "90500" gives 90500. Any exception leaves
     * 0, so the next call probes again.
     */
    @TargetApi(10)
    public final int getDuration() {
        if (!this.loaded) {
            this.loadInfo();
        }
        int duration;
        if (this.getType() == 3) {
            duration = this.duration;
        }
        else if (this.duration > 0) {
            duration = this.duration;
        }
        else {
            // Reset before probing so that a failed probe leaves 0, not an older value.
            this.duration = 0;
            if (Build.VERSION.SDK_INT > 9) {
                final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(this.getMediaPath());
                    // 9 is the duration metadata key; at least one second is reported
                    final String extractMetadata = retriever.extractMetadata(9);
                    if (extractMetadata != null) {
                        this.duration = Math.max(Integer.parseInt(extractMetadata), 1000);
                    }
                }
                catch (Exception ex) {
                    this.duration = 0;
                }
                finally {
                    try {
                        // Released in finally so the retriever is freed on success and failure
                        // alike; errors from release are ignored.
                        retriever.release();
                    }
                    catch (Exception ex) {}
                }
            }
            duration = this.duration;
        }
        return duration;
    }

    /**
     * Unset times default to the whole clip. Example: start -1 and end 8000 give 8000; start 2000,
     * end -1 and duration 10000 give 8000.
     */
    public final int getLength() {
        final long startTime = this.getStartTime();
        final long endTime = this.getEndTime();
        final long start = (startTime < 0L) ? 0L : startTime;
        final long end = (endTime < 0L) ? this.getDuration() : endTime;
        return (int)(end - start);
    }

    /**
     * Returns null whenever getThumbnail() is null, even for a video draft. It returns the cached
     * bitmap if it is still alive. Otherwise it decodes the thumbnail file and crops it to a
     * square, or, for drafts that are not type 3, builds one from the media file, which is not
     * cropped. The result is cached weakly.
     */
    public final Bitmap getThumbnail2() {
        final String thumbnail = this.getThumbnail();
        Bitmap videoThumbnail = null;
        if (thumbnail != null) {
            if (this.thumbCache != null) {
                videoThumbnail = (Bitmap)this.thumbCache.get();
            }
            if (videoThumbnail == null || videoThumbnail.isRecycled()) {
                if (new File(thumbnail).exists()) {
                    videoThumbnail = BitmapUtils.decodeFile(thumbnail);
                }
                else {
                    videoThumbnail = null;
                }
                final int densityDpi = DensityUtil.getDensityDpi(AppContext.getContext());
                int size;
                // Example: a 480 dpi screen gives 256-pixel thumbnails and a 240 dpi screen gives
                // 128.
                if (densityDpi >= 320) {
                    size = 256;
                }
                else {
                    size = 128;
                }
                if (videoThumbnail != null) {
                    videoThumbnail = ThumbnailUtils.extractThumbnail(videoThumbnail, size, size, 2);
                }
                if (videoThumbnail == null && this.getType() != 3) {
                    videoThumbnail = ThumbnailUtils.createVideoThumbnail(this.getMediaPath(), 3);
                }
                if (videoThumbnail != null) {
                    this.thumbCache = new WeakReference(videoThumbnail);
                }
            }
        }
        return videoThumbnail;
    }

    /**
     * Same source order as getThumbnail2, but with no cache and no cropping: each call decodes
     * again.
     */
    public final Bitmap getVideoThumbnail() {
        final String thumbnail = this.getThumbnail();
        Bitmap videoThumbnail = null;
        if (thumbnail != null) {
            if (new File(thumbnail).exists()) {
                videoThumbnail = BitmapUtils.decodeFile(thumbnail);
            }
            if (videoThumbnail == null && this.getType() != 3) {
                videoThumbnail = ThumbnailUtils.createVideoThumbnail(this.getMediaPath(), 3);
            }
        }
        return videoThumbnail;
    }

    /**
     * -1 means unset; info.xml is read only if the value is still negative and no load has
     * happened yet.
     */
    public final long getStartTime() {
        if (this.startTime < 0L && !this.loaded) {
            this.loadInfo();
        }
        return this.startTime;
    }

    public final long getEndTime() {
        if (this.endTime < 0L && !this.loaded) {
            this.loadInfo();
        }
        return this.endTime;
    }

    /**
     * Returns a new list on each call, filled by OrientationItemHandler; a parse error ends
     * reading and returns what was collected.
     */
    public ArrayList readItems() {
        final ArrayList items = new ArrayList();
        final String infoPath = this.getInfoPath();
        final File file = new File(infoPath);
        if (file.exists()) {
            FileInputStream inStream = null;
            try {
                inStream = new FileInputStream(file);
            }
            catch (FileNotFoundException ex) {
            }
            SAXParser parser = null;
            final SAXParserFactory saxpf = SAXParserFactory.newInstance();
            try {
                parser = saxpf.newSAXParser();
            }
            catch (ParserConfigurationException ex2) {
                return items;
            }
            catch (SAXException ex3) {
                return items;
            }
            final OrientationItemHandler oriHandler = new OrientationItemHandler(this, items);
            try {
                parser.parse(inStream, oriHandler);
            }
            catch (SAXException ex4) {}
            catch (IOException ex5) {}
        }
        return items;
    }

    /**
     * Like readItems, but the list is filled by SubtitleHandler from the same info.xml; it is
     * empty when the file is missing or the parser can't be built.
     */
    public ArrayList readSubs() {
        final ArrayList subs = new ArrayList();
        final String infoPath = this.getInfoPath();
        final File file = new File(infoPath);
        if (file.exists()) {
            FileInputStream inStream = null;
            try {
                inStream = new FileInputStream(file);
            }
            catch (FileNotFoundException ex) {
            }
            SAXParser parser = null;
            final SAXParserFactory saxpf = SAXParserFactory.newInstance();
            try {
                parser = saxpf.newSAXParser();
            }
            catch (ParserConfigurationException ex2) {
                return subs;
            }
            catch (SAXException ex3) {
                return subs;
            }
            final SubtitleHandler subHandler = new SubtitleHandler(this, subs);
            try {
                parser.parse(inStream, subHandler);
            }
            catch (SAXException ex4) {}
            catch (IOException ex6) {}
        }
        return subs;
    }

    /**
     * Reads the voice file written by saveVoices into a new list through VoiceHandler; it is empty
     * when the file is missing.
     */
    public ArrayList readVoices() {
        final ArrayList voices = new ArrayList();
        final String voicePath = this.basePath + "/voice";
        final File file = new File(voicePath);
        if (file.exists()) {
            FileInputStream inStream = null;
            try {
                inStream = new FileInputStream(file);
            }
            catch (FileNotFoundException ex) {
            }
            SAXParser parser = null;
            final SAXParserFactory saxpf = SAXParserFactory.newInstance();
            try {
                parser = saxpf.newSAXParser();
            }
            catch (ParserConfigurationException ex2) {
                return voices;
            }
            catch (SAXException ex3) {
                return voices;
            }
            final VoiceHandler vh = new VoiceHandler(this, voices);
            try {
                parser.parse(inStream, vh);
            }
            catch (SAXException ex4) {}
            catch (IOException ex6) {}
        }
        return voices;
    }

    /**
     * Same lazy pattern as getStartTime; -1 means unset.
     */
    public int getNormal() {
        if (this.normal < 0 && !this.loaded) {
            this.loadInfo();
        }
        return this.normal;
    }

    /**
     * The other files (describe.xml, pudedinfo.xml, voice) are built from basePath inline rather
     * than through helpers like this.
     */
    public String getInfoPath() {
        return this.basePath + "/info.xml";
    }

    /**
     * Parses describe.xml on every call through readDescribe, which also refreshes the cached
     * title; unlike readIntro it never caches. Null if the file or the intro attribute is missing.
     */
    public final String getIntro() {
        final DescribeInfo describe = this.readDescribe();
        String intro = null;
        if (describe != null) {
            intro = describe.intro;
        }
        return intro;
    }

    public int getOrientationType() {
        if (this.orientationType < 0 && !this.loaded) {
            this.loadInfo();
        }
        return this.orientationType;
    }

    public int getWidth() {
        if (this.width < 0 && !this.loaded) {
            this.loadInfo();
        }
        return this.width;
    }

    public int getHeight() {
        if (this.height < 0 && !this.loaded) {
            this.loadInfo();
        }
        return this.height;
    }

    /**
     * Adds privetixMobile=1 once, using & when a query exists. Example: "p?id=1" gives
     * "p?id=1&privetixMobile=1", and "p" gives "p?privetixMobile=1".
     */
    public final String getPlayUrl() {
        // pudedinfo.xml is read again on every call. The contains test matches the marker
        // anywhere, so a URL that already has it is returned unchanged.
        final ProgressListener2 pudedInfo = this.loadPudedInfo();
        String url = pudedInfo.page;
        if (!url.contains("privetixMobile=1")) {
            if (url.contains("?")) {
                url = url + "&privetixMobile=1";
            }
            else {
                url = url + "?privetixMobile=1";
            }
        }
        return url;
    }

    /**
     * Always starts from a new ProgressListener2 stored in the field, so no values carry over from
     * an earlier read. That object is returned even when the file is missing or parsing fails, in
     * which case it may be empty or partly filled.
     */
    public ProgressListener2 loadPudedInfo() {
        this.pudedInfo = new ProgressListener2();
        final String pudedInfoPath = this.basePath + "/pudedinfo.xml";
        final File file = new File(pudedInfoPath);
        ProgressListener2 pudedInfo;
        if (!file.exists()) {
            pudedInfo = this.pudedInfo;
        }
        else {
            FileInputStream inStream = null;
            try {
                inStream = new FileInputStream(file);
            }
            catch (FileNotFoundException ex) {
            }
            SAXParser parser = null;
            final SAXParserFactory saxpf = SAXParserFactory.newInstance();
            try {
                parser = saxpf.newSAXParser();
            }
            catch (ParserConfigurationException ex2) {
                return this.pudedInfo;
            }
            catch (SAXException ex3) {
                return this.pudedInfo;
            }
            // The handler gets the draft and must fill this.pudedInfo, which is why the field is
            // reset before parsing.
            final PagePropsHandler oriHandler = new PagePropsHandler(this);
            try {
                parser.parse(inStream, oriHandler);
            }
            catch (SAXException ex4) {}
            catch (IOException ex5) {
                return this.pudedInfo;
            }
            pudedInfo = this.pudedInfo;
        }
        return pudedInfo;
    }

    /**
     * Parses describe.xml only while the cached intro is null. A missing file, parser set-up
     * failure or I/O error returns null without caching, so the next call tries again. A
     * SAXException is ignored and the cached field is returned.
     */
    public String readIntro() {
        String intro = null;
        if (this.intro == null) {
            final String describePath = this.basePath + "/describe.xml";
            final File file = new File(describePath);
            if (!file.exists()) {
                return intro;
            }
            FileInputStream inStream = null;
            try {
                inStream = new FileInputStream(file);
            }
            catch (FileNotFoundException ex) {
            }
            SAXParser parser = null;
            final SAXParserFactory saxpf = SAXParserFactory.newInstance();
            try {
                parser = saxpf.newSAXParser();
            }
            catch (ParserConfigurationException ex2) {
                return intro;
            }
            catch (SAXException ex3) {
                return intro;
            }
            final DescribeTransferHandler handler = new DescribeTransferHandler(this);
            try {
                parser.parse(inStream, handler);
            }
            catch (SAXException ex4) {}
            catch (IOException ex5) {
                return intro;
            }
        }
        intro = this.intro;
        return intro;
    }

}
