/*
 * Reports soft-keyboard visibility to an IntValueListener with the negative KEYBOARD_STATE codes,
 * inferred from layout changes. The first onLayout records the bottom edge and the on-screen top.
 * Later layouts treat a bottom below the tallest one seen as SHOW and a return to it as HIDE.
 * Layouts that change neither post a KeyboardPoller 100 ms later, while checkKeyboardState
 * compares the on-screen position with the recorded origin. The two detections keep separate shown
 * flags, so each reports its own SHOW and HIDE.
 */
package com.qualeren.shareplus.kit.baselib2.ui;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

public class KeyboardListenRelativeLayout extends RelativeLayout {
    /**
     * When nonzero, the next layout that changes no state posts no delayed check and sets this
     * back to 0.
     */
    int skipLayoutCount;
    private boolean initialized;
    private boolean keyboardShown;
    private boolean keyboardShownByCheck;
    /**
     * Tallest bottom seen so far, used as the height with no keyboard.
     */
    private int lastBottom;
    private IntValueListener keyboardListener;
    /**
     * On-screen Y from the first layout; checkKeyboardState reads a smaller Y as the view having
     * been pushed up.
     */
    private int originY;

    public static final int KEYBOARD_STATE_INIT = -1;
    public static final int KEYBOARD_STATE_HIDE = -2;
    public static final int KEYBOARD_STATE_SHOW = -3;

    public KeyboardListenRelativeLayout(Context context) {
        super(context);
        this.initialized = false;
        this.keyboardShown = false;
        this.keyboardShownByCheck = false;
        this.skipLayoutCount = 0;
    }

    public KeyboardListenRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initialized = false;
        this.keyboardShown = false;
        this.keyboardShownByCheck = false;
        this.skipLayoutCount = 0;
    }

    public KeyboardListenRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initialized = false;
        this.keyboardShown = false;
        this.keyboardShownByCheck = false;
        this.skipLayoutCount = 0;
    }

    final void postKeyboardCheck() {
        new Handler().postDelayed(new KeyboardPoller(this), 100);
    }

    // Detects the keyboard from the view moving on screen instead of resizing
    final boolean checkKeyboardState() {
        boolean stateChanged = false;
        int[] location = new int[2];
        getLocationOnScreen(location);
        int currentY = location[1];
        // Example: originY 200 and a current Y of 0 reports SHOW, and a return to 200 reports
        // HIDE. It returns true only when a state was reported, and nothing happens before the
        // first layout.
        if (this.initialized && !this.keyboardShownByCheck && this.originY > currentY) {
            this.keyboardShownByCheck = true;
            if (this.keyboardListener != null) {
                this.keyboardListener.onSelected(KEYBOARD_STATE_SHOW);
            }
            Log.v("KeyboardListenRelativeLayout======", "KEYBOARD_STATE_SHOW");
            stateChanged = true;
        } else if (this.initialized && this.keyboardShownByCheck && this.originY == currentY) {
            this.keyboardShownByCheck = false;
            if (this.keyboardListener != null) {
                this.keyboardListener.onSelected(KEYBOARD_STATE_HIDE);
            }
            Log.v("KeyboardListenRelativeLayout======", "KEYBOARD_STATE_HIDE");
            stateChanged = true;
        }
        return stateChanged;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!this.initialized) {
            // A listener set after this first layout never receives INIT.
            this.initialized = true;
            this.lastBottom = b;
            int[] location = new int[2];
            getLocationOnScreen(location);
            this.originY = location[1];
            if (this.keyboardListener != null) {
                this.keyboardListener.onSelected(KEYBOARD_STATE_INIT);
            }
        } else {
            // Example: the first bottom is 1800, the keyboard shrinks it to 1000 (SHOW), and it
            // goes back to 1800 (HIDE); a taller bottom only raises the reference.
            if (this.lastBottom < b) {
                this.lastBottom = b;
            }
            if (this.initialized && !this.keyboardShown && this.lastBottom > b) {
                this.keyboardShown = true;
                if (this.keyboardListener != null) {
                    this.keyboardListener.onSelected(KEYBOARD_STATE_SHOW);
                }
                Log.v("KeyboardListenRelativeLayout======", "KEYBOARD_STATE_SHOW");
            } else if (this.initialized && this.keyboardShown && this.lastBottom == b) {
                this.keyboardShown = false;
                if (this.keyboardListener != null) {
                    this.keyboardListener.onSelected(KEYBOARD_STATE_HIDE);
                }
                Log.v("KeyboardListenRelativeLayout======", "KEYBOARD_STATE_HIDE");
            } else if (this.skipLayoutCount == 0) {
                postKeyboardCheck();
            } else {
                this.skipLayoutCount = 0;
            }
        }
    }

    public void setOnKeyboardStateChangedListener(IntValueListener l) {
        this.keyboardListener = l;
    }
}
