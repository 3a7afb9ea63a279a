/*
 * Smallest floating view: it inflates a layout, shows the left or right icon for the docked side,
 * and keeps that icon matched to the recording state. setLayout runs findViews, then updateLayout,
 * then registerListeners, because updateLayout uses the views that findViews looks up. Five state
 * listeners are added to the AppManager singleton, and unregisterListeners removes the same five.
 * Icon changes go through setIconBackground, which posts an IconRunnable instead of changing the
 * drawable at once.
 */
package qualeren.addon.suspend;

import android.content.Context;
import android.content.res.TypedArray;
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

import qualeren.addon.env.AppEnv;
import qualeren.addon.flag.FlagManager;
import qualeren.addon.listener.AdStateListener;
import qualeren.addon.listener.CameraListener;
import qualeren.addon.listener.ClickListener;
import qualeren.addon.listener.PauseListener;
import qualeren.addon.listener.RecordListener;
import qualeren.addon.manager.AppManager;
import qualeren.addon.store.ScreenFlagStore;
import qualeren.addon.floating.FloatWindow;

public class MinSuspendLayout extends RelativeLayout {

    private LinearLayout        container;

    private FrameLayout         childMinRecording;
    private FrameLayout         childMinRecordingR;

    private int                 side = 0;
    int                 state = 0;

    private ClickListener       stateListenerA;
    private CameraListener      stateListenerB;
    private PauseListener       stateListenerC;
    private RecordListener      stateListenerD;
    private AdStateListener stateListenerE;

    private Handler             handler = new SuspendHandler(this);
    
    AnimationDrawable           animationL;
    AnimationDrawable           animationR;
    
    private RelativeLayout      bgL;
    private RelativeLayout      bgR;
    
	ImageView                   minIconL;
	ImageView                   minIconR;

    private ImageView           pauseIconL;
    private ImageView           pauseIconR;

    public MinSuspendLayout(Context context) {
        this(context, null);
    }

    public MinSuspendLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.User);
        setLayout(a.getResourceId(0, R.layout.screenlib_com_recorder_screen_suspendminmin));
        a.recycle();
    }

	/**
	 * Posts with zero delay on a Handler bound to the calling thread's looper, so the change runs
	 * after the current message finishes rather than inside it; calling this from a thread without
	 * a Looper throws.
	 */
	final void setIconBackground(int resId) {
    	IconRunnable runnable = new IconRunnable(this, resId);
    	Handler h = new Handler();
    	h.postDelayed(runnable, 0);
    }

    private void findViews() {
        container = (LinearLayout) findViewById(R.id.container);

        childMinRecording = (FrameLayout) findViewById(R.id.child_min_recording);
        childMinRecordingR = (FrameLayout) findViewById(R.id.child_min_recording_r);

        minIconL = (ImageView) findViewById(R.id.child_min_icon);
        minIconR = (ImageView) findViewById(R.id.child_min_icon_r);

        pauseIconL = (ImageView) findViewById(R.id.icon_pause_l);
        pauseIconR = (ImageView) findViewById(R.id.icon_pause_r);
        
        bgL = (RelativeLayout) findViewById(R.id.bg_l);
        bgR = (RelativeLayout) findViewById(R.id.bg_r);

        pauseIconL.setVisibility(View.GONE);
        pauseIconR.setVisibility(View.GONE);

        Drawable h4 = getResources().getDrawable(R.drawable.norrinix_sus_min_icon_bg_l);
        Drawable h5 = getResources().getDrawable(R.drawable.norrinix_sus_min_icon_bg_r);
        bgL.setBackgroundDrawable(h4);
        bgR.setBackgroundDrawable(h5);
        
        Drawable drawable = getResources().getDrawable(R.drawable.norrinix_sus_minmin_icon_norm_);
        minIconL.setBackgroundDrawable(drawable);
        minIconR.setBackgroundDrawable(drawable);
    }

    private void registerListeners() {
        // Touches on the container go to ContainerTouchListener; each of the five state listeners
        // is built around this layout.
        ContainerTouchListener flagN = new ContainerTouchListener(this);
        container.setOnTouchListener(flagN);

        stateListenerD = new RecordStateListener(this);
        stateListenerC = new PauseStateListener(this);
        stateListenerE = new SoundStateListener(this);
        stateListenerB = new CameraStateListener(this);
        stateListenerA = new MicStateListener(this);

        // Each setLayout call adds a new set of listeners and the fields keep only the latest, so
        // unregisterListeners removes only that set.
        AppManager.getInstance().addListener(stateListenerD);
        AppManager.getInstance().addListener(stateListenerC);
        AppManager.getInstance().addListener(stateListenerB);
        AppManager.getInstance().addListener(stateListenerA);
        AppManager.getInstance().addListener(stateListenerE);
    }

    private void updateLayout() {
        // side 0 or 16 ORed with state 0 to 3 gives 0 to 3 for the left child and 16 to 19 for the
        // right; any other value leaves the container empty.
        int flag = this.state | this.side;

        container.removeAllViews();

        // side 0 shows the left-hand child, side 16 the right-hand one
        switch (flag) {
            case 0:
            case 1:
            case 2:
            case 3:
                container.addView(childMinRecording);
                break;
            case 16: 
            case 17:
            case 18:
            case 19: 
                container.addView(childMinRecordingR);
                break;
        }
        
        // refreshIcon runs after the move, so the icon is reapplied whenever the side changes.
        FloatWindow.moveTo(this.side == 16 ? (FlagManager.getSideWidth() - this.getWidth()) : 0, FlagManager.getPositionY());
        refreshIcon();
    }

	/**
	 * Picks the icon: recording and running gives the ing icon, and recording and paused gives the
	 * pause icon. When idle, AppEnv ready or screen flag 0 set gives the plain icon, and every
	 * other idle case gives the norm_an icon.
	 */
	public void refreshIcon() {
        if (AppManager.getInstance().isRecording()) {
            if(!AppManager.getInstance().isPaused()) {
            	setIconBackground(R.drawable.norrinix_sus_minmin_icon_ing_);
            } else {
            	setIconBackground(R.drawable.norrinix_sus_minmin_icon_pause_);
            }
        } else {
            if(AppEnv.isReady() || ScreenFlagStore.getInstance().hasFlag(0)) {
            	setIconBackground(R.drawable.norrinix_sus_minmin_icon_norm_);
            } else {
            	setIconBackground(R.drawable.norrinix_sus_minmin_icon_norm_an_);
            }
        }
    }
	
    public void unregisterListeners() {
        AppManager.getInstance().removeListener(stateListenerD);
        AppManager.getInstance().removeListener(stateListenerC);
        AppManager.getInstance().removeListener(stateListenerB);
        AppManager.getInstance().removeListener(stateListenerA);
        AppManager.getInstance().removeListener(stateListenerE);
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Only a right-docked view needs moving, because its x depends on its width; e.g. a side
        // width of 1080 and a new width of 160 give x 920.
        if (this.side == 16) {
            FloatWindow.moveTo(FlagManager.getSideWidth() - w, FlagManager.getPositionY());
        }
    }

    public void setLayout(int resId) {

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(resId, this, true);

        findViews();
        updateLayout();
        registerListeners();
    }

    /**
     * An unchanged side skips both the rebuild and the icon refresh.
     */
    public void setSide(int side) {
        if (side != this.side) {
            this.side = side;
            updateLayout();
        }
    }

    /**
     * Only stores the state; it affects which child is shown at the next updateLayout, which
     * setSide triggers.
     */
    public void setState(int state) {
        if (state != this.state) {
            this.state = state;
        }
    }
}
