/*
 * Applies rotated subtitle-bar layouts through LayoutUtils and keeps the last angle, line count
 * and height, which LayoutRunnable later reads and updates. updateSubtitleLayout applies the
 * computed height at once. Only when the angle differs from the last one, or force is set, does it
 * also post a LayoutRunnable 100 ms later to apply it again. updateLayout only logs and delegates.
 */
package qualeren.addon.layout;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import qualeren.addon.subtitle.SubtitleView;

/**
 *
 * layout handler.
 *
 *
 */
public class BarLayoutHandler
{
    /**
     * Starts at 0, so a first call with angle 0 and force false posts no delayed pass.
     */
    int lastAngle;

    int lastLineCount = -1;

    int lastHeight = -1;

    public BarLayoutHandler()
    {
    }

    public void updateLayout(View root, int width, int height, int angle, boolean force)
    {
        Log.i("info--BarLayoutHandler", "angle" + angle + "- size:" + width + "," + height);
        LayoutUtils.applyLayout(angle, root, width, height);
    }

    public void updateSubtitleLayout(SubtitleView subtitleRoot, View root, int width, int height, int angle, boolean force)
    {
        lastLineCount = subtitleRoot.getSubTitleView().getLineCount();
        lastHeight = subtitleRoot.getCalculateHeight();
        Log.i("info--BarLayoutHandler", "angle: " + angle + "lastLine" + lastLineCount + "- lastHeight:" + lastHeight + ", lineSpacing: " + subtitleRoot.getLineSpacing());
        LayoutUtils.applyLayoutWithHeight(angle, root, lastHeight, width, height);
        root.requestLayout();

        if(lastAngle != angle || force){
            lastAngle = angle;
            // new Handler() binds to the calling thread's Looper, so this must run on a Looper
            // thread such as the UI thread.
            new Handler().postDelayed(new LayoutRunnable(this, subtitleRoot, root, width, height), 100);
        }
    }
}
