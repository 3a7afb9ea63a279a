/*
 * A tip banner, hidden until showTips sets its text from a string resource and a count and makes
 * it visible. The first show while no hide is scheduled starts a RedTipsCountdownThread and sets
 * hideScheduled, so further shows start no second thread; hideTips hides the banner and sets the
 * count to zero. showTip, show, showMessage and hideTip only delegate to these two.
 */
package com.qualeren.shareplus.kit.baselib2.ui;

import net.qualeren.addon.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;


public class RedTips extends RelativeLayout {
    int tipsCount;
    /**
     * While true, showTips starts no RedTipsCountdownThread.
     */
    boolean hideScheduled;
    Handler autoHideHandler;
    private boolean visible;
    private TextView tipsText;

    public RedTips(Context context) {
        this(context, null);
    }

    public RedTips(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RedTips(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.visible = false;
        this.hideScheduled = false;
        this.autoHideHandler = new RedTipsHandler(this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.User);
        setLayout(a.getResourceId(0, R.layout.baselib_com_redtips));
        a.recycle();
        // Hidden only at runtime, so the layout editor still shows it.
        if (!isInEditMode()) {
            setVisibility(View.GONE);
        }
    }

    public void hideTips() {
        if (this.visible) {
        	setVisibility(View.GONE);
            this.visible = false;
            this.tipsCount = 0;
        }
    }

    public void showTips(int textId, int redTipsCount) {
    	tipsText.setText(textId);
        this.tipsCount = redTipsCount;
        // If it is already visible, only the text and the count change.
        if (!this.visible) {
            setVisibility(View.VISIBLE);
            this.visible = true;
            if (!this.hideScheduled) {
                this.hideScheduled = true;
                new RedTipsCountdownThread(this).start();
            }
        }
    }

    public void showTip(int textId, int redTipsCount) {
        showTips(textId, redTipsCount);
    }

    public void show(int textId, int redTipsCount) {
        showTips(textId, redTipsCount);
    }

    public void showMessage(int textId, int redTipsCount) {
        showTips(textId, redTipsCount);
    }

    public void hideTip() {
        hideTips();
    }

    public void setLayout(int layoutId) {
        ((LayoutInflater) getContext().getSystemService("layout_inflater")).inflate(layoutId, this, true);
        tipsText = (TextView) findViewById(R.id.tips);
        // The click listener is attached to the whole view when the layout is inflated.
        setOnClickListener(new RedTipsClickListener(this));
    }
}
