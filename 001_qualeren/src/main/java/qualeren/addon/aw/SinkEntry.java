/*
 * Pairs an accepted edit segment with the parsed format of its segment file, for the merger's
 * ordered list.
 */
package qualeren.addon.aw;

class SinkEntry {	
	final WavMerger editor;

    public WavFormat format;
    public AudioSegment editInfo;
	
    public SinkEntry(final WavMerger editor, final AudioSegment editInfo, final WavFormat format) {
		this.editor = editor;
		this.editInfo = editInfo;
		this.format = format;
	}
    
}
