/*
 * Pairs each attribute group's array of attribute IDs with int constants that give positions in
 * that array, so a value read for the array, such as a TypedArray from obtainStyledAttributes, can
 * be picked by name. For example, SplitBar_widthSlider = 4 selects 2130771980. The 16 IDs from
 * 2130771968 to 2130771983 each appear in exactly one array.
 */
package com.qualeren.shareplus;

public final class R$styleable {
  public static final int[] CSeekbar = { 2130771969 };
  public static final int CSeekbar_horizontal = 0;
  public static final int[] FoldingInput = { 2130771973 };
  public static final int FoldingInput_isExtended = 0;
  public static final int[] GravityButton = { 2130771970, 2130771971 };
  public static final int GravityButton_srcChecked = 1;
  public static final int GravityButton_state_checked = 0;
  public static final int[] HeaderScrollView = { 2130771981, 2130771982, 2130771983 };

  /**
   * Index order differs from listing order here: header_duration = 2 picks 2130771983, and
   * header_max_height = 0 picks 2130771981.
   */
  public static final int HeaderScrollView_header_duration = 2;

  public static final int HeaderScrollView_header_max_height = 0;
  public static final int HeaderScrollView_header_min_height = 1;
  public static final int[] SimpleProgressBar = { 2130771975 };

  public static final int SimpleProgressBar_progressDrawable = 0;
  public static final int[] SlidingButton = { 2130771974 };
  public static final int SlidingButton_checked = 0;
  public static final int[] SplitBar = { 2130771976, 2130771977, 2130771978, 2130771979, 2130771980 };

  public static final int SplitBar_drawExtra = 2;

  public static final int SplitBar_isSliderOut = 1;

  public static final int SplitBar_scaleVisible = 3;

  public static final int SplitBar_splitDrawable = 0;

  public static final int SplitBar_widthSlider = 4;
  public static final int[] Titlebar = { 2130771972 };

  public static final int Titlebar_title = 0;
  public static final int[] User = { 2130771968 };

  public static final int User_layout = 0;
}
