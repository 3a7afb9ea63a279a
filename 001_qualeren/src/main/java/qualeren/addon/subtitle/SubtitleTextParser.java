/*
 * parseText decodes one subtitle string: first with Uri.decode only when filter is "fl_android",
 * then always with UrlDecoder. It copies any SIZE= font size and COLOR= color into the given
 * TextStyle. It returns only the text between the last > before the first </ and that </. The
 * constructor only sets tag-name fields, which parseText does not read.
 */
package qualeren.addon.subtitle;

import android.graphics.Color;
import android.net.Uri;

import qualeren.addon.style.TextStyle;
import qualeren.addon.util.UrlDecoder;

/**
 *
 * Parses subtitle markup into plain text and style.
 *
 *
 */
public class SubtitleTextParser
{

    final String subTag;
    final String bgColorTag;
    final String bgAlphaTag;
    final String cardTimeTag;
    final String stayTag;
    final String textTag;

    public static String parseText(TextStyle currentSubtitle,String orignTxt,String filter) {
        String text = orignTxt;
        if( filter.equals("fl_android")){
            text = Uri.decode(text);
        }
        text = UrlDecoder.decode(text);

        // For <FONT SIZE="20" COLOR="#FF0000">Hi</FONT>, +6 skips SIZE=" and reads 20 up to the
        // next quote, and +7 skips COLOR=" and takes the seven characters #FF0000. The text
        // between the last > and </ is Hi. A missing closing quote makes indexOf return -1 and
        // substring throw.
        int sizeIndex = text.indexOf("SIZE=");
        if (sizeIndex != -1)
        {
            String str = text.substring(sizeIndex + 6);
            float fontSize = Float.parseFloat(text.substring(sizeIndex + 6,(sizeIndex + 6+ str.indexOf("\""))));
            currentSubtitle.setFontSize(fontSize);
        }

        int colorIndex = text.indexOf("COLOR=");

        if (colorIndex != -1)
        {
            int color = Color.parseColor(text.substring((colorIndex + 7),colorIndex + 7+7));
            currentSubtitle.setColor(color);
        }
        int ltIndex = text.indexOf("</");

        if (ltIndex != -1)
        {
            String str = text.substring(0, ltIndex);
            int gtIndex = str.lastIndexOf(">");

            if (gtIndex != -1)
            {
                text = str.substring(gtIndex + 1,ltIndex);
            }
        }
        return text;
    }

    public SubtitleTextParser() {

        subTag = "sub";
        bgColorTag = "bgColor";
        bgAlphaTag = "bgAlpha";
        cardTimeTag = "cardTime";
        stayTag = "stay";
        textTag = "text";
    }
}
