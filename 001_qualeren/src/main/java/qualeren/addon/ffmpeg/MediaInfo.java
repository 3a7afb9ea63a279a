/*
 * Holds the stream type, codec, size and rotation that VideoEditor.probe reads from command
 * output; dump logs each field. Strings start empty and numbers start at zero.
 */
package qualeren.addon.ffmpeg;

import android.util.Log;

public class MediaInfo {
    private static final String TAG = MediaInfo.class.getName();
    public String type = "", codec = "";
    public int width = 0, height = 0, rotation = 0;

    public void dump() {
        Log.d(TAG, "type:" + this.type);
        Log.d(TAG, "codec:" + this.codec);
        Log.d(TAG, "width:" + this.width);
        Log.d(TAG, "height:" + this.height);
        Log.d(TAG, "rotate:" + this.rotation);
    }
}
