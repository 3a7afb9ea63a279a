/*
 * Floating panel that shows one of eight child layouts, chosen by record state and screen side,
 * and keeps its buttons in step with RecordManager. setLayout drives setup: it inflates, looks up
 * views, places the matching child, syncs the toggles, then attaches touch handlers and registers
 * event listeners with RecordManager and PointSwitch, which unregisterListeners removes. The
 * listener classes call back into package-private members such as scheduleAnimations,
 * setShareEnabled and the clicked flag. scheduleAnimations walks the StepGuide steps and posts one
 * task to animate the current guide hint, and setWealScore drives the badge from a score stored
 * under "w".
 */
package qualeren.addon.floating;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import net.qualeren.addon.R;

import qualeren.addon.account.RecordManager;
import qualeren.addon.sync.KeyValueStore;
import qualeren.addon.app.AppConfig;
import qualeren.addon.events.EventListener;
import qualeren.addon.guide.StepGuide;
import qualeren.addon.points.PointSwitch;
import qualeren.addon.text.IntTextEvent;
import qualeren.addon.text.IntTextEvent2;
import qualeren.addon.text.StringTextEvent;
import qualeren.addon.text.StringTextEvent2;
import qualeren.addon.text.VoidTextEvent3;
import qualeren.addon.util.DensityUtil;
import qualeren.addon.util.ScreenUtil;
import qualeren.addon.window.SuspendUtils;

public class SuspendView2 extends RelativeLayout
	{
	private LinearLayout childMaxRecording;
	private LinearLayout childMaxSaved;
	private LinearLayout childMaxSaving;
	private LinearLayout childMaxRecordingRight;
	private LinearLayout childMaxSavedRight;
	private LinearLayout childMaxSavingRight;
	
	/**
	 * Side value, OR-ed with state in updateChildView. setSide gives left gravity for 0 and right
	 * gravity for 16.
	 */
	int side = 0;
	/**
	 * Record state; only values 0 to 3 pick a child in updateChildView, and scheduleAnimations
	 * acts only at 0.
	 */
	private int state = 0;
	/**
	 * Filled by AnimationStartTask from the start buttons' backgrounds; null until that task has
	 * run.
	 */
	protected AnimationDrawable startAnim;
	protected AnimationDrawable startRightAnim;
	private LinearLayout bgIdleLeft;
	private LinearLayout bgRecordLeft;
	private LinearLayout bgSaveLeft;
	private LinearLayout bgSavedLeft;
	private RelativeLayout iconLeftBg1;
	private RelativeLayout iconLeftBg2;
	private RelativeLayout iconLeftBg3;
	private RelativeLayout iconLeftBg4;
	private ToggleButton toggleDayRight;
	private ToggleButton toggleModeRight;
	Button startRightButton;
	private Button stopRightButton;
	private LinearLayout bgIdleRight;
	private LinearLayout bgRecordRight;
	private LinearLayout bgSaveRight;
	private LinearLayout bgSavedRight;
	Button startButton;
	private Button stopButton;
	private RelativeLayout iconRightBg1;
	private RelativeLayout iconRightBg2;
	private RelativeLayout iconRightBg3;
	private RelativeLayout iconRightBg4;
	private ToggleButton toggleDay;
	private ToggleButton toggleMode;
	private TextView savedText;
	private TextView savedTextRight;

	private ImageButton photoRightButton;
	private ImageButton photoRecordingRightButton;
	private TextView shareRightText;
	private TextView shareRecordingRightText;
	private IntTextEvent2 modeListener;
	private StringTextEvent saveListener;
	private IntTextEvent startListener;
	private VoidTextEvent3 stopListener;
	private StringTextEvent2 toastListener;
	private EventListener screenListener;
	private LinearLayout childMaxIdle;
	private LinearLayout childMaxIdleRight;
	protected AnimationDrawable stopAnim;
	protected AnimationDrawable stopRightAnim;
	protected Bitmap previewBitmap;
	private RelativeLayout rootLayout;
	TextView wealText;
	private ImageButton photoButton;
	private ImageButton photoRecordingButton;
	LinearLayout container;
	RelativeLayout rootRight;
	ImageButton shareRightButton;
	ImageButton shareRecordingRightButton;
	ImageButton shareButton;
	ImageButton shareRecordingButton;
	TextView wealTextRight;
	private ImageView maxAlphaView;
	private ImageView icon1;
	private ImageView icon2;
	private ImageView icon3;
	private ImageView icon4;
	private ImageView icon5;
	private ImageView icon6;
	private ImageView icon7;
	private ImageView icon8;
	private TextView shareText;
	private TextView shareRecordingText;
	ImageButton wealIconButton;
	ImageButton wealIconRightButton;
	ImageView guideImage;
	/**
	 * Stays -1 until setWealScore runs. After that it holds the score whose rise the badge shows,
	 * or 0 when no badge is pending.
	 */
	int wealScore = -1;
	/**
	 * pendingStart and expanded both hold back the leading image in scheduleAnimations and the
	 * step advances in loadAds; collapse clears expanded.
	 */
	boolean pendingStart = false;
	/**
	 * Set to true by the first tap in ShareClickListener or WebVideoClickListener, after which
	 * both ignore taps until setisBackgroud writes false.
	 */
	boolean clicked = false;
	boolean expanded = false;
	/**
	 * SaveListener sends empty message 0 to this handler after a save.
	 */
	Handler uiHandler = new ClickEnableHandler(this);
	private Handler refreshHandler = new MiniViewHandler(this);
	
	/**
	 * Takes the layout resource from the User styleable, defaulting to the suspendmax layout, and
	 * builds everything through setLayout. The TypedArray is recycled only after its value has
	 * been read.
	 */
	public SuspendView2(Context context, AttributeSet attrs)
		{
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.User);
		int layout = a.getResourceId(R.styleable.User_layout, R.layout.screenlib_com_recorder_screen_suspendmax);
		setLayout(layout);
		a.recycle();
		}
	
	public SuspendView2(Context context)
		{
		this(context, null);
		}
	
	/**
	 * Collapses first, then sets enabled and clickable together on all four share buttons (left
	 * and right, idle and recording). Their labels turn white when enabled and text_gray when not.
	 */
	final void setShareEnabled(boolean enable)
		{
		collapse();
		shareButton.setEnabled(enable);
		shareRecordingButton.setEnabled(enable);
		shareRightButton.setEnabled(enable);
		shareRecordingRightButton.setEnabled(enable);
		shareButton.setClickable(enable);
		shareRecordingButton.setClickable(enable);
		shareRightButton.setClickable(enable);
		shareRecordingRightButton.setClickable(enable);
		if (enable)
			{
			int ctext = getResources().getColor(R.color.white);
			shareText.setTextColor(ctext);
			shareRecordingText.setTextColor(ctext);
			shareRightText.setTextColor(ctext);
			shareRecordingRightText.setTextColor(ctext);
			}
		else
			{
			int ctext = getResources().getColor(R.color.text_gray);
			shareText.setTextColor(ctext);
			shareRecordingText.setTextColor(ctext);
			shareRightText.setTextColor(ctext);
			shareRecordingRightText.setTextColor(ctext);
			}
		}
	
	/**
	 * Must run after inflation, because every lookup searches the layout just inflated into this
	 * view. A missing id leaves its field null, which fails at first use.
	 */
	private void bindViews()
		{
		rootRight = (RelativeLayout)findViewById(R.id.root1);
		rootLayout = (RelativeLayout)findViewById(R.id.root);
		maxAlphaView = (ImageView)findViewById(R.id.max_alpha);
		container = (LinearLayout)findViewById(R.id.container);
		childMaxIdle = (LinearLayout)findViewById(R.id.child_max_idle);
		childMaxRecording = (LinearLayout)findViewById(R.id.child_max_recording);
		childMaxSaved = (LinearLayout)findViewById(R.id.child_max_saved);
		childMaxSaving = (LinearLayout)findViewById(R.id.child_max_saving);
		childMaxIdleRight = (LinearLayout)findViewById(R.id.child_max_idle_r);
		childMaxRecordingRight = (LinearLayout)findViewById(R.id.child_max_recording_r);
		childMaxSavedRight = (LinearLayout)findViewById(R.id.child_max_saved_r);
		childMaxSavingRight = (LinearLayout)findViewById(R.id.child_max_saving_r);
		startButton = (Button)findViewById(R.id.start_rec);
		stopButton = (Button)findViewById(R.id.stop_rec);
		toggleDay = (ToggleButton)findViewById(R.id.toggle_d);
		toggleMode = (ToggleButton)findViewById(R.id.toggle_m);
		startRightButton = (Button)findViewById(R.id.start_rec_r);
		stopRightButton = (Button)findViewById(R.id.stop_rec_r);
		toggleDayRight = (ToggleButton)findViewById(R.id.toggle_d_r);
		toggleModeRight = (ToggleButton)findViewById(R.id.toggle_m_r);
		savedText = (TextView)findViewById(R.id.txt_saved);
		savedTextRight = (TextView)findViewById(R.id.txt_saved_r);
		photoButton = (ImageButton)findViewById(R.id.photo);
		photoRecordingButton = (ImageButton)findViewById(R.id.photo_ing);
		photoRightButton = (ImageButton)findViewById(R.id.photo_r);
		photoRecordingRightButton = (ImageButton)findViewById(R.id.photo_ing_r);
		icon1 = (ImageView)findViewById(R.id.icon1);
		icon2 = (ImageView)findViewById(R.id.icon2);
		icon3 = (ImageView)findViewById(R.id.icon3);
		icon4 = (ImageView)findViewById(R.id.icon4);
		icon5 = (ImageView)findViewById(R.id.icon5);
		icon6 = (ImageView)findViewById(R.id.icon6);
		icon7 = (ImageView)findViewById(R.id.icon7);
		icon8 = (ImageView)findViewById(R.id.icon8);
		shareButton = (ImageButton)findViewById(R.id.share);
		shareRecordingButton = (ImageButton)findViewById(R.id.share_ing);
		shareRightButton = (ImageButton)findViewById(R.id.share_r);
		shareRecordingRightButton = (ImageButton)findViewById(R.id.share_ing_r);
		shareText = (TextView)findViewById(R.id.share_text);
		shareRecordingText = (TextView)findViewById(R.id.share_ing_text);
		shareRightText = (TextView)findViewById(R.id.share_r_text);
		shareRecordingRightText = (TextView)findViewById(R.id.share_r_ing_text);
		wealIconButton = (ImageButton)findViewById(R.id.icon_weal);
		wealIconRightButton = (ImageButton)findViewById(R.id.icon_weal_r);
		wealText = (TextView)findViewById(R.id.txt_weal);
		wealTextRight = (TextView)findViewById(R.id.txt_weal_r);
		bgIdleRight = (LinearLayout)findViewById(R.id.bg_idle_r);
		bgRecordRight = (LinearLayout)findViewById(R.id.bg_rec_r);
		bgSaveRight = (LinearLayout)findViewById(R.id.bg_save_r);
		bgSavedRight = (LinearLayout)findViewById(R.id.bg_saved_r);
		bgIdleLeft = (LinearLayout)findViewById(R.id.bg_idle_l);
		bgRecordLeft = (LinearLayout)findViewById(R.id.bg_rec_l);
		bgSaveLeft = (LinearLayout)findViewById(R.id.bg_save_l);
		bgSavedLeft = (LinearLayout)findViewById(R.id.bg_saved_l);
		iconLeftBg1 = (RelativeLayout)findViewById(R.id.bg_ic_l_1);
		iconLeftBg2 = (RelativeLayout)findViewById(R.id.bg_ic_l_2);
		iconLeftBg3 = (RelativeLayout)findViewById(R.id.bg_ic_l_3);
		iconLeftBg4 = (RelativeLayout)findViewById(R.id.bg_ic_l_4);
		iconRightBg1 = (RelativeLayout)findViewById(R.id.bg_ic_r_1);
		iconRightBg2 = (RelativeLayout)findViewById(R.id.bg_ic_r_2);
		iconRightBg3 = (RelativeLayout)findViewById(R.id.bg_ic_r_3);
		iconRightBg4 = (RelativeLayout)findViewById(R.id.bg_ic_r_4);
		// The day toggles and both badge texts start hidden; setWealScore shows the badge texts
		// once the score has risen.
		toggleDay.setVisibility(View.GONE);
		toggleDayRight.setVisibility(View.GONE);
		wealText.setVisibility(View.GONE);
		wealTextRight.setVisibility(View.GONE);
		// One drawable object becomes the background of all four share buttons.
		Drawable s = getResources().getDrawable(R.drawable.norrinix_sus_max_share_);
		shareButton.setBackgroundDrawable(s);
		shareRecordingButton.setBackgroundDrawable(s);
		shareRightButton.setBackgroundDrawable(s);
		shareRecordingRightButton.setBackgroundDrawable(s);
		
		Drawable seal = getResources().getDrawable(R.drawable.norrinix_sus_max_money_);
		wealIconButton.setImageDrawable(seal);
		wealIconRightButton.setImageDrawable(seal);
		getResources().getDrawable(R.drawable.norrinix_sus_max_video_);
		getResources().getDrawable(R.drawable.norrinix_sus_max_pause_);
		}
	
	/**
	 * Maps RecordManager's audio level onto both toggle pairs: level 2 checks the day toggles,
	 * level 1 the mode toggles, and level 0 clears all four. Any other level leaves them as they
	 * are.
	 */
	final void updateToggles()
		{
		if (RecordManager.getInstance().getAudioLevel() == 0x00000002)
			{
			toggleDay.setChecked(true);
			toggleMode.setChecked(false);
			toggleDayRight.setChecked(true);
			toggleModeRight.setChecked(false);
			}
		else if (RecordManager.getInstance().getAudioLevel() == 0x00000001)
			{
			toggleDay.setChecked(false);
			toggleMode.setChecked(true);
			toggleDayRight.setChecked(false);
			toggleModeRight.setChecked(true);
			}
		else if (RecordManager.getInstance().getAudioLevel() == 0)
			{
			toggleDay.setChecked(false);
			toggleMode.setChecked(false);
			toggleDayRight.setChecked(false);
			toggleModeRight.setChecked(false);
			}
		}
	
	/**
	 * Attaches one shared touch handler per group of buttons, so each left and right twin behaves
	 * the same.
	 */
	private void bindListeners()
		{
		PhotoTouchListener photoListener = new PhotoTouchListener(this);
		photoButton.setOnTouchListener(photoListener);
		photoRecordingButton.setOnTouchListener(photoListener);
		photoRightButton.setOnTouchListener(photoListener);
		photoRecordingRightButton.setOnTouchListener(photoListener);
		new ToggleTouchListener(this);
		maxAlphaView.setOnTouchListener(new TouchDownListener(this));
		PlayerHandler ph = new PlayerHandler(this);
		DelayedClickListener dcl = new DelayedClickListener(this, ph);
		startButton.setOnTouchListener(dcl);
		startRightButton.setOnTouchListener(dcl);
		ClickStopListener csl = new ClickStopListener(this);
		stopButton.setOnTouchListener(csl);
		stopRightButton.setOnTouchListener(csl);
		ToggleModeTwoListener toogleTwoListener = new ToggleModeTwoListener(this);
		ToggleModeOneListener toggleOneListener = new ToggleModeOneListener(this);
		toggleDay.setOnTouchListener(toogleTwoListener);
		toggleDayRight.setOnTouchListener(toogleTwoListener);
		toggleMode.setOnTouchListener(toggleOneListener);
		toggleModeRight.setOnTouchListener(toggleOneListener);
		StartRecordListener shareTouchListener = new StartRecordListener(this);
		shareButton.setOnTouchListener(shareTouchListener);
		shareRecordingButton.setOnTouchListener(shareTouchListener);
		shareRightButton.setOnTouchListener(shareTouchListener);
		shareRecordingRightButton.setOnTouchListener(shareTouchListener);
		new ShareClickListener(this);
		WebVideoClickListener webListener = new WebVideoClickListener(this);
		wealIconButton.setOnTouchListener(webListener);
		wealIconRightButton.setOnTouchListener(webListener);
		final IconTouchListener iconListener = new IconTouchListener(this);
		icon1.setOnTouchListener(iconListener);
		icon2.setOnTouchListener(iconListener);
		icon3.setOnTouchListener(iconListener);
		icon4.setOnTouchListener(iconListener);
		icon5.setOnTouchListener(iconListener);
		icon6.setOnTouchListener(iconListener);
		icon7.setOnTouchListener(iconListener);
		icon8.setOnTouchListener(iconListener);
		final ContainerTouchListener containerListener = new ContainerTouchListener(this);
		container.setOnTouchListener(containerListener);
		// Each registered listener is kept in a field, so unregisterListeners can remove the very
		// same instances.
		modeListener = new ModeListener(this);
		RecordManager.getInstance().addListener(modeListener);
		saveListener = new SaveListener(this);
		RecordManager.getInstance().addListener(saveListener);
		startListener = new StartListener(this);
		RecordManager.getInstance().addListener(startListener);
		stopListener = new StopListener2(this);
		RecordManager.getInstance().addListener(stopListener);
		toastListener = new ToastListener(this);
		RecordManager.getInstance().addListener(toastListener);
		screenListener = new ScreenListener(this);
		PointSwitch.ensureAdds().addListener(screenListener);
		}
	
	/**
	 * Replaces container's single child to match state and side, then rechecks collapse and
	 * reschedules the guide animations. Example: state 2 with side 16 gives 18, which shows
	 * childMaxSavingRight. A combination outside the eight cases leaves container empty.
	 */
	private void updateChildView()
		{
		// low bits hold the record state, side 16 selects the right-hand variants
		int cstate = state | side;
		// Clearing first means container holds at most one child after the switch.
		container.removeAllViews();
		switch (cstate)
			{
			case 0:
				container.addView(childMaxIdle);
				break;
				
			case 1:
				container.addView(childMaxRecording);
				break;
				
			case 2:
				container.addView(childMaxSaving);
				break;
				
			case 3:
				container.addView(childMaxSaved);
				break;
				
			case 16:
				container.addView(childMaxIdleRight);
				break;
				
			case 17:
				container.addView(childMaxRecordingRight);
				break;
				
			case 18:
				container.addView(childMaxSavingRight);
				break;
				
			case 19:
				container.addView(childMaxSavedRight);
				break;
			}
		ensureCollapsed();
		scheduleAnimations();
		}
	
	/**
	 * Removes the six listeners that bindListeners registered, using the stored instances.
	 */
	public void unregisterListeners()
		{
		RecordManager.getInstance().removeListener(modeListener);
		RecordManager.getInstance().removeListener(saveListener);
		RecordManager.getInstance().removeListener(stopListener);
		RecordManager.getInstance().removeListener(startListener);
		RecordManager.getInstance().removeListener(toastListener);
		PointSwitch.ensureAdds().removeListener(screenListener);
		}
	
	public void setSavedText(int resid, int color)
		{
		savedText.setText(resid);
		savedTextRight.setText(resid);
		savedText.setTextColor(color);
		savedTextRight.setTextColor(color);
		}
	
	/**
	 * Unless the guide is disabled, advances the StepGuide from the first open step. With 0 open
	 * it marks 1, and with 2 open it marks 2 and 3. With 4 open it marks 4 and 5, and with 6 open
	 * it marks 6 and 7, but those last two only when the panel is not expanded, no start is
	 * pending and nothing is recording. For 6, PointSwitch's ensureRemovals must also return true.
	 */
	public void loadAds()
		{
		if (!AppConfig.isGuideDisabled())
			{
			if (!StepGuide.ensureRemovals().isStepDone(0))
				StepGuide.ensureRemovals().markStepDone(1);
			else if (!StepGuide.ensureRemovals().isStepDone(2))
				{
				StepGuide.ensureRemovals().markStepDone(2);
				StepGuide.ensureRemovals().markStepDone(3);
				}
			else if (!StepGuide.ensureRemovals().isStepDone(4))
				{
				if (!expanded && !pendingStart && !RecordManager.getInstance().isRecording())
					{
					StepGuide.ensureRemovals().markStepDone(4);
					StepGuide.ensureRemovals().markStepDone(5);
					}
				}
			else if (!StepGuide.ensureRemovals().isStepDone(6))
				{
				if (PointSwitch.ensureAdds().ensureRemovals()
						&& !expanded && !pendingStart && !RecordManager.getInstance().isRecording())
					{
					StepGuide.ensureRemovals().markStepDone(6);
					StepGuide.ensureRemovals().markStepDone(7);
					}
				}
			}
		}
	
	/**
	 * Does nothing while the guide is disabled or state is not 0. Otherwise it posts the task for
	 * the first open step among 0, 2, 4 and 6, or RefreshMaxIconTask once all four are done.
	 * Example: with 0 and 2 done and 4 open, it posts ClubLeadingTask.
	 */
	public void scheduleAnimations()
		{
		if (!AppConfig.isGuideDisabled() && state == 0)
			{
			if (!StepGuide.ensureRemovals().isStepDone(0))
				{
				AnimationStartTask anim = new AnimationStartTask(this);
				// A zero delay still queues the task on the calling thread's Looper, so it runs
				// after the current message rather than at once. new Handler() needs a Looper on
				// that thread.
				new Handler().postDelayed(anim, 0);
				// The leading image shows only while step 1 is open and the panel is idle (not
				// expanded, no pending start, not recording); in every other case it is hidden.
				if (!StepGuide.ensureRemovals().isStepDone(1)
						&& !expanded && !pendingStart && !RecordManager.getInstance().isRecording())
					{
					ShowLeadingImageTask slit = new ShowLeadingImageTask(this);
					new Handler().postDelayed(slit, 0);
					}
				else
					{
					HideLeadingImageTask hlit = new HideLeadingImageTask(this);
					new Handler().postDelayed(hlit, 0);
					}
				}
			else if (!StepGuide.ensureRemovals().isStepDone(2))
				{
				VideoLeadingTask vlit = new VideoLeadingTask(this);
				new Handler().postDelayed(vlit, 0);
				}
			else if (!StepGuide.ensureRemovals().isStepDone(4))
				{
				ClubLeadingTask clit = new ClubLeadingTask(this);
				new Handler().postDelayed(clit, 0);
				}
			else if (!StepGuide.ensureRemovals().isStepDone(6))
				{
				WealLeadingTask wlt = new WealLeadingTask(this);
				new Handler().postDelayed(wlt, 0);
				}
			else
				{
				RefreshMaxIconTask smit = new RefreshMaxIconTask(this);
				new Handler().postDelayed(smit, 0);
				}
			}
		}
	
	public void ensureCollapsed()
		{
		if (!expanded)
			{
			collapse();
			}
		}
	
	/**
	 * Clears expanded at once, before the posted StopAnimationTask runs, so a second call posts
	 * nothing.
	 */
	public void collapse()
		{
		if (expanded)
			{
			StopAnimationTask r = new StopAnimationTask(this);
			new Handler().postDelayed(r, 0);
			expanded = false;
			}
		}
	
	/**
	 * Returns the top of the visible display frame, which is where content starts below the status
	 * bar.
	 */
	public int getStatusBarHeight()
		{
		Rect frame = new Rect();
		getWindowVisibleDisplayFrame(frame);
		return frame.top;
		}
	
	/**
	 * Keeps the stored maximum Y within the screen. If SuspendUtils' max Y exceeds screen height
	 * minus 63 dp, it is cut to that value and the Y offset is set to screen height minus 42 dp.
	 * Example: height 1920 with 63 dp as 189 px gives 1731, so a stored 1800 becomes 1731.
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
		{
		super.onSizeChanged(w, h, oldw, oldh);
		int tempMaxY = ScreenUtil.getScreenHeight(getContext()) - DensityUtil.dpToPx(63, getContext());
		int tempIconY = ScreenUtil.getScreenHeight(getContext()) - DensityUtil.dpToPx(42, getContext());
		if (SuspendUtils.getMaxY() > tempMaxY)
			{
			SuspendUtils.setMaxY2(tempMaxY);
			SuspendUtils.setYOffset(tempIconY);
			}
		}
	
	/**
	 * Enables or disables maxAlphaView, which carries the TouchDownListener; StartListener enables
	 * it.
	 */
	public void setClickMiniable(boolean clickable)
		{
		maxAlphaView.setEnabled(clickable);
		}
	
	/**
	 * The order matters. Views are looked up only after inflating, updateChildView needs container
	 * and the child fields, and listeners are bound last once every field is set. Each call
	 * registers new listener instances, which replace the stored ones.
	 */
	public void setLayout(int layout)
		{
		LayoutInflater inflater =
				(LayoutInflater) AppConfig.getContext().getSystemService(
						Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(layout, this, true);
		bindViews();
		updateChildView();
		updateToggles();
		bindListeners();
		}
	
	/**
	 * Moves the panel through container's top margin; the cast requires container's parent to be a
	 * RelativeLayout.
	 */
	public void setMaxY(int y)
		{
		LayoutParams params = (LayoutParams)container.getLayoutParams();
		params.topMargin = y;
		container.setLayoutParams(params);
		}
	
	/**
	 * Setting the current side does nothing. Only 0 and 16 change the root gravity, but any new
	 * value is stored and rebuilds the child view.
	 */
	public void setSide(int side)
		{
		if (side != this.side)
			{
			this.side = side;
			if (side == 0)
				{
				rootLayout.setGravity(Gravity.LEFT);
				}
			else if (side == 16)
				{
				rootLayout.setGravity(Gravity.RIGHT);
				}
			updateChildView();
			}
		}
	
	/**
	 * Rebuilds the child only when the state actually changes.
	 */
	public void setState(int state)
		{
		if (state != this.state)
			{
			this.state = state;
			updateChildView();
			}
		}

	/**
	 * Compares the score with the one stored under "w". A rise above 9999 shows "9W+". A rise of 1
	 * to 9999 shows the rise: a stored 100 with score 250 shows "150". An
	 * equal score hides the badge. A drop, or a missing or unparsable stored value, hides the
	 * badge and stores the score as the new baseline.
	 */
	public void setWealScore(int score)
		{
		// This is the baseline from an earlier call, or from a badge tap in WebVideoClickListener.
		String oldScoreStr = new KeyValueStore().get("w");
		if (oldScoreStr != null)
			{
			try
				{
				// Example: stored 100 and score 10200 give 10100, which is above 9999, so both
				// texts read 9W+.
				int difference = score - Integer.parseInt(oldScoreStr);
				if (difference > 9999)
					{
					wealText.setText("9W+");
					wealTextRight.setText("9W+");
					wealText.setVisibility(View.VISIBLE);
					wealTextRight.setVisibility(View.VISIBLE);
					// Keeping the score lets a later badge tap store it as the new baseline.
					wealScore = score;
					return;
					}
				if (difference > 0)
					{
					String realText = String.valueOf(difference);
					wealText.setText(realText);
					wealTextRight.setText(realText);
					wealText.setVisibility(View.VISIBLE);
					wealTextRight.setVisibility(View.VISIBLE);
					wealScore = score;
					return;
					}
				if (difference == 0)
					{
					wealText.setVisibility(View.GONE);
					wealTextRight.setVisibility(View.GONE);
					// Zero marks no pending badge, so a badge tap stores nothing.
					wealScore = 0;
					return;
					}
				}
			catch (Exception e)
				{
				// an unreadable stored score is replaced below
				}
			}
		// Reached on a drop, a missing value or a parse failure. Example: stored 300 and score 250
		// make 250 the new baseline.
		wealScore = 0;
		wealText.setVisibility(View.GONE);
		wealTextRight.setVisibility(View.GONE);
		new KeyValueStore().put("w", String.valueOf(score));
		}
	
	/**
	 * Writes clicked: true blocks the share and badge tap handlers, and false lets their next tap
	 * through.
	 */
	public void setisBackgroud(boolean isBackgroud)
		{
		clicked = isBackgroud;
		}
	}
