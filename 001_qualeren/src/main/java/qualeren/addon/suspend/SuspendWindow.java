/*
 * Builds the floating recorder panel: a RelativeLayout that inflates a layout, styles its views
 * and keeps at most one of eight child layouts in its container, picked by a state (0..3) combined
 * with a left or right side. setListeners creates the touch handlers and the AppManager,
 * ShareManager and PointSwitch listeners, and removeListeners takes those listeners off again. The
 * handlers read and write the package-visible flags minimized, locked, background and wealScore.
 * Guide progress lives in ScreenFlagStore flag pairs 0/1, 2/3, 4/5 and 6/7, which decide which
 * icon task runs while idle. Most visual updates are posted as tasks with no delay rather than
 * applied inline.
 */
package qualeren.addon.suspend;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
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

import qualeren.addon.events.EventListener;
import qualeren.addon.points.PointSwitch;
import qualeren.addon.core.AppManager;
import qualeren.addon.core.ShareManager;
import qualeren.addon.env.AppEnv;
import qualeren.addon.flags.ScreenFlagStore;
import qualeren.addon.floating.FlagManager;
import qualeren.addon.listener.AdStateListener;
import qualeren.addon.listener.RecordStartedListener;
import qualeren.addon.listener.RecordStateListener;
import qualeren.addon.listener.ShareStateListener;
import qualeren.addon.listener.StartStateListener;
import qualeren.addon.listener.WealStateListener;
import qualeren.addon.prefs.PrefStore;
import qualeren.addon.share.VideoStateListener;
import qualeren.addon.util.DensityUtil;
import qualeren.addon.util.ScreenUtil;

import net.qualeren.addon.R;

public class SuspendWindow extends RelativeLayout {
    /**
     * Side offset: 0 means left and 16 means right. Bit 16 lies above the state values 0..3, so
     * state | side gives the distinct cases 0..3 and 16..19.
     */
    int side = 0;
    RelativeLayout root1;
    private RelativeLayout root;
    private ImageView maxAlpha;
    LinearLayout container;

    /**
     * Left-side children for states 0..3, named idle, recording, saving and saved. Only the one
     * chosen by updateContainer is attached to container at a time.
     */
    private LinearLayout childMaxIdle;
    private LinearLayout childMaxRecording;
    private LinearLayout childMaxSaving;
    private LinearLayout childMaxSaved;

    /**
     * Right-side counterparts, picked when side is 16.
     */
    private LinearLayout childMaxIdleR;
    private LinearLayout childMaxRecordingR;
    private LinearLayout childMaxSavingR;
    private LinearLayout childMaxSavedR;
    /**
     * Set through setState, and holds 0..3 in the cases updateContainer handles. postWealIcons
     * does anything only when it is 0.
     */
    private int state = 0;
    /**
     * Each control exists twice, once in the left children and once in the right ones with the R
     * suffix. setListeners gives both copies the same listener object.
     */
    Button startRec;
    private Button stopRec;
    /**
     * updateToggles checks the D toggles for record mode 2 and the M toggles for record mode 1.
     */
    private ToggleButton toggleD;
    private ToggleButton toggleM;
    TextView timeTextMax;

    Button startRecR;
    private Button stopRecR;
    private ToggleButton toggleDR;
    private ToggleButton toggleMR;
    TextView timeTextMaxR;

    private TextView timeTextMax0;
    private TextView timeTextMaxR0;
    private TextView txtSaved;
    private TextView txtSavedR;

    private ImageButton photo;
    private ImageButton photoIng;
    private ImageButton photoR;
    private ImageButton photoIngR;
    private ImageButton pauseRec;
    private ImageButton pauseRecR;

    FrameLayout layoutWeal;
    FrameLayout layoutWealR;
    ImageView icon1;
    ImageView icon2;
    ImageView icon3;
    ImageView icon4;
    ImageView icon5;
    ImageView icon6;
    ImageView icon7;
    ImageView icon8;
    ImageButton share;
    ImageButton shareIng;
    ImageButton shareR;
    ImageButton shareIngR;
    ImageButton video1;
    ImageButton video3;
    ImageButton iconWeal;
    ImageButton iconWealR;
    TextView txtWeal;
    TextView txtWealR;
    private LinearLayout bgIdleR;
    private LinearLayout bgRecR;
    private LinearLayout bgSaveR;
    private LinearLayout bgSavedR;
    private LinearLayout bgIdleL;
    private LinearLayout bgRecL;
    private LinearLayout bgSaveL;
    private LinearLayout bgSavedL;

    private RelativeLayout bgIcL1;
    private RelativeLayout bgIcL2;
    private RelativeLayout bgIcL3;
    private RelativeLayout bgIcL4;
    private RelativeLayout bgIcR1;
    private RelativeLayout bgIcR2;
    private RelativeLayout bgIcR3;
    private RelativeLayout bgIcR4;
    /**
     * Created in setListeners and removed from ShareManager in removeListeners, so the same
     * instance has to stay in this field between the two calls.
     */
    private VideoStateListener videoStateListener;
    protected Bitmap bitmap;
    String text;
    protected AnimationDrawable animationA;
    protected AnimationDrawable animationB;
    protected AnimationDrawable animationC;
    protected AnimationDrawable animationD;
    ImageView iconPlaceholder;
    Handler handler = new ShowPopupHandler(this);


    /**
     * Unregisters the same eight listener objects that setListeners registered; the touch
     * listeners set on views stay in place. setListeners overwrites these fields on every run, so
     * only the last registered set can be removed here.
     */
    public void removeListeners() {
        ShareManager.getInstance().removeVideoStateListener(videoStateListener);
        AppManager.getInstance().removeRecordStateListener(recordStateListener);
        AppManager.getInstance().removeShareStateListener(shareStateListener);
        AppManager.getInstance().removeStartStateListener(startStateListener);
        AppManager.getInstance().removeRecordStartedListener(recordStartedListener);
        AppManager.getInstance().removeAdStateListener(adStateListener);
        AppManager.getInstance().removeWealStateListener(wealStateListener);
        PointSwitch.getInstance().remove(resultCallback);
    }

    /**
     * size goes to TextView.setText(int), which treats it as a string resource id, so it has to
     * name an existing string resource. color is an ARGB color int applied to both sides.
     */
    public void setSavedText(int size, int color) {
        txtSaved.setText(size);
        txtSavedR.setText(size);
        txtSaved.setTextColor(color);
        txtSavedR.setTextColor(color);
    }

    // Marks the next guide step as done, one step per call.
    public void updateIconFlags() {
        // With the guide disabled, no flag is marked.
        if (AppEnv.isGuideDisabled()) {

        } else {
            // Flags are checked in the order 0, 2, 4, 6, and only the first unset one decides what
            // this call does. Example: with 0, 2 and 4 set, an idle call that is not minimized or
            // locked, with PointSwitch opened, sets 6 and 7. A later call finds all four set and
            // does nothing.
            if (ScreenFlagStore.getInstance().isSet(0)) {

                if (ScreenFlagStore.getInstance().isSet(2)) {

                    if (ScreenFlagStore.getInstance().isSet(4)) {
                        if (ScreenFlagStore.getInstance().isSet(6)) {
                        } else {

                            // Step 6/7 also needs PointSwitch opened, on top of the same idle
                            // checks as step 4/5; otherwise it waits for a later call.
                            if (PointSwitch.getInstance().isOpened() && !minimized && !locked
                                    && !AppManager.getInstance().isRecording()) {
                                ScreenFlagStore.getInstance().set(6);
                                ScreenFlagStore.getInstance().set(7);

                            }
                        }

                    } else {
                        // Being minimized, locked or recording defers step 4/5 to a later call.
                        if (minimized || locked || AppManager.getInstance().isRecording()) {

                        } else {

                            ScreenFlagStore.getInstance().set(4);
                            ScreenFlagStore.getInstance().set(5);
                        }
                    }


                } else {
                    // Step 2/3 is marked without any condition.
                    ScreenFlagStore.getInstance().set(2);
                    ScreenFlagStore.getInstance().set(3);
                }


            } else {
                // This method never sets flag 0, so while it stays unset each call only sets flag
                // 1. postWealIcons reads flag 1 to hide the leading icon.
                ScreenFlagStore.getInstance().set(1);
            }

        }


    }

    // Posts the icon task matching the current guide step while idle.
    public void postWealIcons() {

        if (AppEnv.isGuideDisabled()) {

        } else {

            // Only the idle state posts anything; states 1..3 leave the icons as they are.
            if (state == 0) {

                // The same flag chain as updateIconFlags picks the task. If 0 is unset it posts
                // StartAnimTask plus a leading-icon task. Otherwise it posts IconRefreshTask when
                // 2 is unset, ClubIconTask when 4 is unset, WealIconTask when 6 is unset, and
                // ResetIconsTask once all four are set.
                if (ScreenFlagStore.getInstance().isSet(0)) {


                    if (ScreenFlagStore.getInstance().isSet(2)) {

                        if (ScreenFlagStore.getInstance().isSet(4)) {
                            if (ScreenFlagStore.getInstance().isSet(6)) {
                                ResetIconsTask runnable = new ResetIconsTask(this);
                                // new Handler() binds to the calling thread's Looper, so a zero
                                // delay queues the task to run after the current call, including
                                // updateContainer's view swap, has finished. On a thread without a
                                // Looper the Handler constructor throws.
                                new Handler().postDelayed(runnable, 0);
                            } else {

                                WealIconTask runnable = new WealIconTask(this);
                                new Handler().postDelayed(runnable, 0);
                            }

                        } else {
                            ClubIconTask runnable = new ClubIconTask(this);
                            new Handler().postDelayed(runnable, 0);


                        }


                    } else {

                        IconRefreshTask runnable = new IconRefreshTask(this);
                        new Handler().postDelayed(runnable, 0);
                    }


                } else {

                    StartAnimTask startTask = new StartAnimTask(this);
                    new Handler().postDelayed(startTask, 0);

                    // The leading icon is hidden once flag 1 is set or while minimized, locked or
                    // recording, and shown otherwise.
                    if (ScreenFlagStore.getInstance().isSet(1) || minimized || locked
                            || AppManager.getInstance().isRecording()) {
                        LeadingIconHideTask leadingIconTask1 = new LeadingIconHideTask(this);
                        new Handler().postDelayed(leadingIconTask1, 0);
                    } else {

                        LeadingIconShowTask leadingIconTask = new LeadingIconShowTask(this);
                        new Handler().postDelayed(leadingIconTask, 0);

                    }


                }


            }

        }


    }

    /**
     * Chooses the floating icon background from AppManager: recording and not paused gives the ing
     * drawable, recording and paused gives the pause drawable, and not recording gives the norm
     * drawable. The change is posted, not applied at once.
     */
    public void updateIconState() {

        if (AppManager.getInstance().isRecording()) {
            //录制中...

            if (!AppManager.getInstance().isPaused()) {
                postIconBackground(R.drawable.norrinix_sus_max_icon_ing_);
            } else
                postIconBackground(R.drawable.norrinix_sus_max_icon_pause_);


        } else {
            // 没开始录播视频
            postIconBackground(R.drawable.norrinix_sus_max_icon_norm_);

        }
    }

    /**
     * When minimized is false, hideMinimized finds nothing to do, so only the minimized case posts
     * a task.
     */
    public void updateMinimized() {

        if (minimized) {
            showMinimized();
        } else
            hideMinimized();
    }

    /**
     * Posts StartShareAnimTask without changing minimized; updateMinimized calls it only when the
     * flag is already true.
     */
    public void showMinimized() {
        StartShareAnimTask runnable = new StartShareAnimTask(this);
        new Handler().postDelayed(runnable, 0);

    }

    public void hideMinimized() {

        // The flag check makes repeated calls post the stop task at most once until minimized is
        // set to true again.
        if (minimized) {
            StopShareAnimTask runnable = new StopShareAnimTask(this);
            new Handler().postDelayed(runnable, 0);
            minimized = false;
        }

    }

    private void postIconBackground(int id) {
        // Wraps the drawable resource id in SetIconBackgroundTask and queues it. showPauseState,
        // showRecordState and updateIconState all change the icon background through here.
        SetIconBackgroundTask runnable = new SetIconBackgroundTask(this, id);
        new Handler().postDelayed(runnable, 0);
    }

    public SuspendWindow(Context context) {
        this(context, null);
    }

    /**
     * The layout id comes from index 0 of the User styleable and falls back to the suspendmax
     * layout when the attribute is absent or attrs is null. The TypedArray is recycled once the id
     * is read. setLayout then inflates with the inflater from AppEnv.getContext(), not from the
     * context passed here.
     */
    public SuspendWindow(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.User);
        int layout = a.getResourceId(0, R.layout.screenlib_com_recorder_screen_suspendmax);
        setLayout(layout);
        a.recycle();

    }

    /**
     * Calls hideMinimized first, then applies one value to both the enabled and the clickable
     * state of the four share buttons and the two video buttons.
     */
    private void setButtonsEnabled(boolean t) {
        hideMinimized();
        share.setEnabled(t);
        shareIng.setEnabled(t);
        shareR.setEnabled(t);
        shareIngR.setEnabled(t);

        share.setClickable(t);
        shareIng.setClickable(t);
        shareR.setClickable(t);
        shareIngR.setClickable(t);

        video1.setEnabled(t);
        video3.setEnabled(t);
        video1.setClickable(t);
        video3.setClickable(t);

    }

    final void updateToggles() {
        // Mode 2 checks only the D toggles, mode 1 only the M toggles, and mode 0 clears both. Any
        // other mode leaves the toggles unchanged. getRecordMode is read again for each branch
        // tested.
        if (AppManager.getInstance().getRecordMode() == 2) {
            toggleD.setChecked(true);
            toggleM.setChecked(false);
            toggleDR.setChecked(true);
            toggleMR.setChecked(false);
        } else if (AppManager.getInstance().getRecordMode() == 1) {
            toggleD.setChecked(false);
            toggleM.setChecked(true);
            toggleDR.setChecked(false);
            toggleMR.setChecked(true);
        } else if (AppManager.getInstance().getRecordMode() == 0) {
            toggleD.setChecked(false);
            toggleM.setChecked(false);
            toggleDR.setChecked(false);
            toggleMR.setChecked(false);
        }
    }

    /**
     * Has to run after findViews, because every button field is dereferenced here. Each left/right
     * pair of buttons shares one touch-listener object, and the eight icons get both a click
     * listener and a touch listener. The eight state listeners are registered with singletons and
     * kept in fields so that removeListeners can unregister them.
     */
    private void setListeners() {
        PhotoTouchListener photoTouchListener = new PhotoTouchListener(this);
        photo.setOnTouchListener(photoTouchListener);
        photoIng.setOnTouchListener(photoTouchListener);
        photoR.setOnTouchListener(photoTouchListener);
        photoIngR.setOnTouchListener(photoTouchListener);

        FloatClickHandler fl1click = new FloatClickHandler(this);

        pauseRec.setOnTouchListener(fl1click);
        pauseRecR.setOnTouchListener(fl1click);

        MinRecordTouchListener h = new MinRecordTouchListener(this);
        maxAlpha.setOnTouchListener(h);
        // The RecordStateHandler is handed to the start buttons' DelayedSendTouchListener rather
        // than kept in a field.
        RecordStateHandler recordStateHandler = new RecordStateHandler(this);
        DelayedSendTouchListener touchListener = new DelayedSendTouchListener(this, recordStateHandler);
        startRec.setOnTouchListener(touchListener);
        startRecR.setOnTouchListener(touchListener);
        StopClickListener stopClickListener = new StopClickListener(this);
        stopRec.setOnTouchListener(stopClickListener);
        stopRecR.setOnTouchListener(stopClickListener);
        ToggleModeTwoTouchListener toggleModeTwoTouchListener = new ToggleModeTwoTouchListener(this);
        toggleD.setOnTouchListener(toggleModeTwoTouchListener);
        toggleDR.setOnTouchListener(toggleModeTwoTouchListener);
        ToggleModeOneTouchListener toggleModeOneTouchListener = new ToggleModeOneTouchListener(this);
        toggleM.setOnTouchListener(toggleModeOneTouchListener);
        toggleMR.setOnTouchListener(toggleModeOneTouchListener);
        StartRecordTouchListener startRecordTouchListener = new StartRecordTouchListener(this);
        share.setOnTouchListener(startRecordTouchListener);
        shareIng.setOnTouchListener(startRecordTouchListener);
        shareR.setOnTouchListener(startRecordTouchListener);
        shareIngR.setOnTouchListener(startRecordTouchListener);
        VideoTouchListener vvtouch = new VideoTouchListener(this);
        video1.setOnTouchListener(vvtouch);
        video3.setOnTouchListener(vvtouch);
        WealTouchListener videoTouchListener = new WealTouchListener(this);
        iconWeal.setOnTouchListener(videoTouchListener);
        iconWealR.setOnTouchListener(videoTouchListener);
        IconTouchListener iconTouchListener = new IconTouchListener(this);
        IconClickListener touchListener2 = new IconClickListener(this);
        icon1.setOnClickListener(touchListener2);
        icon2.setOnClickListener(touchListener2);
        icon3.setOnClickListener(touchListener2);
        icon4.setOnClickListener(touchListener2);
        icon5.setOnClickListener(touchListener2);
        icon6.setOnClickListener(touchListener2);
        icon7.setOnClickListener(touchListener2);
        icon8.setOnClickListener(touchListener2);
        icon1.setOnTouchListener(iconTouchListener);
        icon2.setOnTouchListener(iconTouchListener);
        icon3.setOnTouchListener(iconTouchListener);
        icon4.setOnTouchListener(iconTouchListener);
        icon5.setOnTouchListener(iconTouchListener);
        icon6.setOnTouchListener(iconTouchListener);
        icon7.setOnTouchListener(iconTouchListener);
        icon8.setOnTouchListener(iconTouchListener);
        container.setOnTouchListener(iconTouchListener);
        videoStateListener = new PathSetter(this);
        ShareManager.getInstance().addVideoStateListener(videoStateListener);
        recordStateListener = new ProgressListener(this);
        AppManager.getInstance().addRecordStateListener(recordStateListener);
        shareStateListener = new ShareStateHandler(this);
        AppManager.getInstance().addShareStateListener(shareStateListener);
        startStateListener = new StartListener(this);
        AppManager.getInstance().addStartStateListener(startStateListener);
        adStateListener = new FinishListener(this);
        AppManager.getInstance().addAdStateListener(adStateListener);
        recordStartedListener = new StartRecordListener(this);
        AppManager.getInstance().addRecordStartedListener(recordStartedListener);
        wealStateListener = new SavedNotifier(this);
        AppManager.getInstance().addWealStateListener(wealStateListener);
        resultCallback = new StateListener(this);
        PointSwitch.getInstance().add(resultCallback);
    }

    /**
     * These listener fields are written in setListeners and read in removeListeners; they stay
     * null until setListeners has run.
     */
    private ShareStateListener shareStateListener;

    private RecordStateListener recordStateListener;


    private StartStateListener startStateListener;

    private RecordStartedListener recordStartedListener;
    private AdStateListener adStateListener;
    private WealStateListener wealStateListener;


    private EventListener resultCallback;
    /**
     * Decides whether updateMinimized starts or stops the share animation. Together with locked
     * and recording it holds back guide steps 4 and 6 and the leading icon. hideMinimized resets
     * it to false.
     */
    boolean minimized = false;

    // The state (0..3) combined with the side (0 left, 16 right) selects the child layout.
    private void updateContainer() {
        // Example: state 2 on the right side gives 2 | 16 = 18, which attaches childMaxSavingR. A
        // state above 3, or a side other than 0 or 16, matches no case and leaves container empty.
        int st = state | side;
        // Removing first keeps a single child in container and detaches the previous one, so that
        // child can be added again on a later switch.
        container.removeAllViews();
        switch (st) {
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
                container.addView(childMaxIdleR);
                break;
            case 17:
                container.addView(childMaxRecordingR);
                break;
            case 18:
                container.addView(childMaxSavingR);
                break;
            case 19:
                container.addView(childMaxSavedR);
                break;

        }

        // After the swap, the minimized animation, the icon background and the guide icons are
        // refreshed; each of these posts its work rather than drawing now.
        updateMinimized();
        updateIconState();
        postWealIcons();
    }

    public void setClickMiniable(boolean isclicked) {
        // A disabled view skips its OnTouchListener, so passing false stops MinRecordTouchListener
        // from receiving touches on maxAlpha.
        maxAlpha.setEnabled(isclicked);
    }

    /**
     * Order matters: findViews needs the inflated views, updateContainer and updateToggles need
     * the fields that findViews fills, and setListeners comes last. Each call inflates another
     * copy into this view and registers a new set of listeners.
     */
    public void setLayout(int id) {
        LayoutInflater inflater = (LayoutInflater) (AppEnv.getContext())
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot set to true, the inflated hierarchy is added directly to this
        // RelativeLayout.
        inflater.inflate(id, this, true);
        findViews();

        updateContainer();
        updateToggles();
        setListeners();
    }

    /**
     * Each id has to be present in the inflated layout with the cast type. A missing id leaves a
     * null field, which the styling below or later methods dereference.
     */
    private void findViews() {
        root1 = (RelativeLayout) findViewById(R.id.root1);

        root = (RelativeLayout) findViewById(R.id.root);
        ;
        maxAlpha = (ImageView) findViewById(R.id.max_alpha);

        ;
        container = (LinearLayout) findViewById(R.id.container);
        childMaxIdle = (LinearLayout) findViewById(R.id.child_max_idle);
        childMaxRecording = (LinearLayout) findViewById(R.id.child_max_recording);
        childMaxSaved = (LinearLayout) findViewById(R.id.child_max_saved);
        childMaxSaving = (LinearLayout) findViewById(R.id.child_max_saving);

        childMaxIdleR = (LinearLayout) findViewById(R.id.child_max_idle_r);
        childMaxRecordingR = (LinearLayout) findViewById(R.id.child_max_recording_r);
        childMaxSavedR = (LinearLayout) findViewById(R.id.child_max_saved_r);
        childMaxSavingR = (LinearLayout) findViewById(R.id.child_max_saving_r);

        startRec = (Button) findViewById(R.id.start_rec);
        stopRec = (Button) findViewById(R.id.stop_rec);
        toggleD = (ToggleButton) findViewById(R.id.toggle_d);
        toggleM = (ToggleButton) findViewById(R.id.toggle_m);
        timeTextMax = (TextView) findViewById(R.id.time_text_max);

        startRecR = (Button) findViewById(R.id.start_rec_r);
        stopRecR = (Button) findViewById(R.id.stop_rec_r);
        toggleDR = (ToggleButton) findViewById(R.id.toggle_d_r);
        toggleMR = (ToggleButton) findViewById(R.id.toggle_m_r);
        timeTextMaxR = (TextView) findViewById(R.id.time_text_max_r);

        timeTextMax0 = (TextView) findViewById(R.id.time_text_max_0);
        timeTextMaxR0 = (TextView) findViewById(R.id.time_text_max_r_0);
        txtSaved = (TextView) findViewById(R.id.txt_saved);
        txtSavedR = (TextView) findViewById(R.id.txt_saved_r);

        photo = (ImageButton) findViewById(R.id.photo);
        photoIng = (ImageButton) findViewById(R.id.photo_ing);
        photoR = (ImageButton) findViewById(R.id.photo_r);
        photoIngR = (ImageButton) findViewById(R.id.photo_ing_r);
        pauseRec = (ImageButton) findViewById(R.id.pause_rec);
        pauseRecR = (ImageButton) findViewById(R.id.pause_rec_r);

        layoutWeal = (FrameLayout) findViewById(R.id.layout_weal);
        layoutWealR = (FrameLayout) findViewById(R.id.layout_weal_r);
        icon1 = (ImageView) findViewById(R.id.icon1);
        icon2 = (ImageView) findViewById(R.id.icon2);
        icon3 = (ImageView) findViewById(R.id.icon3);
        icon4 = (ImageView) findViewById(R.id.icon4);
        icon5 = (ImageView) findViewById(R.id.icon5);
        icon6 = (ImageView) findViewById(R.id.icon6);
        icon7 = (ImageView) findViewById(R.id.icon7);
        icon8 = (ImageView) findViewById(R.id.icon8);
        share = (ImageButton) findViewById(R.id.share);
        shareIng = (ImageButton) findViewById(R.id.share_ing);
        shareR = (ImageButton) findViewById(R.id.share_r);
        shareIngR = (ImageButton) findViewById(R.id.share_ing_r);
        video1 = (ImageButton) findViewById(R.id.video1);
        video3 = (ImageButton) findViewById(R.id.video3);
        iconWeal = (ImageButton) findViewById(R.id.icon_weal);
        iconWealR = (ImageButton) findViewById(R.id.icon_weal_r);
        txtWeal = (TextView) findViewById(R.id.txt_weal);
        txtWealR = (TextView) findViewById(R.id.txt_weal_r);

        bgIdleR = (LinearLayout) findViewById(R.id.bg_idle_r);
        bgRecR = (LinearLayout) findViewById(R.id.bg_rec_r);
        bgSaveR = (LinearLayout) findViewById(R.id.bg_save_r);
        bgSavedR = (LinearLayout) findViewById(R.id.bg_saved_r);

        bgIdleL = (LinearLayout) findViewById(R.id.bg_idle_l);
        bgRecL = (LinearLayout) findViewById(R.id.bg_rec_l);
        bgSaveL = (LinearLayout) findViewById(R.id.bg_save_l);
        bgSavedL = (LinearLayout) findViewById(R.id.bg_saved_l);

        bgIcL1 = (RelativeLayout) findViewById(R.id.bg_ic_l_1);
        bgIcL2 = (RelativeLayout) findViewById(R.id.bg_ic_l_2);
        bgIcL3 = (RelativeLayout) findViewById(R.id.bg_ic_l_3);
        bgIcL4 = (RelativeLayout) findViewById(R.id.bg_ic_l_4);
        bgIcR1 = (RelativeLayout) findViewById(R.id.bg_ic_r_1);
        bgIcR2 = (RelativeLayout) findViewById(R.id.bg_ic_r_2);
        bgIcR3 = (RelativeLayout) findViewById(R.id.bg_ic_r_3);
        bgIcR4 = (RelativeLayout) findViewById(R.id.bg_ic_r_4);

        // The D toggles and the score badges start hidden. updateToggles still sets the toggles'
        // checked state, and setWealScore is where the badges get shown.
        toggleD.setVisibility(View.GONE);
        toggleDR.setVisibility(View.GONE);
        txtWeal.setVisibility(View.GONE);
        txtWealR.setVisibility(View.GONE);

        // The score area is shown only if PointSwitch reports opened at inflation time; no other
        // method in this class changes its visibility.
        if (PointSwitch.getInstance().isOpened()) {
            layoutWeal.setVisibility(View.VISIBLE);
            layoutWealR.setVisibility(View.VISIBLE);
        } else {
            layoutWeal.setVisibility(View.GONE);
            layoutWealR.setVisibility(View.GONE);
        }

        // Both time labels on each side share one text color from resources, and all eight state
        // backgrounds share one background color.
        int sclr = getResources().getColor(R.color.norrinix_sus_text);
        timeTextMax.setTextColor(sclr);
        timeTextMax0.setTextColor(sclr);
        timeTextMaxR.setTextColor(sclr);
        timeTextMaxR0.setTextColor(sclr);
        int sclr2 = getResources().getColor(R.color.norrinix_sus_bg);
        bgIdleR.setBackgroundColor(sclr2);
        bgRecR.setBackgroundColor(sclr2);
        bgSaveR.setBackgroundColor(sclr2);
        bgSavedR.setBackgroundColor(sclr2);
        bgIdleL.setBackgroundColor(sclr2);
        bgRecL.setBackgroundColor(sclr2);
        bgSaveL.setBackgroundColor(sclr2);
        bgSavedL.setBackgroundColor(sclr2);

        Drawable drbg1 = getResources().getDrawable(R.drawable.norrinix_sus_max_icon_bg_l);
        Drawable drbg2 = getResources().getDrawable(R.drawable.norrinix_sus_max_icon_bg_r);
        bgIcL1.setBackgroundDrawable(drbg1);
        bgIcL2.setBackgroundDrawable(drbg1);
        bgIcL3.setBackgroundDrawable(drbg1);
        bgIcL4.setBackgroundDrawable(drbg1);
        bgIcR1.setBackgroundDrawable(drbg2);
        bgIcR2.setBackgroundDrawable(drbg2);
        bgIcR3.setBackgroundDrawable(drbg2);
        bgIcR4.setBackgroundDrawable(drbg2);

        Drawable drbg = getResources().getDrawable(R.drawable.norrinix_sus_max_share_);
        share.setImageDrawable(drbg);
        shareIng.setImageDrawable(drbg);
        shareR.setImageDrawable(drbg);
        shareIngR.setImageDrawable(drbg);

        drbg = getResources().getDrawable(R.drawable.norrinix_sus_max_start_);
        startRec.setBackgroundDrawable(drbg);
        startRecR.setBackgroundDrawable(drbg);
        drbg = getResources().getDrawable(R.drawable.norrinix_sus_max_stop_);
        stopRec.setBackgroundDrawable(drbg);
        stopRecR.setBackgroundDrawable(drbg);


        drbg = getResources().getDrawable(R.drawable.norrinix_sus_max_money_);
        iconWeal.setImageDrawable(drbg);
        iconWealR.setImageDrawable(drbg);

        drbg = getResources().getDrawable(R.drawable.norrinix_sus_max_video_);
        video1.setImageDrawable(drbg);

        video3.setImageDrawable(drbg);

        // The pause buttons start with the pause image; showPauseState and showRecordState swap it
        // later.
        drbg = getResources().getDrawable(R.drawable.norrinix_sus_max_pause_);
        pauseRec.setImageDrawable(drbg);
        pauseRecR.setImageDrawable(drbg);


    }

    // Shows the score gained since the stored one; otherwise hides the badge and stores the new score.
    public void setWealScore(int w) {
        // The baseline score is stored as a string under the key w.
        String k = new PrefStore().get("w");
        // A missing baseline, an unparsable one, or a score below the baseline all fall through to
        // the end. The end hides the badge, clears wealScore and stores w as the new baseline.
        // Example: baseline 500 and w 300 give -200, so 300 becomes the baseline.
        if (k != null) {
            try {
                int old = Integer.parseInt(k);
                // Example: baseline 100 and w 10200 give a gain of 10100 > 9999, so the badge
                // shows "9W+". For a smaller positive gain the badge shows the gain itself.
                if (w - old > 9999) {
                    txtWeal.setText("9W+");
                    txtWealR.setText("9W+");
                    txtWeal.setVisibility(VISIBLE);
                    txtWealR.setVisibility(VISIBLE);
                    // wealScore keeps the score whose gain is shown, so WealTouchListener can
                    // store it as the baseline on click.
                    wealScore = w;
                    return;

                } else if (w - old > 0) {
                    String text = String.valueOf(w - old);
                    txtWeal.setText(text);
                    txtWealR.setText(text);
                    txtWeal.setVisibility(VISIBLE);
                    txtWealR.setVisibility(VISIBLE);
                    wealScore = w;
                    return;
                } else if (w - old == 0) {
                    txtWeal.setVisibility(GONE);
                    txtWealR.setVisibility(GONE);

                    wealScore = 0;
                    return;
                }

            } catch (Exception e) {
            }
        }
        wealScore = 0;
        txtWeal.setVisibility(GONE);
        txtWealR.setVisibility(GONE);

        new PrefStore().put("w", String.valueOf(w));
    }

    /**
     * Starts at -1 until setWealScore runs; WealTouchListener acts on it only when it is above 0.
     */
    int wealScore = -1;


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int max = ScreenUtil.getScreenWidth(getContext())
                - DensityUtil.dpToPx(63, getContext());
        int maxh = ScreenUtil.getScreenWidth(getContext())
                - DensityUtil.dpToPx(42, getContext());
        if (FlagManager.getMaxX() > max) {
            FlagManager.setMaxX(max);
            FlagManager.setMinX(maxh);
        }
    }


    public void setMaxY(int y) {
        // The cast assumes container's parent is a RelativeLayout; y is applied as a top margin in
        // pixels.
        RelativeLayout.LayoutParams l = (RelativeLayout.LayoutParams) container.getLayoutParams();
        l.topMargin = y;
        container.setLayoutParams(l);
    }

    /**
     * locked, like minimized, holds back guide steps 4 and 6 and the leading icon.
     */
    boolean locked = false;
    /**
     * The video and score-button clicks set this to true before they open a page, and while it is
     * true those clicks do nothing. setisBackgroud sets it from outside.
     */
    boolean background = false;

    public void setSide(int i) {
        // Only a changed side rebuilds the container. Values other than 0 and 16 are still stored,
        // but they change no gravity and make updateContainer attach no child.
        if (i != side) {
            side = i;
            if (side == 0) {
                root.setGravity(Gravity.LEFT);
            } else if (side == 16) {
                root.setGravity(Gravity.RIGHT);
            }
            updateContainer();
        }
    }

    public void setState(int s) {
        // Same change check: passing the current state does no rebuild and posts no tasks.
        if (s != state) {
            state = s;
            updateContainer();
        }
    }

    public void setisBackgroud(boolean on) {
        background = on;
    }

    /**
     * Sets the pause buttons to the resume image and posts the paused icon background without
     * asking AppManager, unlike updateIconState.
     */
    public void showPauseState() {
        Drawable drbg = getResources().getDrawable(R.drawable.norrinix_sus_max_resume_);
        pauseRec.setImageDrawable(drbg);
        pauseRecR.setImageDrawable(drbg);
        postIconBackground(R.drawable.norrinix_sus_max_icon_pause_);
    }

    /**
     * Reverse of showPauseState: puts the pause image back and posts the recording icon
     * background.
     */
    public void showRecordState() {
        Drawable drbg = getResources().getDrawable(R.drawable.norrinix_sus_max_pause_);
        pauseRec.setImageDrawable(drbg);
        pauseRecR.setImageDrawable(drbg);
        postIconBackground(R.drawable.norrinix_sus_max_icon_ing_);
    }
}
