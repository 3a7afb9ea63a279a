/*
 * Shows the record bar view for state 2, at the position kept in FloatBarManager.playBarX and
 * playBarY.
 */
package qualeren.addon.overlay;

import android.view.WindowManager;

import qualeren.addon.bootstrap.SdkHost;
import qualeren.addon.overlay2.FloatWindowManager;
import qualeren.addon.util.DensityUtil;
import qualeren.addon.util.ScreenUtil;

final class PlayBarTask implements Runnable {

    final int state;

    PlayBarTask(int state) {
        this.state = state;
    }

    @Override
    public void run() {
        // Stores 2 so that a later setRecording(true) returns to the record bar.
        FloatBarManager.recordingState = this.state;
        // Computed once: 30 dp from the top and 50 dp in from the right edge; for example, width
        // 1080 with 50 dp as 150 px gives x 930.
        if (FloatBarManager.playBarX < 0) {
            FloatBarManager.playBarY = DensityUtil.dpToPx(30, SdkHost.getApplication2());
            FloatBarManager.playBarX = ScreenUtil.getScreenWidth(SdkHost.getApplication2())
                    - DensityUtil.dpToPx(50, SdkHost.getApplication2());
        }
        FloatWindowManager.showView(FloatBarManager.getRecordBar(), WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, FloatBarManager.playBarX,
                FloatBarManager.playBarY);
    }
}
