/*
 * Contract: configure source and destination, add segments, then merge them.
 */
package qualeren.addon.aw;

public interface WavEditor {
    public boolean configure(String sourceWavFile, String destWavFile);

    public boolean addSink(AudioSegment editInfo);

    public boolean merge();
};
