/*
 * Builds a RelativeLayout of recording controls from a layout chosen by a styled attribute,
 * keeping left and right copies of many controls; paired buttons share one handler. One container
 * shows a single child layout, picked by side (0 or 16) OR-ed with state (0 to 3). setSide and
 * setState both route through refreshContainer, which also reapplies the suspended state.
 * bindListeners registers callbacks on the RecordManager, CacheManager and PointSwitch singletons
 * that write back into the view's package-private fields, and unregisterListeners removes the same
 * instances. setWealScore and WealTouchHandler share a stored score baseline under key "w".
 */
package qualeren.addon.ball;

import net.qualeren.addon.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

public class SuspendView extends RelativeLayout
{
	RelativeLayout rootRight;
	private RelativeLayout rootLeft;
	private LinearLayout idleMaxLayout;
	private LinearLayout recordingMaxLayout;
	private LinearLayout savingMaxLayout;
    private LinearLayout savedMaxLayout;
	private LinearLayout idleMaxLayoutRight;
	private LinearLayout recordingMaxLayoutRight;
	private LinearLayout savedMaxLayoutRight;
	private LinearLayout savingMaxLayoutRight;
	LinearLayout container;
	/**
	 * 0 selects the plain layouts and left gravity, and 16 selects the layouts ending in Right and
	 * right gravity; refreshContainer ORs this value with state.
	 */
	int side = 0;
	/**
	 * 0 to 3 pick the idle, recording, saving and saved layouts in refreshContainer; a value such
	 * as 4 matches no case and leaves the container empty.
	 */
	private int state = 0;
	private Button startRec;
	private Button startRecRight;
	private ToggleButton toggleD;
	private ToggleButton toggleM;
	private ToggleButton toggleDRight;
	private ToggleButton toggleMRight;
	private Button stopRec;
	private Button stopRecRight;
	TextView timeTextMax;
	TextView timeTextRight;
	private TextView txtSaved;
	private TextView txtSavedRight;
	TextView txtWeal;
	TextView txtWealRight;
	private ImageButton photoButton;
	private ImageButton photoIngButton;
	private ImageButton pauseRecButton;
	private ImageButton photoButtonRight;
	private ImageButton photoIngButtonRight;
	private ImageButton pauseRecButtonRight;
	FrameLayout layoutWeal;
	FrameLayout layoutWealRight;
	// The weal frames, shown while the weal switch is open.
	View hintLeft;
	View hintRight;
	ImageButton shareButton;
	ImageButton shareButtonProgress;
	ImageButton shareButtonRight;
	ImageButton shareButtonProgressRight;
	private ImageButton video1Button;
	private ImageButton video3Button;
	private ImageButton wealIcon;
	private ImageButton wealIconRight;
	private qualeren.addon.callback.PathCallback pathCallback;
	private qualeren.addon.callback.OnStateListener stateListener;
	private qualeren.addon.callback.OnCompleteListener completeListener;
	private qualeren.addon.callback.OnProgressListener progressListener;
	private qualeren.addon.callback.OnAudioListener audioListener;
	private qualeren.addon.callback.OnTimeListener timeListener;
	private qualeren.addon.callback.OnFileListener fileListener;
	private qualeren.addon.callback.Callback visibilityCallback;
	/**
	 * Written by PathListener with each string that CacheManager delivers.
	 */
	String currentText;
	protected AnimationDrawable shareAnim;
	protected AnimationDrawable shareProgressAnim;
	protected AnimationDrawable shareRightAnim;
	protected AnimationDrawable shareProgressRightAnim;
	protected Bitmap thumbnail;
	private ImageView icon1;
	private ImageView icon2;
	private ImageView icon3;
	private ImageView icon4;
	private ImageView icon5;
	private ImageView icon6;
	private ImageView icon7;
	private ImageView icon8;
	private ImageView maxAlphaView;
	/**
	 * Stays -1 until setWealScore runs. After that it holds the new total while a gain badge
	 * shows, and 0 otherwise. WealTouchHandler stores it only when it is positive, so -1 and 0
	 * both skip the store.
	 */
	int wealScore = -1;
	/**
	 * While true, updateSuspendState posts the start runnable; hideOverlay posts the stop runnable
	 * only when this is true, and then clears it.
	 */
	boolean suspended = false;
	Handler handler = new ViewHandler(this);
	
	public SuspendView(Context context)
	{
		this(context, null);
	}

	/**
	 * The first attribute of the User styleable may name the layout to inflate; without it the
	 * default max layout is used, and setLayout does the rest.
	 */
	public SuspendView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		TypedArray localTypedArray = context.obtainStyledAttributes(attrs, R.styleable.User);
	    int i = localTypedArray.getResourceId(0, R.layout.screenlib_com_recorder_screen_suspendmax);
	    localTypedArray.recycle();
	    setLayout(i);
	}
	
	/**
	 * hideOverlay runs first, so any change to the controls also stops a running overlay; the four
	 * share buttons and both video buttons all get the same enabled and clickable value.
	 */
	final void setControlsEnabled(final boolean enabled) {
		hideOverlay();
	    this.shareButton.setEnabled(enabled);
	    this.shareButtonProgress.setEnabled(enabled);
	    this.shareButtonRight.setEnabled(enabled);
	    this.shareButtonProgressRight.setEnabled(enabled);
	    this.shareButton.setClickable(enabled);
	    this.shareButtonProgress.setClickable(enabled);
	    this.shareButtonRight.setClickable(enabled);
	    this.shareButtonProgressRight.setClickable(enabled);
	    this.video1Button.setEnabled(enabled);
	    this.video3Button.setEnabled(enabled);
	    this.video1Button.setClickable(enabled);
	    this.video3Button.setClickable(enabled);
	}

	/**
	 * Volume 2 checks the D toggles, 1 checks the M toggles, and 0 clears both; any other value
	 * leaves all four toggles as they were. Left and right copies are always set alike.
	 */
	final void syncToggleStates() {
		if (qualeren.addon.account.RecordManager.getInstance().getVolume() == 2) {
			this.toggleD.setChecked(true);
			this.toggleM.setChecked(false);
			this.toggleDRight.setChecked(true);
			this.toggleMRight.setChecked(false);
		} else if (qualeren.addon.account.RecordManager.getInstance().getVolume() == 1) {
			this.toggleD.setChecked(false);
			this.toggleM.setChecked(true);
			this.toggleDRight.setChecked(false);
			this.toggleMRight.setChecked(true);
		} else if (qualeren.addon.account.RecordManager.getInstance().getVolume() == 0) {
			this.toggleD.setChecked(false);
			this.toggleM.setChecked(false);
			this.toggleDRight.setChecked(false);
			this.toggleMRight.setChecked(false);
		}
	}
	
	/**
	 * Runs after inflation in setLayout; the inflated layout must contain every id looked up here,
	 * since the other methods use these fields directly.
	 */
	private void bindViews()
	{
		this.rootRight = ((RelativeLayout)findViewById(R.id.root1));
		this.rootLeft = ((RelativeLayout)findViewById(R.id.root));
		this.maxAlphaView = ((ImageView)findViewById(R.id.max_alpha));
		this.container = ((LinearLayout)findViewById(R.id.container));
		this.idleMaxLayout = ((LinearLayout)findViewById(R.id.child_max_idle));
		this.recordingMaxLayout = ((LinearLayout)findViewById(R.id.child_max_recording));
		this.savedMaxLayout = ((LinearLayout)findViewById(R.id.child_max_saved));
		this.savingMaxLayout = ((LinearLayout)findViewById(R.id.child_max_saving));
		this.idleMaxLayoutRight = ((LinearLayout)findViewById(R.id.child_max_idle_r));
		this.recordingMaxLayoutRight = ((LinearLayout)findViewById(R.id.child_max_recording_r));
		this.savedMaxLayoutRight = ((LinearLayout)findViewById(R.id.child_max_saved_r));
		this.savingMaxLayoutRight = ((LinearLayout)findViewById(R.id.child_max_saving_r));
		this.startRec = ((Button)findViewById(R.id.start_rec));
		this.stopRec = ((Button)findViewById(R.id.stop_rec));
		this.toggleD = ((ToggleButton)findViewById(R.id.toggle_d));
		this.toggleM = ((ToggleButton)findViewById(R.id.toggle_m));
		this.timeTextMax = ((TextView)findViewById(R.id.time_text_max));
		this.startRecRight = ((Button)findViewById(R.id.start_rec_r));
		this.stopRecRight = ((Button)findViewById(R.id.stop_rec_r));
		this.toggleDRight = ((ToggleButton)findViewById(R.id.toggle_d_r));
		this.toggleMRight = ((ToggleButton)findViewById(R.id.toggle_m_r));
		this.timeTextRight = ((TextView)findViewById(R.id.time_text_max_r));
		this.txtSaved = ((TextView)findViewById(R.id.txt_saved));
		this.txtSavedRight = ((TextView)findViewById(R.id.txt_saved_r));
		this.photoButton = ((ImageButton)findViewById(R.id.photo));
		this.photoIngButton = ((ImageButton)findViewById(R.id.photo_ing));
		this.photoButtonRight = ((ImageButton)findViewById(R.id.photo_r));
		this.photoIngButtonRight = ((ImageButton)findViewById(R.id.photo_ing_r));
		this.pauseRecButton = ((ImageButton)findViewById(R.id.pause_rec));
		this.pauseRecButtonRight = ((ImageButton)findViewById(R.id.pause_rec_r));
		this.layoutWeal = ((FrameLayout)findViewById(R.id.layout_weal));
		this.layoutWealRight = ((FrameLayout)findViewById(R.id.layout_weal_r));
		// The hint fields refer to the same frames, not copies, so hiding a hint hides its weal
		// frame.
		this.hintLeft = this.layoutWeal;
		this.hintRight = this.layoutWealRight;
		this.icon1 = ((ImageView)findViewById(R.id.icon1));
		this.icon2 = ((ImageView)findViewById(R.id.icon2));
		this.icon3 = ((ImageView)findViewById(R.id.icon3));
		this.icon4 = ((ImageView)findViewById(R.id.icon4));
		this.icon5 = ((ImageView)findViewById(R.id.icon5));
		this.icon6 = ((ImageView)findViewById(R.id.icon6));
		this.icon7 = ((ImageView)findViewById(R.id.icon7));
		this.icon8 = ((ImageView)findViewById(R.id.icon8));
		this.shareButton = ((ImageButton)findViewById(R.id.share));
		this.shareButtonProgress = ((ImageButton)findViewById(R.id.share_ing));
		this.shareButtonRight = ((ImageButton)findViewById(R.id.share_r));
		this.shareButtonProgressRight = ((ImageButton)findViewById(R.id.share_ing_r));
		this.video1Button = ((ImageButton)findViewById(R.id.video1));
		this.video3Button = ((ImageButton)findViewById(R.id.video3));
		this.wealIcon = ((ImageButton)findViewById(R.id.icon_weal));
		this.wealIconRight = ((ImageButton)findViewById(R.id.icon_weal_r));
		this.txtWeal = ((TextView)findViewById(R.id.txt_weal));
		this.txtWealRight = ((TextView)findViewById(R.id.txt_weal_r));
		// The D toggles and the weal badges start hidden; setWealScore shows the badges when there
		// is a gain.
		this.toggleD.setVisibility(View.GONE);
		this.toggleDRight.setVisibility(View.GONE);
		this.txtWeal.setVisibility(View.GONE);
		this.txtWealRight.setVisibility(View.GONE);
		// The weal switch's state now; VisibilityListener follows its later changes.
		if (qualeren.addon.points.PointSwitch.getInstance().isOpened()) {
			this.layoutWeal.setVisibility(View.VISIBLE);
			this.layoutWealRight.setVisibility(View.VISIBLE);
		} else {
			this.layoutWeal.setVisibility(View.GONE);
			this.layoutWealRight.setVisibility(View.GONE);
		}
	}

	/**
	 * Paired controls share one handler instance. Each callback registered on a singleton is kept
	 * in a field, so unregisterListeners can hand the same instance back.
	 */
	private void bindListeners()
	{
		PhotoTouchHandler photoHandler = new PhotoTouchHandler(this);
		this.photoButton.setOnTouchListener(photoHandler);
		this.photoIngButton.setOnTouchListener(photoHandler);
		this.photoButtonRight.setOnTouchListener(photoHandler);
		this.photoIngButtonRight.setOnTouchListener(photoHandler);
		ButtonHandler pauseHandler = new ButtonHandler(this);
		this.pauseRecButton.setOnTouchListener(pauseHandler);
		this.pauseRecButtonRight.setOnTouchListener(pauseHandler);
		this.maxAlphaView.setOnTouchListener(new TouchListener(this));

		// The start buttons' handler wraps a RefreshHandler created for this view.
		RefreshHandler refreshHandler = new RefreshHandler(this);
		DelayedTapHandler startHandler = new DelayedTapHandler(this, refreshHandler);
		this.startRec.setOnTouchListener(startHandler);
		this.startRecRight.setOnTouchListener(startHandler);
		MiniTapHandler stopHandler = new MiniTapHandler(this);
		this.stopRec.setOnTouchListener(stopHandler);
		this.stopRecRight.setOnTouchListener(stopHandler);
		SwitchModeTwoTapHandler toggleDHandler = new SwitchModeTwoTapHandler(this);
		this.toggleD.setOnTouchListener(toggleDHandler);
		this.toggleDRight.setOnTouchListener(toggleDHandler);
		SwitchModeOneTapHandler toggleMHandler = new SwitchModeOneTapHandler(this);
		this.toggleM.setOnTouchListener(toggleMHandler);
		this.toggleMRight.setOnTouchListener(toggleMHandler);
		HideTapHandler shareHandler = new HideTapHandler(this);
		this.shareButton.setOnTouchListener(shareHandler);
		this.shareButtonProgress.setOnTouchListener(shareHandler);
		this.shareButtonRight.setOnTouchListener(shareHandler);
		this.shareButtonProgressRight.setOnTouchListener(shareHandler);
		VideoTouchHandler videoHandler = new VideoTouchHandler(this);
		this.video1Button.setOnTouchListener(videoHandler);
		this.video3Button.setOnTouchListener(videoHandler);
		WealTouchHandler wealHandler = new WealTouchHandler(this);
		this.wealIcon.setOnTouchListener(wealHandler);
		this.wealIconRight.setOnTouchListener(wealHandler);
		// The icons get both a click listener and this touch handler, and the container shares the
		// same touch handler.
		ContainerTouchHandler iconTouchHandler = new ContainerTouchHandler(this);
		IconClickListener iconClickListener = new IconClickListener(this);
		this.icon1.setOnClickListener(iconClickListener);
		this.icon2.setOnClickListener(iconClickListener);
		this.icon3.setOnClickListener(iconClickListener);
		this.icon4.setOnClickListener(iconClickListener);
		this.icon5.setOnClickListener(iconClickListener);
		this.icon6.setOnClickListener(iconClickListener);
		this.icon7.setOnClickListener(iconClickListener);
		this.icon8.setOnClickListener(iconClickListener);
		this.icon1.setOnTouchListener(iconTouchHandler);
		this.icon2.setOnTouchListener(iconTouchHandler);
		this.icon3.setOnTouchListener(iconTouchHandler);
		this.icon4.setOnTouchListener(iconTouchHandler);
		this.icon5.setOnTouchListener(iconTouchHandler);
		this.icon6.setOnTouchListener(iconTouchHandler);
		this.icon7.setOnTouchListener(iconTouchHandler);
		this.icon8.setOnTouchListener(iconTouchHandler);
		this.container.setOnTouchListener(iconTouchHandler);
		// Eight callbacks are registered from here on, one for each remove call in
		// unregisterListeners; calling setLayout again registers a second set and overwrites these
		// fields.
		this.pathCallback = new PathListener(this);
		qualeren.addon.cache.CacheManager.getInstance().addErrorListener(this.pathCallback);
		this.stateListener = new StateListener(this);
		qualeren.addon.account.RecordManager.getInstance().addStateListener(this.stateListener);
		this.completeListener = new TimeListener(this);
		qualeren.addon.account.RecordManager.getInstance().addCompleteListener(this.completeListener);
		this.progressListener = new StopListener(this);
		qualeren.addon.account.RecordManager.getInstance().addProgressListener(this.progressListener);
		this.audioListener = new ShowListener(this);
		qualeren.addon.account.RecordManager.getInstance().addAudioListener(this.audioListener);
		this.timeListener = new HideListener(this);
		qualeren.addon.account.RecordManager.getInstance().addTimeListener(this.timeListener);
		this.fileListener = new SaveCallback(this);
		qualeren.addon.account.RecordManager.getInstance().addFileListener(this.fileListener);
		this.visibilityCallback = new VisibilityListener(this);
		qualeren.addon.points.PointSwitch.getInstance().add(this.visibilityCallback);
	}

	/**
	 * Removes all children, then adds the layout for side|state; for example, side 16 and state 2
	 * give 18 and savingMaxLayoutRight. A combination with no case leaves the container empty, and
	 * the method ends by reapplying the suspended state.
	 */
	private void refreshContainer() {
		int i = this.state;
		// side (0 or 16) combined with the state (0 to 3) picks the child layout
		i = this.side | i;
		this.container.removeAllViews();
		switch (i) {
		default:
			break;
		case 0:
			this.container.addView(this.idleMaxLayout);
			break;
		case 1:
			this.container.addView(this.recordingMaxLayout);
			break;
		case 2:
			this.container.addView(this.savingMaxLayout);
			break;
		case 3:
			this.container.addView(this.savedMaxLayout);
			break;
		case 16:
			this.container.addView(this.idleMaxLayoutRight);
			break;
		case 17:
			this.container.addView(this.recordingMaxLayoutRight);
			break;
		case 18:
			this.container.addView(this.savingMaxLayoutRight);
			break;
		case 19:
			this.container.addView(this.savedMaxLayoutRight);
			break;
		}
		updateSuspendState();
	}

	/**
	 * Removes the eight callbacks that bindListeners registered, passing the same instances held
	 * in the fields.
	 */
	public void unregisterListeners() {
		qualeren.addon.cache.CacheManager.getInstance().removeErrorListener(this.pathCallback);
		qualeren.addon.account.RecordManager.getInstance().removeStateListener(this.stateListener);
		qualeren.addon.account.RecordManager.getInstance().removeCompleteListener(this.completeListener);
		qualeren.addon.account.RecordManager.getInstance().removeProgressListener(this.progressListener);
		qualeren.addon.account.RecordManager.getInstance().removeTimeListener(this.timeListener);
		qualeren.addon.account.RecordManager.getInstance().removeAudioListener(this.audioListener);
		qualeren.addon.account.RecordManager.getInstance().removeFileListener(this.fileListener);
		qualeren.addon.points.PointSwitch.getInstance().remove(this.visibilityCallback);
	}
	
	/**
	 * Sets the saved-state labels, txtSaved and txtSavedRight, from a string resource id and a
	 * color value.
	 */
	public void setWealTextAndColor(int textRes, int color) {
		this.txtSaved.setText(textRes);
		this.txtSavedRight.setText(textRes);
		this.txtSaved.setTextColor(color);
		this.txtSavedRight.setTextColor(color);
	}

	/**
	 * Called at the end of refreshContainer, so every layout switch posts the start runnable again
	 * while suspended is true.
	 */
	public void updateSuspendState()
	{
		if (this.suspended) {
			showOverlay();
		} else {
			hideOverlay();
		}
	}
	
	/**
	 * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
	 * one. The zero delay still defers StartAnimRunnable until the current message finishes, and
	 * suspended is left unchanged.
	 */
	public void showOverlay() {
		StartAnimRunnable startAnimRunnable = new StartAnimRunnable(this);
		new Handler().postDelayed(startAnimRunnable, 0L);
	}

	/**
	 * Because suspended is cleared after posting, repeated calls post StopAnimRunnable only once
	 * until suspended is set true again.
	 */
	public void hideOverlay() {
		if (this.suspended) {
			StopAnimRunnable stopAnimRunnable = new StopAnimRunnable(this);
			new Handler().postDelayed(stopAnimRunnable, 0L);
			this.suspended = false;
		}
	}

	public void showResumeIcon() {
		this.pauseRecButton.setImageResource(R.drawable.screenlib_sus_max_resume);
		this.pauseRecButtonRight.setImageResource(R.drawable.screenlib_sus_max_resume);
	}

	public void showPauseIcon() {
		this.pauseRecButton.setImageResource(R.drawable.screenlib_sus_max_pause);
		this.pauseRecButtonRight.setImageResource(R.drawable.screenlib_sus_max_pause);
	}

	/**
	 * Clamps SuspendUtils' stored max Y to the screen height minus 63 dp and sets the offset to
	 * the height minus 42 dp. For a 1920-pixel screen where dpToPx gives 189 and 126, a max Y of
	 * 1800 is cut to 1731 and the offset becomes 1794; a max Y at or below 1731 is left alone.
	 */
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		int maxHeight = qualeren.addon.util.ScreenUtil.getScreenHeight(getContext())
				- qualeren.addon.util.DensityUtil.dpToPx(63, getContext());
		int offset = qualeren.addon.util.ScreenUtil.getScreenHeight(getContext())
				- qualeren.addon.util.DensityUtil.dpToPx(42, getContext());
		if (qualeren.addon.suspend.SuspendUtils.getMaxY() > maxHeight) {
			qualeren.addon.suspend.SuspendUtils.setMaxY2(maxHeight);
			qualeren.addon.suspend.SuspendUtils.setOffsetY(offset);
		}
	}

	/**
	 * A disabled maxAlphaView no longer passes its touches to the TouchListener set in
	 * bindListeners.
	 */
	public void setClickMiniable(boolean enabled) {
		this.maxAlphaView.setEnabled(enabled);
	}

	/**
	 * Order matters: inflate attaches the layout to this view, bindViews looks up its ids,
	 * refreshContainer and syncToggleStates need those views, and bindListeners registers the
	 * callbacks last.
	 */
	public void setLayout(int res)
	{
	    ((LayoutInflater)getContext().getSystemService("layout_inflater")).inflate(res, this, true);
	    bindViews();
	    refreshContainer();
	    syncToggleStates();
	    bindListeners();
	}

	/**
	 * Moves the container vertically through its top margin; the cast requires the container's
	 * parent to be a RelativeLayout, since layout params come from the parent.
	 */
	public void setMaxY(int newY) {
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)this.container.getLayoutParams();
		layoutParams.topMargin = newY;
		this.container.setLayoutParams(layoutParams);
	}

	/**
	 * Only 0 and 16 change rootLeft's gravity, but any new value is stored and passed to
	 * refreshContainer; an unchanged value does nothing.
	 */
	public void setSide(int side) {
		if (side != this.side) {
			this.side = side;
			if (this.side == 0) {
				this.rootLeft.setGravity(Gravity.LEFT);
			} else if (this.side == 16) {
				this.rootLeft.setGravity(Gravity.RIGHT);
			}
			refreshContainer();
			updateSuspendState();
		}
	}

	/**
	 * A call with the current state is ignored; otherwise the container switches, so state 1 with
	 * side 16 gives 17 and recordingMaxLayoutRight.
	 */
	public void setState(int state) {
		if (state != this.state) {
			this.state = state;
			refreshContainer();
		}
	}
	
	/**
	 * Compares newScore with the baseline stored under "w". A positive gain shows the gain, or
	 * "9W+" above 9999, and keeps the score pending in wealScore. The baseline stays until the
	 * badge is tapped; for example, stored 100 and new 150 show "50" while "w" keeps 100.
	 */
	public void setWealScore(int newScore) {
		// WealTouchHandler also writes to the key "w", storing the acknowledged total there.
		String oldScoreStr = new qualeren.addon.sync.KeyValueStore().get("w");
		if (oldScoreStr != null) {
			try {
				int oldScore = Integer.parseInt(oldScoreStr);
				// Example: stored 0 and new 12000 differ by 12000, which is above 9999, so both
				// badges read "9W+" and wealScore keeps 12000.
				if (newScore - oldScore > 9999) {
					this.txtWeal.setText("9W+");
					this.txtWealRight.setText("9W+");
					this.txtWeal.setVisibility(View.VISIBLE);
					this.txtWealRight.setVisibility(View.VISIBLE);
					this.wealScore = newScore;
					return;
				} else if (newScore - oldScore > 0) {
					String str1 = (newScore - oldScore) + "";
					this.txtWeal.setText(str1);
					this.txtWealRight.setText(str1);
					this.txtWeal.setVisibility(View.VISIBLE);
					this.txtWealRight.setVisibility(View.VISIBLE);
					this.wealScore = newScore;
					return;
				} else if (newScore - oldScore == 0) {
					// An equal score hides the badges and clears wealScore but leaves the stored
					// value as it is.
					this.txtWeal.setVisibility(View.GONE);
					this.txtWealRight.setVisibility(View.GONE);
					this.wealScore = 0;
					return;
				}
			} catch (Exception localException) {
				// an unreadable stored score is replaced below
			}
		}
		// missing, unreadable or higher stored score: hide the badge and store the new score
		this.wealScore = 0;
		this.txtWeal.setVisibility(View.GONE);
		this.txtWealRight.setVisibility(View.GONE);
		// Example: stored 200 and new 150 differ by -50, so no branch above returns and 150
		// replaces 200.
		new qualeren.addon.sync.KeyValueStore().put("w", String.valueOf(newScore));
	}
}
