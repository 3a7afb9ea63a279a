/*
 * Minimized floating view that inflates its layout, shows its left or right child for the docked
 * side, and moves the floating window to that edge. side and state are combined into one flag.
 * setSide rebuilds the layout when the value changes, while setState only stores the value for the
 * next rebuild.
 */
package qualeren.addon.suspend;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.qualeren.addon.R;

import qualeren.addon.flag.FlagManager;
import qualeren.addon.listener.ShareStateListener;
import qualeren.addon.manager.AppManager;
import qualeren.addon.floating.FloatWindow;

public class MinRecordingLayout extends RelativeLayout {

	private TextView timeText;
	private TextView timeTextR;
	
	private LinearLayout container;
	private LinearLayout childMinRecording;
	private LinearLayout childMinRecordingR;
	
	private int side = 0;
	private int state = 0;

	private ShareStateListener recorder;

	public MinRecordingLayout(Context context) {
		this(context, null);
	}

	public MinRecordingLayout(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray a = context.obtainStyledAttributes(
				attrs,
				R.styleable.User);
		// Attribute index 0 may name another layout resource; otherwise the default minimized
		// layout is used.
		setLayout(a.getResourceId(0,
				R.layout.screenlib_com_recorder_screen_suspendmin));
		a.recycle();
	}

	private void findViews() {
        container = (LinearLayout) findViewById(R.id.container);
        
        childMinRecording = (LinearLayout) findViewById(R.id.child_min_recording);
        childMinRecordingR = (LinearLayout) findViewById(R.id.child_min_recording_r);
        
		timeText = (TextView) findViewById(R.id.time_text_min);
		timeTextR = (TextView) findViewById(R.id.time_text_min_r);
	}

	private void updateLayout() {
		// side is 0 or 16 and state is 0 to 3, so the OR gives 0 to 3 for the left child and 16 to
		// 19 for the right; any other value leaves the container empty.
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
		

		// A right-docked view sits its own width in from the side width, e.g. 1080 - 200 = 880;
		// before the first layout getWidth() is 0, and onSizeChanged corrects the position once
		// the width is known.
		FloatWindow.moveTo(this.side == 16 ? (FlagManager.getSideWidth() - this.getWidth()) : 0, FlagManager.getPositionY());
	}

	public void unregisterListener() {
		AppManager.getInstance().removeListener(recorder);
	}
	
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
	    super.onSizeChanged(w, h, oldw, oldh);
	    
	    if(this.side == 16) {
	        FloatWindow.moveTo(FlagManager.getSideWidth() - w, FlagManager.getPositionY());
	    }
	}

	public void setLayout(int resId) {
		
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(resId, this, true);
		
		findViews();
		updateLayout();
	}

	public void setSide(int side) {
		if (side != this.side) {
			this.side = side;
			updateLayout();
		}
	}

	public void setState(int state) {
		if (state != this.state) {
			this.state = state;
		}
	}
}
