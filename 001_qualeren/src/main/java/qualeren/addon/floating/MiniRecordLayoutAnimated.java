/*
 * Smallest floating recording control. It inflates a layout, shows the left or right recording
 * frame according to side, and keeps its icon in step with recording state. setLayout binds the
 * views, builds the content, then attaches a drag listener and registers five RecordManager
 * listeners; unregisterListeners removes the same five. refreshIcon picks one of four icon
 * drawables from the recording, paused and guide state and hands it to an AnimStarter through a
 * posted task. On side 16, size changes keep the right edge at the SuspendUtils side offset.
 */
package qualeren.addon.floating;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import net.qualeren.addon.R;

import qualeren.addon.config.AppConfig;
import qualeren.addon.text.IntTextEvent;
import qualeren.addon.text.StringTextEvent;
import qualeren.addon.event.TimeTextEvent;
import qualeren.addon.text.VoidTextEvent;
import qualeren.addon.text.VoidTextEvent3;
import qualeren.addon.guide.StepGuide;
import qualeren.addon.overlay.SuspendViewManager;
import qualeren.addon.account.RecordManager;
import qualeren.addon.window.SuspendUtils;

public class MiniRecordLayoutAnimated extends RelativeLayout {

	private int side = 0;
	int state = 0;

	public MiniRecordLayoutAnimated(Context context) {
		this(context, null);
	}

	public MiniRecordLayoutAnimated(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.User);
		setLayout(a.getResourceId(R.styleable.User_layout,
				R.layout.screenlib_com_recorder_screen_suspendminmin));
		a.recycle();
	}

	private LinearLayout container;
	private IntTextEvent recordListener;
	private TimeTextEvent timeListener;
	private FrameLayout recordingFrame;
	private FrameLayout recordingFrameR;
	private ImageView pauseIconLeft;
	private ImageView pauseIconRight;
	private StringTextEvent sideListener;
	private VoidTextEvent3 stateListener;
	private VoidTextEvent pauseListener;
	/**
	 * Created during field initialisation, so it binds to the looper of the thread that constructs
	 * this view.
	 */
	private Handler handler = new AnimHandler(this);
	AnimationDrawable iconAnimation;
	AnimationDrawable iconAnimationR;

	ImageView minIcon;
	ImageView minIconR;

	/**
	 * A delay of 0 still defers the AnimStarter to a later pass of the calling thread's looper
	 * instead of running it inline.
	 */
	final void showIconDelayed(final int id) {
		AnimStarter task = new AnimStarter(this, id);
		Handler handler = new Handler();
		handler.postDelayed(task, 0);
	}

	private void bindViews() {
		container = (LinearLayout) findViewById(R.id.container);
		recordingFrame = (FrameLayout) findViewById(R.id.child_min_recording);
		recordingFrameR = (FrameLayout) findViewById(R.id.child_min_recording_r);
		minIcon = (ImageView) findViewById(R.id.child_min_icon);
		minIconR = (ImageView) findViewById(R.id.child_min_icon_r);

		pauseIconLeft = (ImageView) findViewById(R.id.icon_pause_l);
		pauseIconRight = (ImageView) findViewById(R.id.icon_pause_r);
		// Both pause icons start hidden.
		pauseIconLeft.setVisibility(View.GONE);
		pauseIconRight.setVisibility(View.GONE);
		Drawable img = getResources().getDrawable(R.drawable.norrinix_sus_minmin_icon_norm_);
		// One Drawable instance serves as the background for both icons.
		minIcon.setBackgroundDrawable(img);
		minIconR.setBackgroundDrawable(img);
	}

	private void registerListeners() {
		// Dragging is handled on the container, not on the whole layout.
		container.setOnTouchListener(new DragTouchListener2(this));


		stateListener = new IngIconCallback(this);
		sideListener = new NormStringCallback(this);
		recordListener = new NormIntCallback(this);
		pauseListener = new PauseIconCallback(this);
		timeListener = new RecordingStateCallback(this);
		// Every listener registered here must also be removed in unregisterListeners.
		RecordManager.getInstance().addListener(stateListener);
		RecordManager.getInstance().addListener(sideListener);

		RecordManager.getInstance().addListener(pauseListener);
		RecordManager.getInstance().addListener(timeListener);
		RecordManager.getInstance().addListener(recordListener);
	}

	private void updateContent() {

		// Same OR scheme as MiniRecordLayout. For example, state 1 on side 0 gives 1, which
		// selects the left frame.
		int api = state | side;
		container.removeAllViews();

		switch (api) {
			case 0:
				container.addView(recordingFrame);
				break;
			case 1:
				container.addView(recordingFrame);
				break;
			case 2:
				container.addView(recordingFrame);
				break;
			case 3:
				container.addView(recordingFrame);
				break;

			case 16:
				container.addView(recordingFrameR);
				break;
			case 17:
				container.addView(recordingFrameR);
				break;
			case 18:
				container.addView(recordingFrameR);
				break;
			case 19:
				container.addView(recordingFrameR);
				break;
			default:
				break;
		}

		if (side == 16) {
			int diff = SuspendUtils.getSideOffset() - getWidth();
		}
		// The icon is reset after each rebuild because the visible frame may have changed.
		refreshIcon();
	}

	public void refreshIcon() {
		// Recording and not paused → ing icon. Recording and paused → pause icon. Idle with the
		// guide unfinished and step 0 not done → norm_an icon. Otherwise → norm icon.
		if (RecordManager.getInstance().isRecording()) {
			if (!RecordManager.getInstance().isPaused()) {
				showIconDelayed(R.drawable.norrinix_sus_minmin_icon_ing_);
			} else {
				showIconDelayed(R.drawable.norrinix_sus_minmin_icon_pause_);
			}
		} else {
			if (!AppConfig.isGuideFinished() && !StepGuide.ensureRemovals().isStepDone(0)) {
				showIconDelayed(R.drawable.norrinix_sus_minmin_icon_norm_an_);
			} else {
				showIconDelayed(R.drawable.norrinix_sus_minmin_icon_norm_);
			}
		}
	}

	public void unregisterListeners() {
		RecordManager.getInstance().removeListener(stateListener);
		RecordManager.getInstance().removeListener(sideListener);
		RecordManager.getInstance().removeListener(pauseListener);
		RecordManager.getInstance().removeListener(timeListener);
		RecordManager.getInstance().removeListener(recordListener);
	}

	public int getStatusBarHeight() {
		Rect frame = new Rect();
		getWindowVisibleDisplayFrame(frame);
		// The top of the visible display frame is used as the status bar height.
		return frame.top;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (side == 16) {
			int realX = SuspendUtils.getSideOffset() - w;
			SuspendViewManager.updatePosition(realX, SuspendUtils.getYOffset());
		}
	}

	public void setLayout(int layoutResID) {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(layoutResID, this, true);
		bindViews();
		// The order matters: views must be bound before content uses the container, and listeners
		// are attached after the frames exist.
		updateContent();
		registerListeners();
	}

	public void setSide(int side) {
		if (side == this.side) return;
		// An unchanged side skips the rebuild and the icon refresh.
		this.side = side;
		updateContent();
	}

	public void setState(int state) {
		if (state == this.state) return;
		// Only stored; the next updateContent picks it up.
		this.state = state;
	}
}
