/*
 * Shows a floating view in place of the recording ball, putting its left or right child in a
 * container by side and placing the window to match. setLayout inflates the layout, binds the
 * views, picks the child and attaches touch listeners. The container can be dragged, and either
 * icon can be dragged or tapped to open the store page. Nothing is registered with RecordManager,
 * which is why release is empty.
 */
package qualeren.addon.ball;

import net.qualeren.addon.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import qualeren.addon.overlay2.FloatWindowManager;
import qualeren.addon.suspend.SuspendUtils;

public class UnsupportedView extends RelativeLayout {

    // the container.
    private LinearLayout container;

    // the children and their icons.
    private FrameLayout childMinRecording;
    private FrameLayout childMinRecordingR;
    private ImageView childMinIcon;
    private ImageView childMinIconR;

    // the display side: 0 is left, 16 is right.
    private int side = 0;
    /**
     * Only ever ORed with side in refreshContainer; setState changes it without a refresh.
     */
    private int state = 0;

    public UnsupportedView(Context context) {
        this(context, null);
    }

    public UnsupportedView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // get the layout attr set in xml files.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.User);
        // Index 0 of the User styleable gives the layout; with null attrs the suspendunsuport
        // layout is used.
        setLayout(ta.getResourceId(0, R.layout.screenlib_com_recorder_screen_suspendunsuport));
        ta.recycle();

    }

    private void bindViews() {
        container = (LinearLayout) findViewById(R.id.container);
        childMinRecording = (FrameLayout) findViewById(R.id.child_min_recording);
        childMinRecordingR = (FrameLayout) findViewById(R.id.child_min_recording_r);
        childMinIcon = (ImageView) findViewById(R.id.child_min_icon);
        childMinIconR = (ImageView) findViewById(R.id.child_min_icon_r);
    }

    private void bindListeners() {

        // for any touch on view we can drag that view.
        container.setOnTouchListener(new WindowDragTouchListener(this));

        // StoreTouchHandler is itself a drag listener, so touching an icon also moves the window;
        // the one instance serves both icons and shares their touch state.
        StoreTouchHandler handler = new StoreTouchHandler(this);

        childMinIcon.setOnTouchListener(handler);
        childMinIconR.setOnTouchListener(handler);
    }

    /** refresh the shown child; side 16 shows the right one.
     */
    private void refreshContainer() {

        // Example: state 1 with side 0 gives 1, which shows the left child; state 2 with side 16
        // gives 18, which shows the right one.
        int innerState = state | side;
        // Cleared first so at most one child shows; any value outside the cases leaves the
        // container empty.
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

        // Right side: x is screen width minus view width, for example 1080 - 160 = 920. Before
        // layout getWidth is 0, so onSizeChanged fixes it.
        FloatWindowManager.updatePosition(side == 16 ? SuspendUtils.getScreenWidth() - getWidth() : 0,
                SuspendUtils.getOffsetY());

    }

    public void release() {
    // has none.
    }

    /**
     * With side 16, recomputes x from the newly known width; the left side stays at 0.
     */
    @Override protected void onSizeChanged (int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // refresh the display side.
        if (side == 16)
            FloatWindowManager.updatePosition(SuspendUtils.getScreenWidth() - w,
                    SuspendUtils.getOffsetY());
    }

    public void setLayout (int layout) {

        // inflate the layout.
        LayoutInflater li = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Must run before bindViews, which looks up the inflated children, and bindListeners needs
        // the icons and container that bindViews set.
        li.inflate(layout, this, true);

        bindViews();

        refreshContainer();

        bindListeners();

    }

    /** switch the side.
     */
    public void setSide (int value) {

        // A repeated side does nothing; a new one re-picks the child and moves the window.
        if (value != side) {
            side = value;

            refreshContainer();

        }
    }

    public void setState (int value) {

        if (value != state) {
            // No refresh here; the value shows at the next setSide or setLayout.
            state = value;

        }
    }

}
