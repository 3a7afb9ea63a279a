/*
 * Gives the timeline ruler its zoom levels, label format and step width.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.util.DateFormatter;

import com.qualeren.shareplus.kit.baselib2.ui.RulerAdapter;

class TimelineScaleAdapter implements RulerAdapter {
    final EditeActivity2 activity;

    TimelineScaleAdapter(EditeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public String format(long val) {
        // The value is cast to int before formatting, so longs beyond the int range wrap.
        return DateFormatter.format((int) val);
    }

    @Override
    public int getInitialLevel() {
        return 1;
    }

    @Override
    public long[] getScaleSteps() {
        // Steps and divisions are parallel arrays of 12 entries each, paired by index. The initial
        // level 1 picks the second pair, step 2000 with 2 divisions.
        return new long[]{1000, 2000, 5000, 10000, 20000, 40000, 60000, 120000, 300000, 600000, 1200000, 2400000};
    }

    @Override
    public int[] getScaleDivisions() {
        return new int[]{1, 2, 5, 5, 4, 4, 6, 2, 5, 5, 4, 4};
    }

    @Override
    public int getStepWidth() {
        // Each scale step is drawn 150 wide.
        return 150;
    }
}
