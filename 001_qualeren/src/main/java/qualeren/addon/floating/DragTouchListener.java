/*
 * Moves the floating container by changing its RelativeLayout margins as the finger moves. On
 * release it snaps the container to a screen edge and saves its position in SuspendUtils. When the
 * SuspendUtils side is 0 the horizontal position is the leftMargin; when it is 16 it is the
 * rightMargin. The vertical position is topMargin, kept between 0 and the screen height minus the
 * container and status bar. Down records the start margins, move applies per-event deltas, and up
 * clears the horizontal margins, may switch the side, and stores the top. The owner's pendingStart
 * is set on down and cleared on up.
 */
package qualeren.addon.floating;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import qualeren.addon.config.AppConfig;
import qualeren.addon.window.SuspendUtils;
import qualeren.addon.util.ScreenUtil;

class DragTouchListener implements View.OnTouchListener
{

    /**
     * Protected so subclasses can compare the latest position with the down position when
     * detecting taps and long presses.
     */
    protected float rawX, rawY, downRawX, downRawY;

    private float lastX, lastY, startLeft, startTop, startRight;

    private RelativeLayout.LayoutParams params;

    final SuspendView2 owner;

    private boolean dragging;

    DragTouchListener(SuspendView2 view)
    {
        this.owner = view;
        dragging = false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        rawX = event.getRawX();
        rawY = event.getRawY();
        int statusBarHeight = owner.getStatusBarHeight();

        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
            {

                // While the guide is unfinished, each down also loads ads, collapses the owner and
                // reschedules its animations.
                if (!AppConfig.isGuideFinished())
                {

                    owner.loadAds();

                    owner.collapse();

                    owner.pendingStart = true;
                    owner.scheduleAnimations();
                }
                owner.pendingStart = true;

                dragging = true;

                lastX = rawX;
                lastY = rawY;
                downRawX = rawX;
                downRawY = rawY;

                params = (RelativeLayout.LayoutParams) owner.container.getLayoutParams();
                startLeft = (float) params.leftMargin;
                startRight = (float) params.rightMargin;
                startTop = (float) params.topMargin;

                break;
            }

            case MotionEvent.ACTION_MOVE:
            {

                // Deltas are measured from the previous event. The start values are overwritten
                // with the clamped result each time, so after dragging past an edge and back, the
                // container moves from the edge, not from where the finger went.
                float dx = rawX - lastX;
                float dy = rawY - lastY;
                lastX = rawX;
                lastY = rawY;

                params = (RelativeLayout.LayoutParams) owner.container.getLayoutParams();
                // Largest allowed top margin. For example, 1920 − 200 − 60 = 1660, so top stays
                // within 0..1660.
                int bottomMargin = ScreenUtil.getScreenHeight(owner.getContext()) - owner.container.getHeight() - statusBarHeight;
                int top = Math.min(Math.max(0, (int) (startTop + dy)), bottomMargin);

                params.topMargin = top;

                startTop = top;
                if (SuspendUtils.getSide() == 0)
                {

                    // Kept within 0..screenWidth−containerWidth. With a 1080 px screen and a 200
                    // px container that is 0..880.
                    int right = Math.max(Math.min((int) (startLeft + dx), ScreenUtil.getScreenWidth(owner.getContext()) - owner.container.getWidth()), 0);
                    params.leftMargin = right;
                    startLeft = right;
                }
                else
                if (SuspendUtils.getSide() == 16)
                {
                    // Anchored at the right, so moving right (positive dx) must shrink the right
                    // margin; hence the subtraction.
                    int left = Math.max(Math.min((int) (startRight - dx), ScreenUtil.getScreenWidth(owner.getContext()) - owner.container.getWidth()), 0);
                    params.rightMargin = left;
                    startRight = left;
                }

                owner.container.setLayoutParams(params);

                break;
            }

            case MotionEvent.ACTION_UP:
            {
                if (dragging)
                {
                    dragging = false;

                    params = (RelativeLayout.LayoutParams) owner.container.getLayoutParams();


                    // Zeroing both horizontal margins puts the container flush against its current
                    // edge.
                    params.leftMargin = 0;
                    params.rightMargin = 0;
                    owner.container.setLayoutParams(params);


                    // switch sides once dragged past the middle of the screen
                    if (SuspendUtils.getSide() == 0)
                    {
                        // The threshold is half the free width. For example, (1080−200)>>1 = 440,
                        // so a left margin of 500 switches to side 16.
                        if (startLeft > (ScreenUtil.getScreenWidth(owner.getContext()) - owner.container.getWidth()) >> 1)
                        {
                            SuspendUtils.setSide2(16);
                        }
                    }
                    else if (SuspendUtils.getSide() == 16)
                    {
                        if (startRight > (ScreenUtil.getScreenWidth(owner.getContext()) - owner.container.getWidth()) >> 1)
                        {
                            SuspendUtils.setSide2(0);
                        }
                    }


                    // Both saved values are the final top margin; the Y offset is also floored at
                    // 0.
                    int leftTop = (int) startTop;
                    int rightTop = (int) startTop + 0;
                    SuspendUtils.setYOffset(Math.max(leftTop, 0));
                    SuspendUtils.setMaxY2(rightTop);

                    owner.pendingStart = false;
                    if (!AppConfig.isGuideFinished())
                    {
                        owner.scheduleAnimations();
                    }
                }
                break;
            }
        }

        return true;
    }
}
