/*
 * Floating panel that inflates a layout chosen by the User_layout attribute, with suspendunsuport
 * as the default. It shows the left or right recording panel in its container depending on the
 * side. setLayout inflates, finds the children, fills the container and attaches listeners, in
 * that order. DragListener on the container moves the window through SuspendViewManager.
 * StoreClickListener on both icons opens the web video activity on a tap and DeleteConfirmDialog
 * on a long press.
 */
package qualeren.addon.floating;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import net.qualeren.addon.R;

import qualeren.addon.window.SuspendUtils;
import qualeren.addon.overlay.SuspendViewManager;

public class SuspendView extends RelativeLayout {
    private LinearLayout container;
    private FrameLayout minRecordingLeft;
    private FrameLayout minRecordingRight;
    private ImageView iconLeft;
    private ImageView iconRight;
    /**
     * Side flag: 0 selects the left panel and 16 the right; it is ORed with state to form the
     * panel key.
     */
    private int side = 0;
    /**
     * Only state values 0 to 3 combine into a key that updateContainer matches.
     */
    private int state = 0;

    public SuspendView(Context context) {
        this(context, null);
    }

    public SuspendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attrs may be null when the one-argument constructor is used, and then the default layout
        // is read. The TypedArray is recycled right after the read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.User);
        int layout = typedArray.getResourceId(R.styleable.User_layout, R.layout.screenlib_com_recorder_screen_suspendunsuport);
        setLayout(layout);
        typedArray.recycle();
    }

    /**
     * A missing id makes findViewById return null, and the color or drawable calls below then
     * throw.
     */
    private void initViews() {
        this.container = (LinearLayout) findViewById(R.id.container);
        this.minRecordingLeft = (FrameLayout) findViewById(R.id.child_min_recording);
        this.minRecordingRight = (FrameLayout) findViewById(R.id.child_min_recording_r);
        this.iconLeft = (ImageView) findViewById(R.id.child_min_icon);
        this.iconRight = (ImageView) findViewById(R.id.child_min_icon_r);
        int bgColor = getResources().getColor(R.color.norrinix_sus_bg);
        this.minRecordingLeft.setBackgroundColor(bgColor);
        this.minRecordingRight.setBackgroundColor(bgColor);
        // One Drawable instance is shared by both icons.
        Drawable drawable = getResources().getDrawable(R.drawable.norrinix_sus_max_share_);
        this.iconLeft.setImageDrawable(drawable);
        this.iconRight.setImageDrawable(drawable);
    }

    private void bindListeners() {
        this.container.setOnTouchListener(new DragListener(this));
        // One instance serves both icons, so its press state and pending long-press check are
        // shared between them.
        StoreClickListener clickListener = new StoreClickListener(this);
        this.iconLeft.setOnTouchListener(clickListener);
        this.iconRight.setOnTouchListener(clickListener);
    }

    private void updateContainer() {
        // Example: state 2 on the right side gives 18, which adds the right panel. Keys outside
        // 0-3 and 16-19 leave the container empty because it has already been cleared.
        int key = this.state | this.side;
        this.container.removeAllViews();
        switch (key) {
            case 0:
                this.container.addView(this.minRecordingLeft);
                break;
            case 1:
                this.container.addView(this.minRecordingLeft);
                break;
            case 2:
                this.container.addView(this.minRecordingLeft);
                break;
            case 3:
                this.container.addView(this.minRecordingLeft);
                break;
            case 16:
                this.container.addView(this.minRecordingRight);
                break;
            case 17:
                this.container.addView(this.minRecordingRight);
                break;
            case 18:
                this.container.addView(this.minRecordingRight);
                break;
            case 19:
                this.container.addView(this.minRecordingRight);
                break;
        }
        if (this.side == 16) {
            // Offset is computed but not applied here
            int rightOffset = SuspendUtils.getSideOffset() - getWidth();
        }
    }

    public void reset() {
        // no-op
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (this.side == 16) {
            // On the right side, x is set so the right edge stays at SuspendUtils.getSideOffset()
            // as the width changes. For example, an offset of 1080 and a width of 150 give x =
            // 930.
            SuspendViewManager.updatePosition(SuspendUtils.getSideOffset() - width, SuspendUtils.getYOffset());
        }
    }

    /**
     * initViews must run before updateContainer and bindListeners, which use the fields it fills.
     * Inflation attaches to this view, so each call adds another copy of the layout.
     */
    public void setLayout(int resId) {
        ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(resId, this, true);
        initViews();
        updateContainer();
        bindListeners();
    }

    public void setSide(int side) {
        // Only an actual change of side rebuilds the container.
        if (side != this.side) {
            this.side = side;
            updateContainer();
        }
    }

    public void setState(int state) {
        // A new state is only stored; the container reflects it after the next side change or
        // setLayout call.
        if (state != this.state) {
            this.state = state;
        }
    }
}
