package com.qualeren.shareplus.kit.baselib2.ui;

/**
 * Hears one int value, such as KeyboardListenRelativeLayout's KEYBOARD_STATE_* codes.
 */
public interface IntValueListener {
    void onSelected(int value);
}
