/*
 * Called by EditorHandler on its looper thread when a background editor task finishes.
 */
package qualeren.addon.ffmpeg;

public interface OnDoneListener {
    void onDone(VideoEditor editor, Object object);
}
