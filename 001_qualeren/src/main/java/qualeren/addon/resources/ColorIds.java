/*
 * Holds integer ids for colour resources as compile-time int constants, so their values are copied
 * into calling code when it compiles, and a change here needs those callers rebuilt. The 34 values
 * are distinct and cover 2131296256 to 2131296289 with no gaps, so any two can serve as separate
 * case labels in one switch.
 */
package qualeren.addon.resources;

/**
 * 颜色资源
 */
public final class ColorIds
{

    /**
     * The first 26 fields, from bg_win down to setting_txt, take consecutive values in declaration
     * order, starting at 2131296256.
     */
    public static final int bg_win = 2131296256;
    public static final int blue = 2131296257;
    public static final int yellow = 2131296258;
    public static final int orange = 2131296259;

    public static final int green = 2131296260;
    public static final int red = 2131296261;

    public static final int white50 = 2131296262;
    public static final int white90 = 2131296263;
    public static final int red90 = 2131296264;
    /** 白色 */
    public static final int bace_white = 2131296265;
    /** 白色 */
    public static final int white = 2131296266;
    /** 黑色 */
    public static final int black = 2131296267;
    public static final int black_transparent = 2131296268;
    public static final int black_trans_alert = 2131296269;
    /** 透明色 */
    public static final int transparent = 2131296270;
    /** 排序文本颜色 */
    public static final int sort_text = 2131296271;
    /** 提示文本颜色 */
    public static final int hint_text = 2131296272;
    /** 个人中心文本颜色 */
    public static final int personal_text = 2131296273;
    public static final int qqgame_text = 2131296274;
    public static final int qqgame_line = 2131296275;
    public static final int qqgame_line_setting_short = 2131296276;
    public static final int qqgame_line_setting_long = 2131296277;
    public static final int qqgame_black_transparent = 2131296278;
    public static final int bar_bg = 2131296279;
    /** 设置界面背景颜色 */
    public static final int setting_item_bg = 2131296280;
    /** 设置界面字体颜色 */
    public static final int setting_txt = 2131296281;
    /**
     * The eight textcolor ids fill 2131296282 to 2131296289 but not in declaration order:
     * textcolor_white_red is 2131296288 while textcolor_blue_bluedeep, declared later, is
     * 2131296283, so no id here can be found by adding an offset to a neighbour.
     */
    public static final int textcolor_black_red = 2131296282;
    public static final int textcolor_white_red = 2131296288;
    public static final int textcolor_blue_white = 2131296284;
    public static final int textcolor_orange_orangedeep = 2131296286;
    public static final int textcolor_yellow_yellowdeep = 2131296289;
    public static final int textcolor_blue_bluedeep = 2131296283;
    public static final int textcolor_gray_red = 2131296285;
    public static final int textcolor_red_white = 2131296287;
}
