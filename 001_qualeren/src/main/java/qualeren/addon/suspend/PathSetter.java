/*
 * Callback that stores each file path it receives in the window's filePath, which BitmapLoader
 * later reads.
 */
package qualeren.addon.suspend;

class PathSetter extends qualeren.addon.file.FilePathCallback {
    final SuspendWindow owner;

    PathSetter(SuspendWindow window) {
        owner = window;
    }

    @Override
    public void setFilePath(final String value) {
        owner.filePath = value;
    }

}
