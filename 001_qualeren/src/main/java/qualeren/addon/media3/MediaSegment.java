package qualeren.addon.media3;

/**
 * One voice recording placed on the timeline, read from and written to the voice file as a
 * "voice" element. origin is where the recording was placed on the video, offset how far into the
 * recording the used part starts, sourceDuration the recording's own length and duration the used
 * part's length (all in milliseconds). It plays on the video from origin + offset.
 */
public class MediaSegment
{
    public long origin;
    public long offset;
    public long sourceDuration;
    public long duration;
    public String path;

    public MediaSegment(final long origin, final long offset, final long sourceDuration, final long duration, final String path) {
        this.origin = origin;
        this.offset = offset;
        this.sourceDuration = sourceDuration;
        this.duration = duration;
        this.path = path;
    }
}
