package com.qualeren.shareplus.kit.baselib2.ui;

/**
 * The gestures of a SplitBar. Values are on the bar's value axis: a slider of the editable block
 * moved to a value, a tap on a block, a drag of the background by a value offset (positive when
 * the finger moved right), a two-finger zoom to a scale, and the end of a background touch.
 */
public interface TimelineGestureListener {
    void onStartMoved(int index, long value);

    void onEndMoved(int index, long value);

    void onItemClick(int index);

    void onDrag(int action, long offset);

    void onDragStart(int action);

    void onScale(int action, float scale);

    void onRelease(int action);
}
