/*
 * Compact floating recording panel. It inflates a layout, keeps either the left or the right frame
 * in its container according to side, and shows the recorded time on both frames' texts. The
 * layout comes from the User_layout attribute, or a default resource if that is absent. On side
 * 16, a size change moves the floating window so its right edge stays at the SuspendUtils side
 * offset. Time updates arrive only after registerRecorder is called.
 */
package qualeren.addon.floating;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.qualeren.addon.R;

import qualeren.addon.text.IntTextEvent3;
import qualeren.addon.overlay.SuspendViewManager;
import qualeren.addon.account.RecordManager;
import qualeren.addon.window.SuspendUtils;
import qualeren.addon.util.DateFormatter;

public class MiniRecordLayout extends RelativeLayout {

	private int side = 0;
	private int state = 0;

	public MiniRecordLayout(Context context) {
		this(context, null);
	}

	public MiniRecordLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The TypedArray is recycled only after inflation, so the resource id is read first.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.User);
		setLayout(a.getResourceId(R.styleable.User_layout,
				R.layout.screenlib_com_recorder_screen_suspendmin));
		a.recycle();
	}

	private LinearLayout container;
	private IntTextEvent3 recorder;
	private TextView timeTextR;
	private LinearLayout minRecordingFrame;
	private LinearLayout minRecordingFrameR;
	private TextView timeText;

	private void bindViews() {
		container = (LinearLayout) findViewById(R.id.container);
		minRecordingFrame = (LinearLayout) findViewById(R.id.child_min_recording);
		minRecordingFrameR = (LinearLayout) findViewById(R.id.child_min_recording_r);
		timeText = (TextView) findViewById(R.id.time_text_min);
		timeTextR = (TextView) findViewById(R.id.time_text_min_r);
	}

	private void updateContent() {

		// state and side are OR-ed together: state 0–3 with side 0 or 16. For example, state 2 on
		// side 16 gives 18, which selects the right frame. Any other value leaves the container
		// empty.
		int api = state | side;
		// Detaching both frames first matters because addView throws if a child still has a
		// parent.
		container.removeAllViews();
		switch (api) {
			case 0:
				container.addView(minRecordingFrame);
				break;
			case 1:
				container.addView(minRecordingFrame);
				break;
			case 2:
				container.addView(minRecordingFrame);
				break;
			case 3:
				container.addView(minRecordingFrame);
				break;
			case 16:
				container.addView(minRecordingFrameR);
				break;
			case 17:
				container.addView(minRecordingFrameR);
				break;
			case 18:
				container.addView(minRecordingFrameR);
				break;
			case 19:
				container.addView(minRecordingFrameR);
				break;
			default:
				break;
		}
		if (side == 16) {
			int diff = SuspendUtils.getSideOffset() - getWidth();
		}

	}

	/**
	 * Shows the time recorded, in ms, on both the left and the right time text.
	 */
	public void registerRecorder() {
		recorder = new IntTextEvent3() {
			@Override
			public void onIntText3(int time) {
				// The same formatted text goes to both sides, so switching sides keeps the shown
				// value.
				String text = DateFormatter.format(time);
				timeText.setText(text);
				timeTextR.setText(text);
			}
		};
		RecordManager.getInstance().addListener(recorder);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (side == 16) {
			// The side offset minus the new width. For example, 1080 − 240 = 840, which keeps the
			// window's right edge at the offset.
			int realX = SuspendUtils.getSideOffset() - w;
			SuspendViewManager.updatePosition(realX, SuspendUtils.getYOffset());
		}
	}

	public void setLayout(int layoutResID) {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(layoutResID, this, true);
		bindViews();
		updateContent();
	}

	public void setSide(int side) {
		// An unchanged side returns early, so the container is not rebuilt.
		if (side == this.side) return;
		this.side = side;
		updateContent();
	}

	public void setState(int state) {
		if (state == this.state) return;
		// Only stores the value; updateContent reads it on its next run.
		this.state = state;
	}
}
