/*
 * Shows the recording-time floating view, putting its left or right child in a container by side
 * and placing the window to match. setLayout inflates the layout, binds the views and picks the
 * child. It attaches no touch or recording listeners. state and side combine in refreshContainer,
 * and onSizeChanged keeps the right-side position in step with the width.
 */
package qualeren.addon.ball;

import net.qualeren.addon.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import qualeren.addon.account.RecordManager;
import qualeren.addon.callback.OnCompleteListener;
import qualeren.addon.overlay2.FloatWindowManager;
import qualeren.addon.suspend.SuspendUtils;

public class MinRecordingView extends RelativeLayout {

    // the container.
    private LinearLayout container;

    // left and right children.
    private LinearLayout childMinRecording;
    private LinearLayout childMinRecordingR;

    // children's items.
    private TextView timeTextMin;
    private TextView timeTextMinR;

    private OnCompleteListener completeListener;

    // the display side: 0 is left, 16 is right.
    private int side = 0;
    /**
     * Only ever ORed with side in refreshContainer; setState changes it without a refresh.
     */
    private int state = 0;

    public MinRecordingView(Context context) {
        this(context, null);
    }

    public MinRecordingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // get the layout attr set in xml files.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.User);
        // Index 0 of the User styleable gives the layout; with null attrs from the one-argument
        // constructor, the suspendmin layout is used.
        setLayout(ta.getResourceId(0, R.layout.screenlib_com_recorder_screen_suspendmin));
        ta.recycle();

    }

    private void bindViews() {
        container = (LinearLayout) findViewById(R.id.container);
        childMinRecording = (LinearLayout) findViewById(R.id.child_min_recording);
        childMinRecordingR = (LinearLayout) findViewById(R.id.child_min_recording_r);
        timeTextMin = (TextView) findViewById(R.id.time_text_min);
        timeTextMinR = (TextView) findViewById(R.id.time_text_min_r);
    }

    /** refresh the shown child; side 16 shows the right one.
     */
    private void refreshContainer() {

        // Example: state 3 with side 16 gives 19, which shows the right child; state 0 with side 0
        // shows the left one.
        int innerState = state | side;
        // The container is cleared first so only one child is shown; a combined value outside the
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

        // Right side: x is screen width minus view width, for example 1080 - 200 = 880. Before
        // layout getWidth is 0, and onSizeChanged corrects it.
        FloatWindowManager.updatePosition(side == 16 ? SuspendUtils.getScreenWidth() - getWidth() : 0,
                SuspendUtils.getOffsetY());

    }

    /* removes the complete listener. */
    public void release() {

        RecordManager.getInstance().removeCompleteListener(completeListener);
    }

    /**
     * Recomputes the right-side x from the new width once it is known; on the left side x stays 0.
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
        // Must run before bindViews, whose lookups need the inflated children attached to this
        // view.
        li.inflate(layout, this, true);

        bindViews();

        refreshContainer();
    }

    /** switch the side.
     */
    public void setSide (int value) {

        // A repeated value does nothing; a new side re-picks the child and moves the window.
        if (value != side) {
            side = value;

            refreshContainer();

        }
    }

    public void setState (int value) {

        if (value != state) {
            // No refresh here; the new state shows at the next setSide or setLayout.
            state = value;

        }
    }

}
