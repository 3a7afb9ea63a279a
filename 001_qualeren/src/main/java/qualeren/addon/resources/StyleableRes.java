/*
 * Pairs each int array with int constants that give positions inside it. For example,
 * GravityButton[GravityButton_srcChecked] reads 0x7f010003.
 */
package qualeren.addon.resources;

public final class StyleableRes {
    public static final int[] CSeekbar = { 0x7f010001 };
    public static final int CSeekbar_horizontal = 0;
    public static final int[] FoldingInput = { 0x7f010005 };
    public static final int FoldingInput_isExtended = 0;
    /**
     * This is the only two-element array, and its indices 0 and 1 both stay below its length.
     * Every other index constant is 0 into a one-element array.
     */
    public static final int[] GravityButton = { 0x7f010002, 0x7f010003 };
    public static final int GravityButton_state_checked = 0;
    public static final int GravityButton_srcChecked = 1;
    public static final int[] SimpleProgressBar = { 0x7f010007 };
    public static final int SimpleProgressBar_progressDrawable = 0;
    public static final int[] SlidingButton = { 0x7f010006 };
    public static final int SlidingButton_checked = 0;
    public static final int[] Titlebar = { 0x7f010004 };
    public static final int Titlebar_title = 0;
    public static final int[] User = { 0x7f010000 };
    public static final int User_layout = 0;

    public StyleableRes() {
    }

}
