package com.qualeren.shareplus.kit.baselib2.ui;

/**
 * The ruler of a SplitBar: the label of a value, the ladder of major steps (with the number of
 * minor divisions of each), the level to start at and the least width in pixels of one step.
 */
public interface RulerAdapter {
    String format(long value);

    int getInitialLevel();

    long[] getScaleSteps();

    int[] getScaleDivisions();

    int getStepWidth();
}
