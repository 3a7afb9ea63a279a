/*
 * Holds, in static fields, four lazily created floating windows and the shared position and state
 * that drive them. enable must run first. It sets up SuspendViewManager, pushes the side, offset
 * and maxY values to the windows, and registers six RecordManager listeners that then call
 * setState. ResetSuspendTask later drops the windows and clears enabled. setType chooses which
 * window is shown by posting the matching show task, and setYOffset moves that window.
 */
package qualeren.addon.window;

import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import qualeren.addon.account.RecordManager;
import qualeren.addon.config.AppConfig;
import qualeren.addon.floating.MiniRecordLayout;
import qualeren.addon.floating.MiniRecordLayoutAnimated;
import qualeren.addon.floating.SuspendView;
import qualeren.addon.floating.SuspendView2;
import qualeren.addon.overlay.SuspendViewManager;
import qualeren.addon.util.ScreenUtil;

import net.qualeren.addon.R;

public class SuspendUtils {

	static SuspendView topWindow;
	static MiniRecordLayoutAnimated barWindow;
	static MiniRecordLayout sideWindow;
	static SuspendView2 mainWindow;

	public static int windowMode = 512;
	public static boolean firstRun = true;
	static int side = 0;
	static int type = 256;
	private static int state = 0;
	private static int maxY = 0;
	static int yOffset = 0;
	static boolean hideFlag = false;

	static boolean enabled = false;

	static boolean showAfterDelay = true;
	/**
	 * Milliseconds. It starts at 5,000, and MessageStateListener raises it to 90,000.
	 */
	static int timeout = 5 * 1000;

	/**
	 * Built when the class loads, so it uses the looper of the thread that loads it.
	 */
	private static Handler handler = new SuspendHandler();

	/**
	 * Only a changed value is pushed, and it goes to all four windows, creating any window that
	 * does not exist yet.
	 */
	public static void setSide(int side_) {
		if (side_ != side) {
			side = side_;
			getMainWindow().setSide(side_);
			getSideWindow().setSide(side_);
			getBarWindow().setSide(side_);
			getTopWindow().setSide(side_);
		}
	}

	/**
	 * Does nothing until enable has run. A repeat of the current type is ignored unless confirmed
	 * is true. Types 16, 0, 512 and 4096 post their show task with zero delay, so the window
	 * changes after this call returns. Type 256 clears the view at once, and other values only
	 * update type.
	 */
	public static void setType(int type_, boolean confirmed) {
		if (!enabled) {
			return;
		}

		Log.v("SuspendUtils.setType(", String.valueOf(type_));

		if (type_ != type || confirmed) {
			type = type_;
			if (type_ == 16) {
				Runnable task1 = new ShowMainWindowTask();
				Handler delay1 = new Handler();
				delay1.postDelayed(task1, 0);
			} else if (type_ == 0) {
				Runnable task2 = new ShowSideWindowTask();
				Handler delay2 = new Handler();
				delay2.postDelayed(task2, 0);
			} else if (type_ == 512) {
				Runnable task3 = new ShowBarWindowTask();
				Handler delay3 = new Handler();
				delay3.postDelayed(task3, 0);
			} else if (type_ == 4096) {
				Runnable task4 = new ShowTopWindowTask();
				Handler delay4 = new Handler();
				delay4.postDelayed(task4, 0);
			}else if(type_ == 256){
				SuspendViewManager.setSuspendView(null);
			}
		}
	}

	public static final boolean isEnabled() {
		return enabled;
	}

	public static SuspendView getTopWindow() {
		if (topWindow == null) {
			topWindow = new SuspendView(AppConfig.getViewContext());
		}
		return topWindow;
	}

	/**
	 * A repeat of the current state does nothing. laterState is the state being left. States 3 and
	 * 6 each skip hiding when coming from the other, because the windows are already hidden; 6
	 * also shows the saved message in green. States 4 and 5 show the windows unless coming from 1,
	 * 4 or 5. Other values are only stored. The top window is never touched.
	 */
	public static void setState(int state_) {
		if (state_ != state) {
			int laterState = state;

			state = state_;
			if (state_ == 0) {
				getBarWindow().setState(0);
				getSideWindow().setState(0);
				getMainWindow().setState(0);
			} else if (state_ == 1) {
				setStateVisible();
			}

			else if (state_ == 2) {
				getBarWindow().setState(2);
				getSideWindow().setState(2);
				getMainWindow().setState(2);
			} else if (state_ == 3) {
				if (laterState != 6) {
					setStateHidden();
				}
			} else if (state_ == 6) {
				if (laterState != 3) {
					setStateHidden();
				}
				getMainWindow().setSavedText(R.string.screenlib_msg_saved_pho,
						Color.GREEN);
			} else if (state_ == 5) {
				if (laterState != 4
						&& laterState != 1) {
					setStateVisible();
				}
			} else if (state_ == 4) {
				if (laterState != 5
						&& laterState != 1) {
					setStateVisible();
				}
			}
		}
	}

	public static MiniRecordLayoutAnimated getBarWindow() {
		if (barWindow == null) {
			barWindow = new MiniRecordLayoutAnimated(AppConfig.getViewContext());
		}
		return barWindow;
	}

	public static void setMaxY(int maxY_) {
		if (maxY_ != maxY) {
			maxY = maxY_;
			getMainWindow().setMaxY(maxY_);
		}
	}

	public static SuspendView2 getMainWindow() {
		if (mainWindow == null) {
			mainWindow = new SuspendView2(AppConfig.getViewContext());
		}
		return mainWindow;
	}

	/**
	 * Moves the view only for types 0, 512 and 4096. When side is 16, x is the side offset minus
	 * the window's width, for example 1080 - 200 = 880, which keeps the right edge at the offset.
	 */
	public static void setYOffset(int yOffset_) {
		yOffset = yOffset_;
		if (type == 0) {
			if (side == 16) {
				int width = getSideWindow().getWidth();
				SuspendViewManager.updatePosition(
						(getSideOffset() - width), yOffset_);
			} else {
				SuspendViewManager.updatePosition(0, yOffset_);
			}
		} else if (type == 512 || type == 4096) {
			if (side == 16) {
				int width = type == 4096 ? getTopWindow().getWidth()
						: getBarWindow().getWidth();
				SuspendViewManager
						.updatePosition((getSideOffset() - width), yOffset_);

			} else {
				SuspendViewManager.updatePosition(0, yOffset_);
			}
		}
	}

	public static final void enable() {
		if (enabled)
			return;
		enabled = true;
		windowMode = 512;
		SuspendViewManager.init(RecordManager.getInstance().getContext());

		// Zeroing these first makes setSide(16) and setMaxY see a change and push it, and lets the
		// setState call below act.
		side = 0;
		maxY = 0;
		state = 0;
		setSide(16);
		// A third of the screen height minus 40, for example 1920 / 3 - 40 = 600. The same value
		// is used as both yOffset and maxY.
		int maxY_ = (ScreenUtil.getScreenHeight(RecordManager.getInstance()
				.getContext()) / 3) - 40;
		setYOffset(maxY_);

		setMaxY(maxY_);
		RecordManager.getInstance().addListener(new ResetSuspendTask());
		RecordManager.getInstance().addListener(new MessageStateListener());
		RecordManager.getInstance().addListener(new IdleStateListener());
		RecordManager.getInstance().addListener(new SlideStateListener());
		RecordManager.getInstance().addListener(new ShowStateListener());
		RecordManager.getInstance().addListener(new KeyEventListener());
		// An active recording starts at state 1 and a paused one at state 4. Because state was
		// just zeroed, both choices show the windows.
		if (RecordManager.getInstance().isRecording())
			if (!RecordManager.getInstance().isPaused()) {
				setState(1);
			} else {
				setState(4);
			}
	}

	public static int getMaxY() {
		return maxY;
	}

	public static int getYOffset() {
		return yOffset;
	}

	public static int getType() {
		return type;
	}

	/**
	 * Orientation -1 uses the current width, and every remaining orientation uses the larger
	 * screen dimension.
	 */
	public static int getSideOffset() {
		// landscape orientations (user landscape only above API 17)
		if (AppConfig.getOrientation() == 0
				|| AppConfig.getOrientation() == 6
				|| AppConfig.getOrientation() == 8
				|| (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1 && AppConfig.getOrientation() == 11)) {
			return ScreenUtil.getMinScreenSize(AppConfig.getContext());

		} else if (AppConfig.getOrientation() == -1) {
			return ScreenUtil.getScreenWidth(AppConfig.getContext());
		} else {
			return ScreenUtil.getMaxScreenSize(AppConfig.getContext());
		}

	}

	public static int getSide() {
		return side;
	}

	static MiniRecordLayout getSideWindow() {
		if (sideWindow == null) {
			sideWindow = new MiniRecordLayout(AppConfig.getViewContext());
		}
		return sideWindow;
	}

	private static void setStateVisible() {
		getBarWindow().setState(1);
		getSideWindow().setState(1);
		getMainWindow().setState(1);
	}

	private static void setStateHidden() {
		getBarWindow().setState(3);
		getSideWindow().setState(3);
		getMainWindow().setState(3);

	}
}
