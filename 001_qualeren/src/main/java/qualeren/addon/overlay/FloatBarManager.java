/*
 * Keeps the float-bar state used for channel 1: state 0 shows nothing, 1 shows the tool bar
 * through RecordBarTask, and 2 shows the record bar through PlayBarTask. Both views are created
 * once and reused. The bar positions live here and stay at -1 until a task computes them on first
 * show.
 */
package qualeren.addon.overlay;

import android.os.Handler;
import android.view.View;

import qualeren.addon.bootstrap.SdkHost;
import qualeren.addon.overlay2.FloatWindowManager;

/**
 * 浮动条管理
 */
public class FloatBarManager {

    private static ToolBarView toolBar;
    private static RecordBarView recordBar;

    private static int state = 0;

    /** 是否已启动 */
    private static boolean started = false;
    /**
     * The last state shown by either task; setRecording(true) returns to it.
     */
    static int recordingState = 1;
    /** 工具条的位置 */
    static int recordBarX = -1, recordBarY = -1;

    /** 录制条的位置 */
    static int playBarX = -1, playBarY = -1;

    /**
     * 获取状态
     */
    public static int getState() {
        return state;
    }

    /**
     * 设置状态
     */
    public static void setState(final int state, final boolean isFromSave) {
        // Before startOverlay, every change is dropped, and the state value itself is not stored.
        if (!started) {
            return;
        }
        // isFromSave forces the same state to be applied again.
        if (state == FloatBarManager.state && !isFromSave) {
            return;
        }
        FloatBarManager.state = state;
        // Values other than 0, 1 and 2 are stored but show nothing.
        if (state == 0) {
            FloatWindowManager.setCurrentView(null);
        } else if (state == 1) {
            final RecordBarTask task = new RecordBarTask(state);
            // Creating a Handler here needs a Looper on the calling thread.
            Handler handler = new Handler();
            handler.postDelayed(task, 0);
        } else if (state == 2) {
            final PlayBarTask task = new PlayBarTask(state);
            Handler handler = new Handler();
            handler.postDelayed(task, 0);
        }
    }

    /**
     * 设置状态
     */
    public static void setRecording(boolean isRecording) {
        if (isRecording) {
            setState(recordingState, false);
        } else {
            setState(0, false);
        }
    }

    /**
     * 开始工作
     */
    public static void startOverlay() {
        /** 防止重复启用 */
        if (started) {
            return;
        }
        // Both views are built here with SdkHost's appContext, which SdkHost.init assigns before
        // it calls this for channel 1.
        started = true;
        /** 提前初期化一下 */
        getRecordBar();
        getToolBar();
        FloatWindowManager.init(SdkHost.getApplication2());
    }

    public static View getToolBar() {
        if (toolBar == null) {
            toolBar = new ToolBarView(SdkHost.getAppContext());
        }
        return toolBar;
    }

    public static View getRecordBar() {
        if (recordBar == null) {
            recordBar = new RecordBarView(SdkHost.getAppContext());
        }
        return recordBar;
    }

}
