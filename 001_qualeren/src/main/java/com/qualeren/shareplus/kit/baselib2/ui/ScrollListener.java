package com.qualeren.shareplus.kit.baselib2.ui;

/**
 * Hears a new x and y; SplitBar reports its new width and height with it.
 */
public interface ScrollListener {
    void onScroll(int x, int y);
}
