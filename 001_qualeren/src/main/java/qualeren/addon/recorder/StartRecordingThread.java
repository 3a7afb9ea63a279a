package qualeren.addon.recorder;

import java.io.File;

/**
 * Discards a recording shorter than the minimum length: deletes what the recorder wrote (a file,
 * or a directory with its files).
 */
class StartRecordingThread extends Thread {
    final RecordController owner;
    private final String path;

    StartRecordingThread(RecordController o, String path) {
        owner = o;
        this.path = path;
    }

    @Override
    public void run() {
        if (path != null) {
            delete(new File(path));
        }
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        f.delete();
    }
}
