/*
 * Holds integer ids for dimension resources as compile-time int constants, which callers inline
 * when they compile, so changing a value here needs those callers rebuilt. The 22 values are
 * distinct and cover 2131230720 to 2131230741 without gaps, though the last four are not in
 * declaration order.
 */
package qualeren.addon.resources;

/**
 * 数值型资源
 */
public final class DimenIds {

	/** 布局资源的通用属性 */
	public static final int activity_horizontal_margin = 2131230720;
	public static final int activity_vertical_margin = 2131230721;

	public static final int aipaipublisher_height_cutbar = 2131230722;
	public static final int aipaipublisher_height_editpreview = 2131230723;
	public static final int aipaipublisher_width_editpreview_land = 2131230724;
	public static final int aipaipublisher_height_inputtxet = 2131230725;
	public static final int aipaipublisher_height_inputtxet_land = 2131230726;
	public static final int aipaipublisher_width_inputtxet = 2131230727;
	public static final int aipaipublisher_text_index = 2131230728;

	/** 标题栏的尺寸高度 */
	public static final int screenlib_height_titlebar = 2131230729;

	public static final int screenlib_width_sus_max = 2131230730;
	public static final int screenlib_width_sus_min = 2131230731;
	public static final int screenlib_height_sus_max = 2131230732;
	public static final int screenlib_height_sus_min = 2131230733;

	public static final int screenlib_height_root_tips = 2131230734;

	public static final int screenlib_height_mc = 2131230735;
	public static final int screenlib_width_mc = 2131230736;

	// 标题栏
	public static final int baselib_height_titlebar = 2131230737;

	/**
	 * qqgame_rootbar_width takes the highest value, 2131230741, while the three declared after it
	 * fill 2131230738 to 2131230740 out of order (store_textsize before pubinfo_textsize), so none
	 * can be found from a neighbour by offset.
	 */
	public static final int qqgame_rootbar_width = 2131230741;

	public static final int pubinfo_textsize = 2131230739;
	public static final int store_textsize = 2131230738;

	// 圆
	public static final int qqgame_rootbar_circle = 2131230740;

}
