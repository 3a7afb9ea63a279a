/*
 * Shows a minimized floating ball with a left or right child, picked by side, and runs a frame
 * animation on its icons. setLayout inflates the layout, binds the views, picks the child, and
 * registers a touch listener and five recording listeners. Those listeners toggle the pause icons
 * and call startAnimation or stopAnimation, which post StartAnimTask or StopAnimTask. The
 * package-private icon, state, animating and drawable fields are shared with these helper classes.
 */
package qualeren.addon.ball;

import net.qualeren.addon.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import qualeren.addon.account.RecordManager;
import qualeren.addon.callback.OnAudioListener;
import qualeren.addon.callback.OnDataListener;
import qualeren.addon.callback.OnErrorListener;
import qualeren.addon.callback.OnProgressListener;
import qualeren.addon.callback.OnTimeListener;
import qualeren.addon.overlay2.FloatWindowManager;
import qualeren.addon.suspend.SuspendUtils;

/**
 * Minimized floating ball that plays a frame animation while recording runs and shows pause icons
 * on data events. Its RecordManager listeners are added on inflation and stay until
 * release is called.
 */
public class MinAnimView extends RelativeLayout {

    // the container.
    private LinearLayout container;

    // left and right children.
    private FrameLayout childMinRecording;
    private FrameLayout childMinRecordingR;

    // children's items.
    ImageView childMinIcon;
    ImageView childMinIconR;
    ImageView iconPauseL;
    ImageView iconPauseR;

    // listeners.
    private OnProgressListener progressListener;
    private OnErrorListener errorListener;
    private OnAudioListener audioListener;
    private OnDataListener dataListener;
    private OnTimeListener timeListener;

    // the display side: 0 is left, 16 is right.
    private int side = 0;
    /**
     * ORed with side in refreshContainer, so only 0 to 3 pick a child; AnimHandler treats 1 as a
     * restart.
     */
    int state = 0;
    /**
     * Set by StartAnimTask and cleared by StopAnimTask; StopAnimTask casts and stops the drawables
     * only while it is true.
     */
    boolean animating = false;

    private Handler handler = new AnimHandler(this);
    /**
     * Each helper reads these again from the icon backgrounds before using them, so they follow
     * the current backgrounds.
     */
    AnimationDrawable leftAnim, rightAnim;

    public MinAnimView(Context context) {
        this(context, null);
    }

    public MinAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // get the layout attr set in xml files.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.User);
        // Takes the resource at index 0 of the User styleable and falls back to the suspendminmin
        // layout; the one-argument constructor passes null attrs, so it always gets the fallback.
        setLayout(ta.getResourceId(0, R.layout.screenlib_com_recorder_screen_suspendminmin));
        ta.recycle();

    }

    private void bindViews() {
        container = (LinearLayout) findViewById(R.id.container);
        childMinRecording = (FrameLayout) findViewById(R.id.child_min_recording);
        childMinRecordingR = (FrameLayout) findViewById(R.id.child_min_recording_r);
        childMinIcon = (ImageView) findViewById(R.id.child_min_icon);
        childMinIconR = (ImageView) findViewById(R.id.child_min_icon_r);
        iconPauseL = (ImageView) findViewById(R.id.icon_pause_l);
        iconPauseR = (ImageView) findViewById(R.id.icon_pause_r);
        // Pause icons start hidden; in these files only MinDataListener.onVoid makes them visible.
        iconPauseL.setVisibility(View.GONE);
        iconPauseR.setVisibility(View.GONE);
    }

    /** posts the start of the frame animation.
     */
    final void startAnimation() {

        Runnable task = new StartAnimTask(this);
        // A new Handler binds to the calling thread's Looper, so the caller must have one. With
        // delay 0 the task runs after the current message rather than inline, and requests posted
        // from one thread run in posting order.
        new Handler().postDelayed(task, 0);

    }

    final void stopAnimation() {

        Runnable task = new StopAnimTask(this);
        new Handler().postDelayed(task, 0);
    }

    private void bindListeners() {

        // The container's listener moves the floating window and treats a short, still touch as a
        // tap.
        MinTouchListener handler = new MinTouchListener(this);

        container.setOnTouchListener(handler);

        // hook recording listeners.
        timeListener = new MinTimeListener(this);
        progressListener = new MinProgressListener(this);
        audioListener = new MinAudioListener(this);
        dataListener = new MinDataListener(this);
        errorListener = new MinErrorListener(this);

        // Each add has a matching remove in release, which is why the five instances are kept in
        // fields.
        RecordManager.getInstance().addTimeListener(timeListener);
        RecordManager.getInstance().addProgressListener(progressListener);
        RecordManager.getInstance().addDataListener(dataListener);
        RecordManager.getInstance().addErrorListener(errorListener);
        RecordManager.getInstance().addAudioListener(audioListener);

    }

    /** refresh the shown child; side 16 shows the right one.
     */
    private void refreshContainer() {

        // Example: state 2 with side 16 gives 18, which shows the right child; state 1 with side 0
        // gives 1, which shows the left child.
        int innerState = state | side;
        // At most one child is in the container at a time; any combined value outside the listed
        // cases leaves it empty.
        container.removeAllViews();

        switch (innerState) {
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
            default:
                break;
        }

        // x is screen width minus view width on the right, for example 1080 - 150 = 930. getWidth
        // is 0 before the first layout, so onSizeChanged recomputes it later.
        FloatWindowManager.updatePosition(side == 16 ? SuspendUtils.getScreenWidth() - getWidth() : 0,
                SuspendUtils.getOffsetY());

    }

    public void show () {

        // Paused, or not recording at all, stops the animation; only a running, unpaused recording
        // starts it.
        if (!RecordManager.getInstance().isRecording() || RecordManager.getInstance().isPaused())
            stopAnimation();
        else
            startAnimation();
    }

    /* removes the recording listeners. */
    public void release() {

        RecordManager.getInstance().removeTimeListener(timeListener);
        RecordManager.getInstance().removeProgressListener(progressListener);
        RecordManager.getInstance().removeDataListener(dataListener);
        RecordManager.getInstance().removeErrorListener(errorListener);
        RecordManager.getInstance().removeAudioListener(audioListener);

    }

    /**
     * On the right side, x depends on the view width, which is 0 during construction, so the
     * position is recomputed with the new width w; the left side needs no change.
     */
    @Override
    protected void onSizeChanged (int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // refresh the display side.
        if (side == 16)
            FloatWindowManager.updatePosition(SuspendUtils.getScreenWidth() - w,
                SuspendUtils.getOffsetY());

    }

    public void setLayout (int layout) {

        // inflate the layout.
        LayoutInflater li = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Children are attached to this view, so inflate must run before bindViews searches for
        // them.
        li.inflate(layout, this, true);

        bindViews();

        // refreshContainer needs the bound views and bindListeners needs container. Each call
        // registers a new listener set and overwrites the fields that release uses.
        refreshContainer();
        bindListeners();

    }

    /** switch the side.
     */
    public void setSide (int value) {

        // Nothing happens when the value is unchanged; otherwise the child and position are
        // redone, and show matches the animation to the recording state.
        if (value != side) {
            side = value;

            refreshContainer();
            show();

        }
    }

    public void setState (int value) {

        // Stores state without a refresh; the new value takes effect at the next refreshContainer,
        // from setSide or setLayout.
        if (value != state) {
            state = value;

        }
    }

}
