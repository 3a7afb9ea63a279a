package qualeren.addon.media3;

/**
 * One subtitle on the timeline, read from and written to info.xml as a "sub" element: start and
 * length in milliseconds on the video, the text colour and the text.
 */
public class TimelineItem
{
    public long start;
    public long length;
    public int color;
    public String text;

    public TimelineItem(final long start, final long length, final int color, final String text) {
        this.start = start;
        this.length = length;
        this.color = color;
        this.text = text;
    }
}
