/*
 * Holder for values parsed from a WAV header; durationMicros in microseconds.
 */
package qualeren.addon.aw;

public class WavFormat {
    public int channels;
    public int sampleRate;
    public int byteRate;
    public int bitsPerSample;
    public int dataSize;
    
    public long durationMicros;
    public int headerSize;
}
