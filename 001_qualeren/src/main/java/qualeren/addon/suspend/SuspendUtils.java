/*
 * A static hub for the floating recording UI. It lazily creates four views, tracks the panel type,
 * side, offset, max Y and state, and pushes each change to those views and to the floating window
 * manager. start() must run first, because setType ignores calls until running is set, and
 * StopTask later clears both running and the views. setType posts one show task per panel type.
 * While the type is 16, setTimer starts a CountdownThread, and when that finishes
 * StateRefreshHandler turns type 16 into 512.
 */
package qualeren.addon.suspend;

import net.qualeren.addon.R;

import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import qualeren.addon.ball.MinAnimView;
import qualeren.addon.ball.MinRecordingView;
import qualeren.addon.ball.UnsupportedView;
import qualeren.addon.ball.SuspendView;
import qualeren.addon.overlay2.FloatWindowManager;
import qualeren.addon.account.RecordManager;
import qualeren.addon.bootstrap.SdkHost;
import qualeren.addon.util.ScreenUtil;

public class SuspendUtils {
	static UnsupportedView captureBar;
	static MinAnimView bottomBar;
	static MinRecordingView sideBar;
	static SuspendView centerView;
	static Thread animThread;
	/**
	 * The panel type the touch listener restores; the show tasks for types 0 and 512 set it.
	 */
	public static int windowMode = 512;
	public static boolean firstShow = true;

	/**
	 * 16 places panels against the right edge; any other value leaves x at 0.
	 */
	static int side = 0;
	/**
	 * 256 means no floating view is current; it is the starting type and the teardown type.
	 */
	static int type = 256;
	private static  int state = 0;
	private static  int maxY = 0;
	static  int offsetY = 0;
	static boolean suspended = false;
	static boolean running = false;
	static boolean timerEnabled = true;
	/**
	 * Milliseconds left, reduced by CountdownThread; ResultListener and setTimer write it
	 * directly.
	 */
	static  int timeout = 5000;
	/**
	 * Created in the static initializer, so it binds to the looper of the thread that first loads
	 * this class.
	 */
	static Handler refreshHandler = new StateRefreshHandler();

	/**
	 * Only a change reaches the views, and any view that is missing is created first.
	 */
	public static void setSide2(int newSide) {
		if (newSide != side ) {
			side = newSide;
			getCenterView().setSide(newSide);
			getSideBar().setSide(newSide);
			getBottomBar().setSide(newSide);
			getCaptureBar().setSide(newSide);
		}
	}
	
	/**
	 * A new type, or now set to true, stores the type and posts the matching show task through a
	 * new Handler on the caller's looper, so callers need one. An unknown type is stored with no
	 * visible change.
	 */
	public static void setType(int newType, boolean now) {
		if (!running) {
			return;
		}

		Log.v("SuspendUtils.setType(", String.valueOf(newType));
		if ((newType != type) || (now)) {
			type = newType;
			if (newType == 16) {
				ShowFullPanelTask fullTask = new ShowFullPanelTask();
				new Handler().postDelayed(fullTask, 0);
			} else if (newType == 0) {
				ShowLeftPanelTask leftTask = new ShowLeftPanelTask();
				new Handler().postDelayed(leftTask, 0);
			} else if (newType == 512) {
				ShowRightPanelTask rightTask = new ShowRightPanelTask();
				new Handler().postDelayed(rightTask, 0);
			} else if (newType == 4096) {
				ShowMainPanelTask mainTask = new ShowMainPanelTask();
				new Handler().postDelayed(mainTask, 0);
			} else if (newType == 256) {
				FloatWindowManager.setCurrentView(null);
			}
		}
	}

	/**
	 * Disabling only stores the flag and keeps the timeout. Enabling sets the timeout and starts a
	 * countdown only when the type is 16 and none is running; a countdown already running picks up
	 * the new timeout.
	 */
	public static void setTimer(boolean aOn,  int aTimeout) { 
		SuspendUtils.timerEnabled = aOn; 
        if ( SuspendUtils.timerEnabled ) 
        {
            SuspendUtils.timeout = aTimeout;
            if ( type == 16 )
            {
                if (SuspendUtils.animThread == null)
                {
                    SuspendUtils.animThread = new CountdownThread(); 
                    SuspendUtils.animThread.start();
                }
            }
        } 
	}
	
	public static boolean isTimerEnabled() { 
		return SuspendUtils.timerEnabled; 
	}
	
	/**
	 * Repeated states are ignored. State 1 always suspends the views, while 4 and 5 suspend them
	 * only when not coming from 1 or from each other. For example, going from 4 to 5 only swaps in
	 * the pause icon. States 3 and 6 hide the views unless they come from each other, and other
	 * values are stored with no effect.
	 */
	public static void setState2(int newState) {
		if (newState != state ) {
			int oldState = SuspendUtils.state;
			SuspendUtils.state = newState;
			if (newState == 0) {
				getBottomBar().setState(0);
				getSideBar().setState(0);
				getCenterView().setState(0);	
			} else if (newState == 1) {
				setStateSuspended();
				getCenterView().showPauseIcon();
			} else if (newState == 2) {
				getBottomBar().setState(2);
				getSideBar().setState(2);
				getCenterView().setState(2);
			} else if (newState == 3) {
				if (oldState != 6) {
					setStateHidden();
				}
			} else if (newState == 6) {
				if (oldState != 3) {
					setStateHidden();
				}
				getCenterView().setWealTextAndColor(R.string.screenlib_msg_saved_pho, Color.GREEN);
			} else if (newState == 5) {
				if (oldState != 4 && oldState != 1) {
					setStateSuspended();
				}
				getCenterView().showPauseIcon();
			} else if (newState == 4) {
				if (oldState != 5 && oldState != 1) {
					setStateSuspended();
				}
				getCenterView().showResumeIcon();
			}
		}
	}
	
	public static final boolean isRunning() {
		return running;
	}
	
	/**
	 * Created on first use with the host's app context; after StopTask nulls it, the next call
	 * makes a new one.
	 */
	public static UnsupportedView getCaptureBar() {
		if (captureBar == null) {
			captureBar = new UnsupportedView(SdkHost.getAppContext());
		}
		return captureBar;
	}

	/**
	 * Only a change is stored and pushed to the center view.
	 */
	public static void setMaxY2(int newMaxY) {
		if (newMaxY != maxY) {
			maxY = newMaxY;
			getCenterView().setMaxY(newMaxY);
		}
	}
	
	
	
	public static MinAnimView getBottomBar() {
		if (bottomBar == null) {
			bottomBar = new MinAnimView(SdkHost.getAppContext());
		}
		return bottomBar;
	}

	
	/**
	 * Always stores the offset, but moves the window only for types 0, 512 and 4096, using the
	 * width of the bar that type shows. For example, side 16, screen 1080 and bar 120 give x 960.
	 */
	public static void setOffsetY(int aOffsetY) {

		offsetY = aOffsetY;

		if ( type == 0 ) 
		{
    	    int ori = 0;
	        
    	    if (side == 16) {
    		    ori = getScreenWidth() - getSideBar().getWidth();
    	    }
    		FloatWindowManager.updatePosition(ori, aOffsetY);
        } else if ((type == 512) || (type == 4096)) {
		        int ori = 0;
		        
		        if (side == 16) {
			        ori = getScreenWidth() - (type == 4096 ? getCaptureBar().getWidth() : getBottomBar().getWidth());
		        }
			    FloatWindowManager.updatePosition(ori, aOffsetY);
		}
	}
	
	public static SuspendView getCenterView() {
		if (centerView == null) {
			centerView = new SuspendView(SdkHost.getAppContext());
		}
		return centerView;
	}
	
	public static final void start() {
		if (running) {
			return;
		}
		
		running = true;
		windowMode = 512;

		FloatWindowManager.init(RecordManager.getInstance().getContext());
		
        // Side is set first because offset positioning reads it. Type is 256 here, so setOffsetY
        // only stores the offset. Side, max Y and state start over, so the new panels get them.
        side = 0;
        maxY = 0;
        state = 0;
        setSide2(16);
        // One third of the screen height less 40 pixels, so a height of 1920 gives 600; it is used
        // for both the offset and the max Y.
        int ori = ScreenUtil.getScreenHeight(RecordManager.getInstance().getContext()) / 3 - 40;
        setOffsetY(ori);
        setMaxY2(ori);
        
		RecordManager.getInstance().addListener(new StopTask());
		RecordManager.getInstance().addListener(new ResultListener());
		RecordManager.getInstance().addListener(new StateOneListener());
		RecordManager.getInstance().addListener(new StateFiveListener());
		RecordManager.getInstance().addListener(new StateFourListener());
		RecordManager.getInstance().addListener(new KeyListener());

        // Picks up a session that is already recording: paused maps to state 4 and active to 1,
        // and when not recording the state stays 0.
        if (RecordManager.getInstance().isRecording()) {
            if (RecordManager.getInstance().isPaused()) {
            	setState2(4);
            } else {
            	setState2(1);
            }
        }
	}
	
	public static int getMaxY() {
		return maxY;
	}

	public static int getOffsetY() {
		return offsetY;
	}

	public static int getType() {
		return type;
	}

	/**
	 * Window flags 0, 6 and 8, and flag 11 above API 17, use the smaller screen dimension; flag -1
	 * uses the plain screen width, and any other flag uses the larger dimension.
	 */
	public static int getScreenWidth() {
		boolean miuiT = (SdkHost.getWindowFlag() == 0)
				|| (SdkHost.getWindowFlag() == 6)
				|| (SdkHost.getWindowFlag() == 8)
				|| ((Build.VERSION.SDK_INT > 17) && (SdkHost.getWindowFlag() == 11));
		int width = miuiT ? (ScreenUtil
				.getMinScreenSize(SdkHost.getApplication2()))
				: ((SdkHost.getWindowFlag() == -1) ? (ScreenUtil
						.getScreenWidth(SdkHost.getApplication2()))
						: (ScreenUtil
								.getMaxScreenSize(SdkHost.getApplication2())));
		return width;
	}
	
	public static int getSide() {
		return side;
	}
	
    static MinRecordingView getSideBar() {
		if (sideBar == null) {
			sideBar = new MinRecordingView(SdkHost.getAppContext());
		}
		return sideBar;
	}
	
	/**
	 * Applies state 1 to the bottom bar, the side bar and the center view; the capture bar gets no
	 * state.
	 */
	private static void setStateSuspended() {
		getBottomBar().setState(1);
		getSideBar().setState(1);
		getCenterView().setState(1);
	}
	
	/**
	 * Applies state 3 to the same three views, leaving the capture bar unchanged.
	 */
	private static void setStateHidden() {
		getBottomBar().setState(3);
		getSideBar().setState(3);
		getCenterView().setState(3);
	}
}
