package com.qualeren.shareplus.kit.baselib2.ui.colorpicker;

import android.view.View;

/**
 * Hears the colour picked on a ColorPickerView.
 */
public interface ColorSelectedListener {
    void onColorSelected(View view, int color);
}
