/*
 * SAX handler that turns a subtitle XML document into three things: shared PlayerConfig settings,
 * a list of SubtitleItem orientation entries, and TextStyle subtitles pushed into the SubtitleView
 * given at construction. startDocument creates the item list. startElement reads the attributes of
 * orientation, item and sub elements and builds the pending object, and endElement commits it.
 * endDocument then picks the item with the latest time not after PlayerConfig.startPosition and
 * applies its orientation as gravity. Element names are compared with localName, not qName.
 */
package qualeren.addon.config;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import qualeren.addon.style.TextStyle;
import qualeren.addon.subtitle.SubtitleTextParser;
import qualeren.addon.subtitle.SubtitleView;

/**
 * 
 * xml config handler parse subtitle xml also. set content to subtitleRoot view.
 * 
 *
 */
public class XmlConfigHandler extends DefaultHandler
{
    // list 4 orientation item
    private List					items;

    // target subtitle view
    private SubtitleView			subtitleRoot;

    // temp tag value
    SubtitleItem					currentItem;

    // temp subTitle value
    TextStyle						currentSubtitle;

    // tag strings for sub;
    String							itemTag		= "item";

    String							subTag		= "sub";		// subtitle

    String							orientationTag = "orientation"; // ori

    String							bgColorTag	= "bgColor";

    String							bgAlphaTag	= "bgAlpha";

    // cardTime 从开始播放到出现的时间
    String							cardTimeTag	= "cardTime";

    // stay 保留时间，
    String							stayTag		= "stay";

    String							textTag		= "text";

    // current start element tag
    String currentElement = "";

    public XmlConfigHandler(SubtitleView subtitleView)
    {
        this.subtitleRoot = subtitleView;
    }

    /**
     * Missing or empty attributes come back as "-1", so later numeric parses yield -1, which the
     * PlayerConfig setters treat as no change.
     */
    private String getAttr(String tag, Attributes attrs)
    {
        String value = attrs.getValue(tag);

        if ((value == null) || (value.length() <= 0))
        {
            value = "-1";
        }

        return value;

    }

    private void applyColor(String colorStr, TextStyle text)
    {
        // A value containing # is taken as hex text and cut to seven characters, e.g. "#FF0000AA"
        // becomes "#FF0000".
        if (colorStr.contains("#"))
        {
            // keep only #RRGGBB
            if (colorStr.length() > 7)
            {
                colorStr = colorStr.substring(0, 7);
            }
        }
        else
        {
            // decimal color value to #RRGGBB
            String newStr = Integer.toHexString(Integer.valueOf(colorStr));

            // Decimal input becomes six hex digits: 255 gives "ff", padded to "0000ff". The
            // missing-attribute value -1 gives "ffffffff", trimmed to "ffffff", so no color
            // attribute means "#ffffff".
            if (newStr.length() > 6)
            {
                newStr = newStr.substring(newStr.length() - 6);
            }
            else
            {
                int repairLength = 6 - newStr.length();

                while (repairLength > 0)
                {
                    newStr = "0" + newStr;
                    repairLength--;
                }
            }

            colorStr = "#" + newStr;
        }

        currentSubtitle.setColor(colorStr);
    }

    public List getItems()
    {
        return items;
    }

    /**
     * Element text is never stored; all data comes from attributes.
     */
    @Override
    public void characters(char[] ch, int start, int length)
    {
    }

    @Override
    public void endDocument()
    {
        Log.i("SAX XML", "doc End");
        // pick the orientation of the latest item at or before the start position

        if ((PlayerConfig.getInstance().startPosition > 0)
                && (items.size() > 0))
        {
            // -1.0 is below any time. E.g. items at 0, 10 and 20 with startPosition 15 select
            // index 1. If no item qualifies, tmpIndex stays 0 and the first item's orientation is
            // used, and the strict > keeps the earliest of equal times.
            double startTime = -1.0;
            int tmpIndex = 0;

            for (int i = 0; i < items.size(); i++)
            {
                SubtitleItem item = (SubtitleItem) items.get(i);
                double time = item.getTime();

                if ((time <= PlayerConfig.getInstance().startPosition)
                        && (time > startTime))
                {
                    startTime = time;
                    tmpIndex = i;
                }
            }

            // An item without ori carries -1, which setGravity ignores, leaving gravity as it was.
            PlayerConfig.getInstance().setGravity(((SubtitleItem) items.get(tmpIndex)).getOrientation());
        }

    }

    @Override
    public void endElement(String uri, String localName, String qName)
    {
        // Only a matching end tag commits the item; clearing currentItem stops a repeated end tag
        // from adding it twice.
        if (itemTag.equals(localName) && (currentItem != null))
        {
            items.add(currentItem);
            currentItem = null;
        }
        else if (subTag.equals(localName))
        {
            // active this subtitle
            if (currentSubtitle != null)
            {
                // A sub skipped in startElement leaves currentSubtitle null, so its end tag adds
                // nothing.
                subtitleRoot.addSubtitle(currentSubtitle);
                currentSubtitle = null;
            }
        }
    }

    @Override
    public void startDocument()
    {
        items = new ArrayList();
    }

    @Override
    public void startElement(String uri, String localName, String qName,
            Attributes attributes)
    {
        currentElement = localName;
        // Integer.valueOf and Double.valueOf throw NumberFormatException on non-numeric text,
        // ending the parse. Width and height may be decimals, e.g. "720.5" becomes 720. start and
        // end are assigned directly, so a missing one becomes -1.
        if (localName.equals(orientationTag))
        {
            // 方向
            PlayerConfig.getInstance().setGravity(Integer.valueOf(getAttr("normal", attributes)));
            // 高
            PlayerConfig.getInstance().setHeight(Double.valueOf(getAttr("height", attributes)).intValue());
            // 宽
            PlayerConfig.getInstance().setWidth(Double.valueOf(getAttr("width", attributes)).intValue());
            // 开始时间
            PlayerConfig.getInstance().startPosition = Integer.valueOf(getAttr("start", attributes));
            // 结束时间
            PlayerConfig.getInstance().endPosition = Integer.valueOf(getAttr("end", attributes));
        }
        else if (localName.equals(itemTag))
        {
            currentItem = new SubtitleItem();
            currentItem.setTime(Integer.valueOf(getAttr("time", attributes)));
            currentItem.setOrientation(Integer.valueOf(getAttr("ori", attributes)));
        }
        else if (localName.equals(subTag))
        {
            String tmpCardTime = getAttr(cardTimeTag, attributes);
            // cardTime is the start and stay the duration. A negative start is clipped to 0 and
            // the overlap taken off stay: -2 and 5 give 0 and 3, while -5 and 3 are dropped.
            float cardTime = Float.parseFloat(tmpCardTime);
            float stay = Float.parseFloat(getAttr(stayTag, attributes));
            // negative start: shorten the stay, skip if nothing is left
            if (cardTime < 0)
            {
                if ((cardTime + stay) <= 0)
                {
                    return;
                }
                stay += cardTime;
                cardTime = 0;
            }

            currentSubtitle = new TextStyle();
            // The integer bgColor is stored as align, which SubtitleFrameLayout uses as the
            // background color.
            currentSubtitle.setAlign(Integer.parseInt(getAttr(bgColorTag, attributes)));
            currentSubtitle.setOpacity(Float.parseFloat(getAttr(bgAlphaTag, attributes)));
            // offsetX carries the start time and offsetY the duration; SubtitleFrameLayout reads
            // them that way.
            currentSubtitle.setOffsetX(cardTime);
            currentSubtitle.setOffsetY(stay);
            String orignTxt = getAttr(textTag, attributes);
            String filter = getAttr("filter", attributes);
            currentSubtitle.setText(SubtitleTextParser.parseText(currentSubtitle,orignTxt,filter));
            // The color attribute is applied only while colorSet is still false after parseText,
            // which may already have set a color from COLOR= in the text.
            if (currentSubtitle.colorSet == false)
            {
                applyColor(getAttr("color", attributes), currentSubtitle);
            }
        }
    }
}
