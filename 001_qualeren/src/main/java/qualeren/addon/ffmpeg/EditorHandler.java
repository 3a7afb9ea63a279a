/*
 * Runs on the looper that VideoEditor chose and handles code 900 by resetting the editor and then
 * calling the outer editor's OnDoneListener. Other codes are ignored.
 */
package qualeren.addon.ffmpeg;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class EditorHandler extends Handler {
    final VideoEditor outer;
    private VideoEditor editor;

    public EditorHandler(VideoEditor editor, VideoEditor target, Looper looper) {
        super(looper);

        this.outer = editor;

        this.editor = target;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 900: {
                // Done
                this.editor.reset();
                if (outer.callback != null) {
                    outer.callback.onDone(this.editor, message.obj);
                }
                break;
            }
        }
    }
}
