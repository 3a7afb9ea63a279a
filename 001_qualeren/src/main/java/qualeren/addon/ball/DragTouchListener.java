/*
 * Drags a container view by changing its RelativeLayout margins. DOWN records the pointer and
 * starting margins, and MOVE applies each pointer delta to the top margin and to the left or right
 * margin that SuspendUtils.getSide() selects, clamped to the screen. UP zeroes the horizontal
 * margins, may switch the side and saves the vertical offset. Every event first restarts the
 * SuspendUtils timer with 5000. The raw and down coordinates stay visible to subclasses for tap
 * detection.
 */
package qualeren.addon.ball;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import qualeren.addon.suspend.SuspendUtils;
import qualeren.addon.util.ScreenUtil;

class DragTouchListener implements View.OnTouchListener {

    final SuspendView container;
    private RelativeLayout.LayoutParams layoutParams;
    private float lastRawY;
    private float startTopMargin;
    private boolean dragging;
    protected float rawY;
    protected float downRawY;
    protected float downRawX;
    protected float rawX;
    private float lastRawX;
    private float startLeftMargin;
    private float startRightMargin;

    DragTouchListener(SuspendView suspendView) {
        this.container = suspendView;
        dragging = false;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent)
    {
        SuspendUtils.setTimer(SuspendUtils.isTimerEnabled(), 5000);

        rawX = motionEvent.getRawX();
        rawY = motionEvent.getRawY();

        switch (motionEvent.getAction())
        {

            case MotionEvent.ACTION_DOWN:
                // dragging guards UP, so an UP without a DOWN seen here saves nothing.
                dragging = true;
                lastRawX = rawX;
                downRawX = rawX;
                lastRawY = rawY;
                downRawY = rawY;

                layoutParams = (RelativeLayout.LayoutParams) this.container.container.getLayoutParams();
                startLeftMargin = layoutParams.leftMargin;
                startRightMargin = layoutParams.rightMargin;
                startTopMargin = layoutParams.topMargin;
                break;

            case MotionEvent.ACTION_UP:

                if (dragging) {
                    dragging = false;
                    layoutParams = (RelativeLayout.LayoutParams) container.container.getLayoutParams();
                    layoutParams.leftMargin = 0;
                    layoutParams.rightMargin = 0;
                    container.container.setLayoutParams(layoutParams);
                    // dragged past the middle of the screen: move to the other side
                    if (SuspendUtils.getSide() == 0) {
                        // Minus binds tighter than the shift, so the threshold is half the free
                        // width. With a 1080 px screen and a 120 px container it is 960 >> 1 =
                        // 480, and a left margin of 500 switches to side 16.
                        if (startLeftMargin > (ScreenUtil.getScreenWidth(container.getContext()) - container.container.getWidth() >> 1)) {
                            SuspendUtils.setSide2(16);
                        }
                    } else if ((SuspendUtils.getSide() == 16) &&
                            (startRightMargin > (ScreenUtil.getScreenWidth(container.getContext()) - container.container.getWidth() >> 1))) {
                        SuspendUtils.setSide2(0);
                    }

                    // The saved offset is clamped at 0, while setMaxY2 gets the unclamped margin.
                    float topMargin = startTopMargin > 0.0F ? startTopMargin : 0.0F;
                    SuspendUtils.setOffsetY((int) topMargin);
                    SuspendUtils.setMaxY2((int) startTopMargin);
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // Deltas come from the previous event, not from DOWN, and the start margins
                // advance each time, so movement accumulates.
                float dx = (float) (rawX - lastRawX);
                float dy = (float) (rawY - lastRawY);

                lastRawX = rawX;
                lastRawY = rawY;

                layoutParams = (RelativeLayout.LayoutParams) container.container.getLayoutParams();

                // The top margin is kept between 0 and the screen height minus the container
                // height.
                float y = Math.max(0, (int) (startTopMargin + dy));

                float maxY = ScreenUtil.getScreenHeight(container.getContext()) - container.container.getHeight();
                y = Math.min(y, maxY);
                layoutParams.topMargin = (int) y;
                startTopMargin = y;

                if (SuspendUtils.getSide() == 0) {
                    float x = Math.max(Math.min((int) (startLeftMargin + dx), ScreenUtil.getScreenWidth(container.getContext()) - container.container.getWidth()), 0);
                    layoutParams.leftMargin = (int) x;
                    startLeftMargin = x;
                } else if (SuspendUtils.getSide() == 16) {
                    // On side 16 the view is placed by its right margin, so a positive dx shrinks
                    // that margin.
                    float x2 = Math.max(Math.min((int) (startRightMargin - dx), ScreenUtil.getScreenWidth(container.getContext()) - container.container.getWidth()), 0);
                    layoutParams.rightMargin = (int) x2;
                    startRightMargin = x2;
                }
                container.container.setLayoutParams(layoutParams);
                break;
            default:
                break;
        }

        // Returning true on DOWN is what keeps the later MOVE and UP events coming to this
        // listener.
        return true;
    }
}
