/*
 * Drags the suspend window's floatView by editing its RelativeLayout margins; on release it docks
 * the view to the nearer side and saves its top. Every event re-arms auto-hide and stores the raw
 * screen position in rawX and rawY, which ClickGestureListener reads for its click tests. Down
 * saves the start margins. Each move applies the change since the previous event and keeps the
 * running margins in the start fields, and up turns those into the side and the saved top.
 */
package qualeren.addon.suspend;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import qualeren.addon.env.AppEnv;
import qualeren.addon.flag.FlagManager;
import qualeren.addon.util.ScreenUtil;

class DragTouchListener implements android.view.View.OnTouchListener {

	protected float rawX;
	protected float rawY;
	protected float downX;
	protected float downY;
	
	private RelativeLayout.LayoutParams params;
	private boolean dragging;
	private float downRawX;
	private float downRawY;
	private float startLeftMargin;
	private float startRightMargin;
	private float startTopMargin;

	final SuspendWindow activity;

	DragTouchListener(SuspendWindow suspendWindow) {
		activity = suspendWindow;
		dragging = false;
	}

	public boolean onTouch(View view, MotionEvent motionevent) {
		FlagManager.setAutoHide(FlagManager.getCurrentFlag(), 5000);

		rawX = motionevent.getRawX();
		rawY = motionevent.getRawY();
		switch (motionevent.getAction()) {
		default:
		case MotionEvent.ACTION_CANCEL:
			break;

		case MotionEvent.ACTION_DOWN:
			// If AppEnv is not ready, animations stop and the layout is reset and refreshed before
			// the drag begins.
			if(!AppEnv.isReady()) {
			    activity.stopAnimations();
			    activity.resetLayout();
			    activity.touchActive = true;
			    activity.refreshLayout();
			}
			
			activity.touchActive = true;
			dragging = true;
			downX = downRawX = rawX;
			downY = downRawY = rawY;
			params = (RelativeLayout.LayoutParams) activity.floatView.getLayoutParams();
			startLeftMargin = params.leftMargin;
			startRightMargin = params.rightMargin;
			startTopMargin = params.topMargin;
			break;

		case MotionEvent.ACTION_UP:
			if (dragging) {
				dragging = false;
				params = (RelativeLayout.LayoutParams) activity.floatView.getLayoutParams();
				params.leftMargin = 0;
				params.rightMargin = 0;
				
				activity.floatView.setLayoutParams(params);
				
				// side 0 is the left edge, 16 the right edge; snap to the nearer one
				if(FlagManager.getSide() == 0) {
					// Half the free width is the switch point: with a 1080 px screen and a 120 px
					// view it is (1080 - 120) >> 1 = 480, so a left margin of 500 docks right.
					if(startLeftMargin > (ScreenUtil.getScreenWidth(activity.getContext()) - activity.floatView.getWidth()) >> 1) {
						FlagManager.setSide(16);
					}
				} else if(FlagManager.getSide() == 16) {
					if(startRightMargin > (ScreenUtil.getScreenWidth(activity.getContext()) - activity.floatView.getWidth()) >> 1) {
						FlagManager.setSide(0);
					}
				}
				
				// newTop is clamped at zero for the saved top, while rawTop keeps the margin
				// unchanged.
				int newTop = (int) startTopMargin;
				int rawTop = (int) startTopMargin;
				
				newTop = Math.max(newTop, 0);
				
				FlagManager.setSavedTop(newTop);
				FlagManager.setSavedTopRaw(rawTop);
				
				activity.touchActive = false;
				if(!AppEnv.isReady()) {
				    activity.refreshLayout();
				}
				
			}
			break;

		case MotionEvent.ACTION_MOVE:
			// Deltas are measured from the previous event, not from the down point, because
			// downRawX and downRawY are moved along with each event.
			float deltaX = rawX - downRawX;
			float deltaY = rawY - downRawY;
			downRawX = rawX;
			downRawY = rawY;

			params = (RelativeLayout.LayoutParams) activity.floatView.getLayoutParams();
			int newTop = (int) (startTopMargin + deltaY);
			newTop = Math.max(0, newTop);
			// Keeps the whole view on screen: with a 1920 px screen and a 120 px view, a top of
			// 1830 becomes 1800.
			newTop = Math.min(newTop, ScreenUtil.getScreenHeight(activity.getContext()) - activity.floatView.getHeight());
			params.topMargin = newTop;
			startTopMargin = newTop;
			
			if(FlagManager.getSide() == 0) {
				int newLeft = (int) (startLeftMargin + deltaX);
				newLeft = Math.min(newLeft, ScreenUtil.getScreenWidth(activity.getContext()) - activity.floatView.getWidth());
				newLeft = Math.max(newLeft, 0);
				params.leftMargin = newLeft;
				startLeftMargin = newLeft;
			} else if(FlagManager.getSide() == 16) {
				// When docked right, the right margin grows as the finger moves left, so deltaX is
				// subtracted.
				int newRight = (int) (startRightMargin - deltaX);
				newRight = Math.min(newRight, ScreenUtil.getScreenWidth(activity.getContext()) - activity.floatView.getWidth());
				newRight = Math.max(newRight, 0);
				params.rightMargin = newRight;
				startRightMargin = newRight;
			}
			activity.floatView.setLayoutParams(params);
			break;
		}

		return true;
	}
}
