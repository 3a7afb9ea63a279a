package com.qualeren.shareplus.kit.baselib2.ui;

/**
 * Posted by postKeyboardCheck: checks once whether the layout moved for the keyboard.
 */
final class KeyboardPoller implements Runnable {
    final KeyboardListenRelativeLayout layout;

    KeyboardPoller(KeyboardListenRelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.checkKeyboardState();
    }
}
