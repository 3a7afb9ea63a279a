/*
 * Float view that shows recording progress: state 0 is idle with a record icon, 1 is recording
 * with the elapsed time, and 2 is finished with a play icon and a preview label. Its listeners on
 * RecordManager and CacheManager move it between states. recordInfo carries the saved path to the
 * player that a click opens.
 */
package qualeren.addon.overlay;

import net.qualeren.addon.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import qualeren.addon.cache.CacheManager;
import qualeren.addon.account.RecordManager;

/**
 * 录制条
 */
public class RecordBarView extends FrameLayout {

    private ImageButton recordButton;
    TextView timeText;
    /**
     * The click and time listeners read this; change it only through setState so the icon and text
     * stay in step.
     */
    int state = 0;
    /** 录制数据 */
    Bundle recordInfo;

    public RecordBarView(Context context) {
        // -1 goes to FrameLayout as the default style attribute.
        this(context, null, -1);
    }

    public RecordBarView(Context context, AttributeSet attrs, int themeId) {
        super(context, attrs, themeId);
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.User);
        // Index 0 of the User styleable may name a different layout; otherwise the default record
        // bar layout is used.
        int layoutId = array.getResourceId(0, R.layout.qqgame_com_bar_record);
        setLayout(layoutId);
        array.recycle();
    }

    private void bindViews() {
        recordButton = (ImageButton) findViewById(R.id.btn_record);
        timeText = (TextView) findViewById(R.id.txt_record);

        // Starting in state 1 matches a recording that was already running when the view was
        // built.
        if (RecordManager.getInstance().isRecording()) {
            setState(1);
        } else {
            setState(0);
        }
    }

    private void bindListeners() {
        // Each listener keeps a reference to this view.
        recordButton.setOnClickListener(new RecordBarClickListener(this));
        RecordManager.getInstance().addListener(new RecordStartListener(this));
        CacheManager.getInstance().addErrorListener(new RecordSaveListener(this));
        RecordManager.getInstance().addListener(new RecordErrorListener(this));
        RecordManager.getInstance().addListener(new RecordTimeListener(this));

    }

    /**
     * Each call inflates another copy of the layout into this view and registers a new set of
     * listeners.
     */
    public void setLayout(int layoutId) {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(layoutId, this, true);
        bindViews();
        bindListeners();
    }

    /**
     * 设置状态
     */
    public void setState(int currentState) {
        switch (currentState) {
            case 0:
                this.state = 0;
                recordButton.setImageResource(R.drawable.qqgame_bar_record);
                // Idle resets the text so the next recording starts from 00:00 on screen.
                timeText.setText("00:00");
                timeText.setVisibility(View.GONE);
                break;
            case 1:
                this.state = 1;
                recordButton.setImageResource(R.drawable.qqgame_bar_recording);
                // Recording keeps the current text, and RecordTimeListener fills it in as time
                // values arrive.
                timeText.setVisibility(View.VISIBLE);
                break;
            case 2:
                this.state = 2;
                recordButton.setImageResource(R.drawable.qqgame_bar_play);
                timeText.setVisibility(View.VISIBLE);
                timeText.setText(R.string.qqgame_preview);
                break;
        }
    }
}
