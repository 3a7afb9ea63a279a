/*
 * Shows the tool bar view for state 1, at the position kept in FloatBarManager.recordBarX and
 * recordBarY.
 */
package qualeren.addon.overlay;

import net.qualeren.addon.R;

import android.view.WindowManager;

import qualeren.addon.bootstrap.SdkHost;
import qualeren.addon.overlay2.FloatWindowManager;
import qualeren.addon.util.DensityUtil;
import qualeren.addon.util.ScreenUtil;

final class RecordBarTask implements Runnable {

    final int state;

    RecordBarTask(int state) {
        this.state = state;
    }

    @Override
    public void run() {
        FloatBarManager.recordingState = this.state;
        // Computed only on the first show; later shows keep the stored position.
        if (FloatBarManager.recordBarX < 0) {
            // 水平居中，靠近底部
            FloatBarManager.recordBarY = ScreenUtil.getScreenHeight(SdkHost.getApplication2())
                    - DensityUtil.dpToPx(70, SdkHost.getApplication2());
            // Subtraction binds tighter than the shift, so x is the screen width minus the bar
            // width, halved; for example, 1080 and 600 give 240.
            FloatBarManager.recordBarX = ScreenUtil.getScreenWidth(SdkHost.getApplication2())
                    - SdkHost.getAppContext().getResources()
                            .getDimensionPixelSize(R.dimen.qqgame_rootbar_width)
                    >> 1;
        }
        FloatWindowManager.showView(FloatBarManager.getToolBar(), WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, FloatBarManager.recordBarX,
                FloatBarManager.recordBarY);
    }
}
