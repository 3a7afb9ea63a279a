/*
 * Holds integer ids for image resources as public static final int constants, grouped by name
 * prefix with blank lines and short comments. Each is a compile-time constant, so callers get the
 * number copied in when they compile and a changed value takes effect only after they are rebuilt.
 * Many images come in up/down, on/off or left/right sets, and the numeric order inside a set often
 * differs from declaration order, so look ids up by name instead of computing one from another.
 */
package qualeren.addon.resources;

/**
 * 图像资源
 */
public final class DrawableIds {

	/**
	 * In the title-bar group the background at 2130837528 is lower than the back icon at
	 * 2130837530, with the back-button background 2130837529 between them, so declaration order
	 * says nothing about numeric order.
	 */
	public static final int baselib_titlebar_back_icon = 2130837530;
	public static final int baselib_titlebar_share = 2130837533;
	public static final int baselib_title_bar_bg = 2130837528;
	public static final int baselib_titlebar_back_bg = 2130837529;
	public static final int ic_launcher = 2130837562;

	/**
	 * btn_ad_close (2130837536) and btn_del (2130837538) leave a gap that btn_arrow, declared near
	 * the end of the class, fills at 2130837537.
	 */
	public static final int btn_del = 2130837538;
	public static final int btn_ad_close = 2130837536;

	/**
	 * The del pair is consecutive with the down value first: del_down is 2130837558 and del_up
	 * 2130837559.
	 */
	public static final int del_down = 2130837558;
	public static final int del_up = 2130837559;

	/**
	 * These four checkbox ids run 2130837733 to 2130837736 in the order declared.
	 */
	public static final int shareplus_checkbox_no = 2130837733;
	public static final int shareplus_checkbox_small_no = 2130837734;
	public static final int shareplus_checkbox_small_yes = 2130837735;
	public static final int shareplus_checkbox_yes = 2130837736;
	/**
	 * The back icon runs plain, down, up as 2130837530, 2130837531, 2130837532, so up is declared
	 * before down but holds the higher number; the share trio below follows the same order with
	 * 2130837533 to 2130837535.
	 */
	public static final int baselib_titlebar_back_icon_up = 2130837532;
	public static final int baselib_titlebar_back_icon_down = 2130837531;

	public static final int baselib_titlebar_share_icon_down = 2130837534;
	public static final int baselib_titlebar_share_icon_up = 2130837535;

	/**
	 * ad_close at 2130837504 is the lowest drawable id here; ad_close_down follows at 2130837505,
	 * so ad_line, declared between them, gets 2130837506.
	 */
	public static final int ad_close = 2130837504;
	public static final int ad_line = 2130837506;
	public static final int ad_close_down = 2130837505;

	/**
	 * Same plain, down, up numbering as the title-bar icons: 2130837510, 2130837511, 2130837512,
	 * although up is declared before down.
	 */
	public static final int privetix_button_small = 2130837510;
	public static final int privetix_button_small_up = 2130837512;
	public static final int privetix_button_small_down = 2130837511;

	/**
	 * roundsquar_gray_2 (2130837656) lies between roundsquar_gray (2130837655) and
	 * roundsquar_orange (2130837657), both declared much further down.
	 */
	public static final int roundsquar_gray_2 = 2130837656;

	/** 黑边框 */
	public static final int plugshare_squar_black_stroke = 2130837608;
	/** 白边框 */
	public static final int plugshare_squar_white_stroke = 2130837609;

	public static final int aipaipublisher_cut_head = 2130837515;

	public static final int aipaipublisher_cutbar_l = 2130837516;
	public static final int aipaipublisher_cutbar_r = 2130837517;
	/**
	 * Each cutbar slider trio counts plain, down, up: the b slider uses 2130837518 to 2130837520
	 * and the t slider 2130837521 to 2130837523.
	 */
	public static final int aipaipublisher_cutbar_slider_b = 2130837518;
	public static final int aipaipublisher_cutbar_slider_b_up = 2130837520;
	public static final int aipaipublisher_cutbar_slider_b_down = 2130837519;

	public static final int aipaipublisher_cutbar_slider_t = 2130837521;
	public static final int aipaipublisher_cutbar_slider_t_up = 2130837523;
	public static final int aipaipublisher_cutbar_slider_t_down = 2130837522;

	public static final int cloud_w = 2130837550;
	public static final int cloud_r = 2130837549;
	public static final int aipaicheckbox_selector = 2130837513;
	public static final int aipaicheckbox_selector_small = 2130837514;

	public static final int aipaipublisher_upload_bg = 2130837525;
	public static final int aipaipublisher_upload_progress = 2130837527;

	public static final int aipaipublisher_upload_del = 2130837526;

	public static final int cursor_ = 2130837551;

	/*** gray *****/
	/** 按键-矩形 - 灰 */
	public static final int btn_gray = 2130837540;
	/** 矩形 - 灰 */
	public static final int roundsquar_gray = 2130837655;

	public static final int photo_del = 2130837573;
	public static final int checkbox_photo_big = 2130837545;
	public static final int checkbox_photo_small = 2130837546;
	/*** orange *****/
	/** 按键-矩形 - 橙 */
	public static final int btn_orange = 2130837542;
	/** 按键-矩形 - 橙-深 */
	public static final int btn_orangedeep = 2130837543;

	/** 矩形 - 橙-深 */
	public static final int roundsquar_orangedeep = 2130837658;

	/** 矩形 - 橙-深-深 */
	public static final int roundsquar_orangedeepdeep = 2130837659;

	/** 矩形 - 橙 */
	public static final int roundsquar_orange = 2130837657;

	public static final int privetix_button_alert_blue = 2130837508;
	public static final int privetix_button_alert_gray = 2130837509;

	public static final int tab_photo = 2130837737;
	public static final int tab_video = 2130837739;

	// 删除，x
	public static final int x_down = 2130837748;
	/**
	 * x_down and x_up are consecutive, down first (2130837748, 2130837749); the zoom pair below is
	 * declared up first, but zoom_down still holds the lower value, 2130837750.
	 */
	public static final int x_up = 2130837749;
	public static final int btn_x = 2130837544;
	public static final int icon_close = 2130837563;

	// 放大
	public static final int zoom_up = 2130837751;
	public static final int zoom_down = 2130837750;
	public static final int cloud_play = 2130837548;

	public static final int icon_loading = 2130837566;

	// 设置
	public static final int icon_setting = 2130837568;

	public static final int aipaipublisher_playbtn_up = 2130837524;

	/**
	 * The setting icons fill 2130837712 to 2130837717 together: about icon, arrow down and up,
	 * help down and up, then icon_yes, so each down here is one below its up.
	 */
	public static final int setting_help_up = 2130837716;
	public static final int setting_help_down = 2130837715;
	public static final int setting_about_icon = 2130837712;
	public static final int setting_arrow_up = 2130837714;
	public static final int setting_arrow_down = 2130837713;
	public static final int setting_icon_yes = 2130837717;
	public static final int btn_help = 2130837541;

	// 拖动条
	public static final int video_seekbar_bg = 2130837745;
	public static final int video_seekbar_progress = 2130837746;
	public static final int video_player_thumb = 2130837744;
	public static final int video_player_seekbar_style = 2130837743;
	public static final int video_seekbar_secondaryprogress = 2130837747;

	/**
	 * qqgame_btn_back, back2, play, play2 and yes take 2130837621 to 2130837625, and
	 * qqgame_btn_play, declared further down, supplies 2130837623 in that run.
	 */
	public static final int qqgame_btn_back = 2130837621;
	public static final int qqgame_btn_yes = 2130837625;

	public static final int qqgame_btn_play2 = 2130837624;
	public static final int qqgame_btn_back2 = 2130837622;

	public static final int qqgame_bg = 2130837620;
	public static final int qqgame_back_up = 2130837616;
	public static final int qqgame_set_up = 2130837649;
	public static final int qqgame_right = 2130837642;

	public static final int qqgame_slider = 2130837650;
	public static final int qqgame_play_up = 2130837638;
	public static final int qqgame_pause_up = 2130837636;
	public static final int qqgame_nofilter_up = 2130837635;

	/**
	 * tab_txtcolor (2130837738) sits between tab_photo and tab_video, so those two tabs are two
	 * apart rather than adjacent.
	 */
	public static final int tab_txtcolor = 2130837738;

	public static final int qqgame_btn_play = 2130837623;
	public static final int qqgame_icon_video2 = 2130837633;
	public static final int qqgame_back2_up = 2130837615;
	/** 矩形 - 白 */
	public static final int qqgame_roundsquar_white = 2130837648;
	/** 矩形 - 黑 */
	public static final int qqgame_roundsquar_black = 2130837646;
	public static final int qqgame_nodata = 2130837634;
	/** 矩形 - 透明-黑- */
	public static final int qqgame_roundsquar_black_tran = 2130837647;
	public static final int qqgame_squar_white_stroke = 2130837652;

	/**
	 * The bar images are not in declaration order: bar_play is 2130837617, bar_record 2130837618
	 * and bar_recording 2130837619, with bar_record declared last of the three.
	 */
	public static final int qqgame_icon_setting = 2130837630;
	public static final int qqgame_bar_play = 2130837617;
	public static final int qqgame_play2_up = 2130837637;
	public static final int qqgame_bar_recording = 2130837619;

	public static final int qqgame_player_bar_bg = 2130837639;
	public static final int qqgame_player_seekbar_style = 2130837640;
	public static final int qqgame_bar_record = 2130837618;
	public static final int qqgame_cutter_progress_bg = 2130837628;

	/** 圆形 - 白 */
	public static final int qqgame_circle_white = 2130837626;
	public static final int circle_red = 2130837547;
	/**
	 * cut_bar_check, cut_check and cut_infor2 each give the lower value to the no or plain form:
	 * 2130837552/553, 2130837554/555 and 2130837556/557.
	 */
	public static final int cut_bar_check_no = 2130837552;
	public static final int cut_bar_check_yes = 2130837553;

	public static final int cut_check_no = 2130837554;
	public static final int cut_check_yes = 2130837555;

	public static final int cut_infor2 = 2130837556;
	public static final int cut_infor2_down = 2130837557;

	public static final int qqgame_cutter_slider_up = 2130837629;
	public static final int qqgame_cutter_dot_up = 2130837627;
	public static final int qqgame_slider2 = 2130837651;

	/**
	 * Each pl_ button pair gives down the value one below up: back_to_game 2130837574/575,
	 * windows_button 2130837604/605 and windows_cancel 2130837606/607.
	 */
	public static final int pl_back_to_game_up = 2130837575;
	public static final int pl_back_to_game_down = 2130837574;

	public static final int pl_windows_button_up = 2130837605;
	public static final int pl_windows_button_down = 2130837604;

	public static final int pl_windows_cancel_up = 2130837607;
	public static final int pl_windows_cancel_down = 2130837606;

	/**
	 * The pl_share ids fill 2130837579 to 2130837587 without gaps, with close and submit each
	 * giving down one below up.
	 */
	public static final int pl_share_tips = 2130837585;
	public static final int pl_share_tips2 = 2130837586;
	public static final int pl_share_backgame = 2130837579;

	public static final int pl_share_no = 2130837582;
	public static final int pl_share_yes = 2130837587;
	public static final int pl_share_submit_down = 2130837583;
	public static final int pl_share_submit_up = 2130837584;
	public static final int pl_share_close_down = 2130837580;
	public static final int pl_share_close_up = 2130837581;

	// 上传
	public static final int pl_loading = 2130837576;
	public static final int pl_publisher_upload_error = 2130837577;
	public static final int pl_publisher_upload_ok = 2130837578;

	public static final int txtcolor_buttonblue = 2130837741;

	/**
	 * The pl_store ids fill 2130837588 to 2130837603; for share and edit the plain id is followed
	 * by down then up, e.g. share 2130837598, down 2130837599, up 2130837600.
	 */
	public static final int pl_store_share = 2130837598;
	public static final int pl_store_share_down = 2130837599;
	public static final int pl_store_share_up = 2130837600;

	public static final int pl_store_share_w_down = 2130837601;
	public static final int pl_store_share_w_up = 2130837602;

	public static final int pl_store_edit = 2130837592;
	public static final int pl_store_edit_down = 2130837593;
	public static final int pl_store_edit_up = 2130837594;

	/**
	 * For del that order breaks: pl_store_del_dis (2130837589) sits between pl_store_del and
	 * pl_store_del_down, so del_down is the plain id plus 2, not plus 1.
	 */
	public static final int pl_store_del = 2130837588;
	public static final int pl_store_del_down = 2130837590;
	public static final int pl_store_del_up = 2130837591;

	public static final int pl_store_del_dis = 2130837589;

	public static final int pl_store_share_white = 2130837603;

	public static final int pl_store_load_ing = 2130837596;
	public static final int pl_store_load_wait = 2130837597;
	public static final int pl_store_load_error = 2130837595;

	public static final int share1 = 2130837718;
	public static final int share2 = 2130837719;
	public static final int share3 = 2130837720;

	public static final int qqgame_privetix_logo = 2130837614;

	public static final int qqgame_rootbar_bg = 2130837643;

	public static final int kuang = 2130837570;
	public static final int kuang_h = 2130837571;

	public static final int pop_dialog_weal_current = 2130837611;
	public static final int pop_dialog_weal_cost = 2130837610;
	public static final int pop_dialog_weal_get = 2130837612;
	public static final int pop_dialog_weal_line = 2130837613;

	public static final int qqgame_icon_video = 2130837631;
	public static final int qqgame_icon_video1 = 2130837632;
	public static final int qqgame_yes_up = 2130837654;
	public static final int qqgame_yes_dis = 2130837653;

	public static final int qqgame_rootbar_close_up = 2130837644;
	public static final int qqgame_rootbar_record_up = 2130837645;

	public static final int qqgame_player_slider = 2130837641;

	public static final int icon_upclose = 2130837569;
	public static final int icon_ok = 2130837567;

	public static final int ibtn_video_play_central = 2130837561;
	public static final int ibtn_video_pause_central = 2130837560;

	// 分享栏
	public static final int share_xinlang_on = 2130837732;
	public static final int share_xinlang_off = 2130837731;

	public static final int share_pengyou_on = 2130837722;
	public static final int share_pengyou_off = 2130837721;

	public static final int share_qq_on = 2130837724;
	public static final int share_qq_off = 2130837723;

	public static final int share_tengxun_on = 2130837728;
	public static final int share_tengxun_off = 2130837727;

	public static final int share_weixin_on = 2130837730;
	public static final int share_weixin_off = 2130837729;

	public static final int share_qzone_on = 2130837726;
	public static final int share_qzone_off = 2130837725;

	public static final int mark = 2130837572;

	public static final int userdefault = 2130837742;

	public static final int icon_del_up = 2130837565;
	public static final int icon_del_down = 2130837564;

	public static final int tips_modify = 2130837740;

	public static final int btn_full = 2130837539;
	public static final int btn_arrow = 2130837537;

	/**
	 * The left and right backgrounds of the min, max and minmin icons are each consecutive, left
	 * first: 2130837701/702, 2130837665/666 and 2130837703/704.
	 */
	public static final int screenlib_sus_min_icon_bg_l = 2130837701;
	public static final int screenlib_sus_min_icon_bg_r = 2130837702;

	public static final int screenlib_sus_max_icon_bg_l = 2130837665;
	public static final int screenlib_sus_max_icon_bg_r = 2130837666;

	public static final int screenlib_sus_minmin_icon_l = 2130837703;
	public static final int screenlib_sus_minmin_icon_r = 2130837704;

	/**
	 * The numbered minmin frames alternate left and right here, but numerically the three left
	 * frames (2130837705 to 2130837707) come before minmin_pause at 2130837708 and then the three
	 * right frames (2130837709 to 2130837711), e.g. l_1 is 2130837705 and r_1 2130837709.
	 */
	public static final int screenlib_sus_minmin_l_1 = 2130837705;
	public static final int screenlib_sus_minmin_r_1 = 2130837709;
	public static final int screenlib_sus_minmin_l_2 = 2130837706;
	public static final int screenlib_sus_minmin_r_2 = 2130837710;
	public static final int screenlib_sus_minmin_l_3 = 2130837707;
	public static final int screenlib_sus_minmin_r_3 = 2130837711;

	/**
	 * The money, pause, resume, pho, start and stop trios each run plain, down, up; e.g. money is
	 * 2130837667, money_down 2130837668 and money_up 2130837669.
	 */
	public static final int screenlib_sus_max_icon = 2130837664;
	public static final int screenlib_sus_max_money = 2130837667;
	public static final int screenlib_sus_max_money_up = 2130837669;
	public static final int screenlib_sus_max_money_down = 2130837668;

	public static final int screenlib_sus_max_pause = 2130837670;
	public static final int screenlib_sus_max_pause_up = 2130837672;
	public static final int screenlib_sus_max_pause_down = 2130837671;

	public static final int screenlib_sus_max_resume = 2130837677;
	public static final int screenlib_sus_max_resume_up = 2130837679;
	public static final int screenlib_sus_max_resume_down = 2130837678;

	public static final int screenlib_sus_max_pho = 2130837673;
	public static final int screenlib_sus_max_pho_up = 2130837675;
	public static final int screenlib_sus_max_pho_down = 2130837674;

	public static final int screenlib_sus_max_start = 2130837688;
	public static final int screenlib_sus_max_start_up = 2130837690;
	public static final int screenlib_sus_max_start_down = 2130837689;

	public static final int screenlib_sus_max_stop = 2130837691;
	public static final int screenlib_sus_max_stop_up = 2130837693;
	public static final int screenlib_sus_max_stop_down = 2130837692;

	public static final int screenlib_sus_max_point = 2130837676;

	public static final int screenlib_sus_min_icon = 2130837700;

	public static final int screenlib_sus_minmin_pause = 2130837708;

	/**
	 * The video group breaks that pattern: video_no (2130837696) lies between video_down
	 * (2130837695) and video_up (2130837697), so up is the plain id plus 3.
	 */
	public static final int screenlib_sus_max_video = 2130837694;
	public static final int screenlib_sus_max_video_up = 2130837697;
	public static final int screenlib_sus_max_video_down = 2130837695;

	public static final int screenlib_sus_max_video_no = 2130837696;

	public static final int screenlib_sus_max_bg = 2130837663;
	public static final int screenlib_sus_min_bg = 2130837699;

	/**
	 * The sound ids run dis, down, up as 2130837685, 2130837686, 2130837687, with no plain form
	 * declared.
	 */
	public static final int screenlib_sus_max_sound_up = 2130837687;
	public static final int screenlib_sus_max_sound_down = 2130837686;
	public static final int screenlib_sus_max_sound_dis = 2130837685;

	/**
	 * The share group has five ids from 2130837680 to 2130837684, the plain, an, dis, down and up
	 * forms in that numeric order, so share_up is the plain id plus 4.
	 */
	public static final int screenlib_sus_max_share = 2130837680;
	public static final int screenlib_sus_max_share_an = 2130837681;
	public static final int screenlib_sus_max_share_up = 2130837684;
	public static final int screenlib_sus_max_share_down = 2130837683;
	public static final int screenlib_sus_max_share_dis = 2130837682;

	public static final int screenlib_sus_mic_toggle = 2130837698;

	public static final int screenlib_sus_dev_toggle = 2130837662;

	/**
	 * These two setting sound icons hold 2130837660 and 2130837661, the lowest of the screenlib
	 * ids, with the off form below the on form.
	 */
	public static final int screenlib_setting_soundon_icon_up = 2130837661;
	public static final int screenlib_setting_soundoff_icon_up = 2130837660;

}
