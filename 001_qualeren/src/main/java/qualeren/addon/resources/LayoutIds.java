/*
 * Holds named int constants, each fixed to one hex value, so other code can refer to these
 * identifiers by name instead of by number. The class has no methods or state; all members are
 * read directly as static fields.
 */
package qualeren.addon.resources;

/**
 * The class is final and its fields are compile-time constants, so Java copies the values into
 * every class that reads them; after changing a value here, every caller must be recompiled or it
 * keeps the old number.
 */
public final class LayoutIds {
	/**
	 * Values rise by exactly one per line in declaration order, so no two constants share a value;
	 * a new entry should take an unused value to keep that rule.
	 */
	public static final int act_account = 0x7f030000;
	public static final int act_bandemail = 0x7f030001;
	public static final int act_editer = 0x7f030002;
	public static final int act_editer_photo = 0x7f030003;
	public static final int act_findpsw = 0x7f030004;
	public static final int act_imageswicher = 0x7f030005;
	public static final int act_login = 0x7f030006;
	public static final int act_modifypsw = 0x7f030007;
	public static final int act_player = 0x7f030008;
	public static final int act_register = 0x7f030009;
	public static final int act_setting = 0x7f03000a;
	public static final int act_share = 0x7f03000b;
	public static final int act_share_photo = 0x7f03000c;
	public static final int act_store = 0x7f03000d;
	public static final int act_webview = 0x7f03000e;
	public static final int activity_main = 0x7f03000f;
	public static final int aipaipublisher_com_editer_cutbar2 = 0x7f030010;
	public static final int aipaishare_com_work = 0x7f030011;
	public static final int alert_i_know = 0x7f030012;
	public static final int alert_pub = 0x7f030013;
	public static final int alert_pub2 = 0x7f030014;
	public static final int alert_publisher_3btn = 0x7f030015;
	public static final int alert_publisher_wifi = 0x7f030016;
	public static final int alert_setting_about = 0x7f030017;
	public static final int alert_share_editconten = 0x7f030018;
	public static final int alert_share_intall = 0x7f030019;
	public static final int alert_store_del = 0x7f03001a;
	public static final int alert_store_editname = 0x7f03001b;
	public static final int baselib_com_labeleditext = 0x7f03001c;
	public static final int baselib_com_redtips = 0x7f03001d;
	public static final int baselib_com_titlebar = 0x7f03001e;
	public static final int baselib_com_titlebar2 = 0x7f03001f;
	public static final int baselib_com_titlebar3 = 0x7f030020;
	/**
	 * The sequence jumps from 0x7f030020 to 0x7f030022 here, so no constant holds 0x7f030021.
	 */
	public static final int pop_weal = 0x7f030022;
	public static final int qqgame_act_editer = 0x7f030023;
	public static final int qqgame_act_player = 0x7f030024;
	public static final int qqgame_act_setting = 0x7f030025;
	public static final int qqgame_act_videolist = 0x7f030026;
	public static final int qqgame_alert = 0x7f030027;
	public static final int qqgame_alert_iknow = 0x7f030028;
	public static final int qqgame_com_bar_record = 0x7f030029;
	public static final int qqgame_com_bar_root = 0x7f03002a;
	public static final int qqgame_com_editer_cutbar2 = 0x7f03002b;
	public static final int qqgame_com_titlebar = 0x7f03002c;
	public static final int qqgame_com_videoitem = 0x7f03002d;
	public static final int qqgame_layout_empty = 0x7f03002e;
	public static final int qqgame_toast = 0x7f03002f;
	/**
	 * These four constants take consecutive values, 0x7f030030 through 0x7f030033.
	 */
	public static final int screenlib_com_recorder_screen_suspendmax = 0x7f030030;
	public static final int screenlib_com_recorder_screen_suspendmin = 0x7f030031;
	public static final int screenlib_com_recorder_screen_suspendminmin = 0x7f030032;
	public static final int screenlib_com_recorder_screen_suspendunsuport = 0x7f030033;
	/**
	 * Another jump, from 0x7f030033 to 0x7f030035, leaves 0x7f030034 unused by any constant.
	 */
	public static final int share_com_titlebar = 0x7f030035;
	public static final int share_item_view = 0x7f030036;
	public static final int shareplus_act = 0x7f030037;
	public static final int store_com_adview = 0x7f030038;
	public static final int store_com_photoitem = 0x7f030039;
	public static final int store_com_titlebar = 0x7f03003a;
	public static final int store_com_videoitem = 0x7f03003b;
	public static final int store_layout_empty = 0x7f03003c;
	public static final int store_layout_phototab = 0x7f03003d;
	/**
	 * This is the highest value in the class; a value appended after it would start at 0x7f03003f.
	 */
	public static final int store_layout_videotab = 0x7f03003e;
}
