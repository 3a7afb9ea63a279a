package qualeren.addon.aw;

/**
 * One region to write into the sink WAV: from localBeginTS in the WAV at filePath, editDuration
 * long, placed at targetBeginTS of the sink (all in microseconds). editMode 1 replaces the sink's
 * samples there; any other mode mixes them.
 */
public class AudioSegment {
    private final String filePath;
    private final int localBeginTS;
    private final int targetBeginTS;
    private int editDuration;
    private final int editMode;

    public AudioSegment(String filePath, int localBeginTS, int targetBeginTS, int editDuration, int editMode) {
        this.filePath = filePath;
        this.localBeginTS = localBeginTS;
        this.targetBeginTS = targetBeginTS;
        this.editDuration = editDuration;
        this.editMode = editMode;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getLocalBeginTS() {
        return localBeginTS;
    }

    public int getTargetBeginTS() {
        return targetBeginTS;
    }

    public int getEditDuration() {
        return editDuration;
    }

    public void setEditDuration(int editDuration) {
        this.editDuration = editDuration;
    }

    public int getEditMode() {
        return editMode;
    }
}
