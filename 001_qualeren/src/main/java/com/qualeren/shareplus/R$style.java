/*
 * Maps seven style names to int identifiers that run without a gap from 2131099648 to 2131099654,
 * listed alphabetically rather than by value.
 */
package com.qualeren.shareplus;

public final class R$style {
  public static final int AppBaseTheme = 2131099648;

  public static final int AppTheme = 2131099649;

  public static final int PaiDaShi = 2131099653;

  public static final int PaiDaShiTranslucent = 2131099654;

  public static final int ToggleOption = 2131099650;

  public static final int privetixCheckBox = 2131099651;

  public static final int privetixCheckBoxSmall = 2131099652;
}
