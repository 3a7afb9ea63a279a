/*
 * Maps each string resource name of the app to a fixed int identifier, with one public static
 * final int field per string and nothing else in the class. Android code reads a string by passing
 * one of these ints to a resource lookup such as getString. The 313 fields hold 313 different
 * values that run without a gap from 2131034112 to 2131034424. Fields are listed in alphabetical
 * order of name, while values are grouped mostly by name prefix, so neighbouring lines rarely hold
 * neighbouring numbers.
 */
package com.qualeren.shareplus;

/**
 * Every field is a constant variable under Java's rules, so a class that reads one copies the
 * literal int into its own class file when it is compiled. Changing a value here does not reach
 * such a class until it is recompiled. Being compile-time constants, the fields can also be used
 * as switch case labels.
 */
public final class R$string {
  /**
   * The 23 account_ fields fill 2131034280 to 2131034302 with no gap, but not in listing order:
   * account_title holds the lowest value, 2131034280, and account_alert_addr_ok the highest,
   * 2131034302, while account_addr here is 2131034296.
   */
  public static final int account_addr = 2131034296;

  public static final int account_alert_addr = 2131034301;

  public static final int account_alert_addr_ok = 2131034302;

  public static final int account_bid = 2131034286;

  public static final int account_btn_visi = 2131034299;

  public static final int account_change = 2131034285;

  public static final int account_faile = 2131034283;

  public static final int account_info = 2131034300;

  public static final int account_loading = 2131034281;

  public static final int account_loading2 = 2131034282;

  public static final int account_log = 2131034294;

  public static final int account_msg = 2131034298;

  public static final int account_psw = 2131034287;

  public static final int account_psw_modify = 2131034288;

  public static final int account_psw_modify2 = 2131034289;

  public static final int account_reg = 2131034293;

  public static final int account_score = 2131034295;

  public static final int account_tips_find = 2131034292;

  public static final int account_tips_forget = 2131034291;

  public static final int account_tips_modify = 2131034290;

  public static final int account_title = 2131034280;

  public static final int account_unlogin = 2131034284;

  public static final int account_ver = 2131034297;

  /**
   * This field shares the lowest block with app_name (2131034112), load_error_msg (2131034113),
   * cannot_play_video (2131034114) and hello_world (2131034116). Alphabetical order scatters these
   * five across the file even though their values sit side by side.
   */
  public static final int action_settings = 2131034115;

  /**
   * Its value, 2131034226, falls inside the aipaishare_ run from 2131034219 to 2131034279, so a
   * name prefix does not mark the numeric block a field sits in.
   */
  public static final int aipaiplayer_title = 2131034226;

  /**
   * The 43 aipaipublisher_ fields cover 2131034135 to 2131034177 with no gap. Counting from
   * aipaipublisher_title at 2131034135, the run ends 42 later at aipaipublisher_regist,
   * 2131034177.
   */
  public static final int aipaipublisher_btn_next = 2131034138;

  public static final int aipaipublisher_cut_dura = 2131034137;

  public static final int aipaipublisher_default_intro = 2131034160;

  public static final int aipaipublisher_default_title = 2131034159;

  public static final int aipaipublisher_hint_intro = 2131034150;

  public static final int aipaipublisher_hint_title = 2131034149;

  public static final int aipaipublisher_lable_close = 2131034148;

  public static final int aipaipublisher_lable_ex = 2131034147;

  public static final int aipaipublisher_lable_intro = 2131034146;

  public static final int aipaipublisher_lable_title = 2131034145;

  public static final int aipaipublisher_msg_cut_faile = 2131034139;

  public static final int aipaipublisher_msg_net = 2131034140;

  public static final int aipaipublisher_msg_space_faile = 2131034143;

  public static final int aipaipublisher_msg_space_faile2 = 2131034144;

  public static final int aipaipublisher_msg_upload_cancle2 = 2131034141;

  public static final int aipaipublisher_msg_zip_faile = 2131034142;

  /**
   * The seven netstate fields run from 2131034164 to 2131034170, starting with
   * netstate_msg_nowifi_title. Sorting puts the two button fields first even though they hold the
   * two highest values, 2131034169 and 2131034170.
   */
  public static final int aipaipublisher_netstate_btn_go = 2131034169;

  public static final int aipaipublisher_netstate_btn_wait = 2131034170;

  public static final int aipaipublisher_netstate_msg_nonet = 2131034167;

  public static final int aipaipublisher_netstate_msg_nonet2 = 2131034168;

  public static final int aipaipublisher_netstate_msg_nowifi = 2131034165;

  public static final int aipaipublisher_netstate_msg_nowifi_photo = 2131034166;

  public static final int aipaipublisher_netstate_msg_nowifi_title = 2131034164;

  /**
   * aipaipublisher_regist sorts before aipaipublisher_regist_pre, yet its value is one higher
   * (2131034177 against 2131034176), a case where name order and value order run opposite.
   */
  public static final int aipaipublisher_regist = 2131034177;

  public static final int aipaipublisher_regist_pre = 2131034176;

  public static final int aipaipublisher_space_btn_cancle = 2131034163;

  public static final int aipaipublisher_space_btn_go = 2131034162;

  public static final int aipaipublisher_space_msg_title = 2131034161;

  public static final int aipaipublisher_tips = 2131034136;

  public static final int aipaipublisher_tips_intro_more = 2131034153;

  public static final int aipaipublisher_tips_long = 2131034155;

  public static final int aipaipublisher_tips_short = 2131034154;

  public static final int aipaipublisher_tips_title = 2131034151;

  public static final int aipaipublisher_tips_title_more = 2131034152;

  public static final int aipaipublisher_tips_unagree = 2131034156;

  public static final int aipaipublisher_tips_unknow = 2131034158;

  public static final int aipaipublisher_tips_unlogin = 2131034157;

  public static final int aipaipublisher_title = 2131034135;

  public static final int aipaipublisher_upload_3s = 2131034175;

  public static final int aipaipublisher_upload_ap = 2131034174;

  public static final int aipaipublisher_upload_faile = 2131034171;

  public static final int aipaipublisher_upload_faile_code = 2131034172;

  public static final int aipaipublisher_upload_zj = 2131034173;

  /**
   * The 60 aipaishare_ fields take every value from 2131034219 to 2131034279 except 2131034226,
   * which belongs to aipaiplayer_title. That gives 61 values minus one, which is 60.
   */
  public static final int aipaishare_accept = 2131034224;

  public static final int aipaishare_backgame = 2131034272;

  public static final int aipaishare_backgame2 = 2131034273;

  public static final int aipaishare_banded = 2131034234;

  public static final int aipaishare_btn_band = 2131034240;

  public static final int aipaishare_btn_share2 = 2131034239;

  public static final int aipaishare_btn_unband = 2131034241;

  public static final int aipaishare_cancle = 2131034271;

  public static final int aipaishare_deltask_uploaded = 2131034243;

  public static final int aipaishare_edit_title = 2131034274;

  public static final int aipaishare_faile_photo = 2131034245;

  public static final int aipaishare_hint = 2131034227;

  public static final int aipaishare_ing_photo = 2131034244;

  public static final int aipaishare_install = 2131034236;

  public static final int aipaishare_msg_unband = 2131034242;

  public static final int aipaishare_pact = 2131034225;

  public static final int aipaishare_pengyou = 2131034233;

  public static final int aipaishare_pick = 2131034263;

  public static final int aipaishare_prog_upload = 2131034261;

  public static final int aipaishare_prog_upload_nowifi = 2131034262;

  public static final int aipaishare_prog_zip = 2131034260;

  public static final int aipaishare_qq = 2131034231;

  public static final int aipaishare_qq_install = 2131034222;

  public static final int aipaishare_qq_low = 2131034223;

  public static final int aipaishare_qqzone = 2131034230;

  public static final int aipaishare_res_faile = 2131034265;

  public static final int aipaishare_res_ing = 2131034269;

  public static final int aipaishare_res_succ = 2131034264;

  public static final int aipaishare_res_wait = 2131034268;

  public static final int aipaishare_res_wait_nonnet = 2131034266;

  public static final int aipaishare_res_wait_nowifi = 2131034267;

  public static final int aipaishare_retry = 2131034270;

  /**
   * A numeric suffix does not place a field next to its base name in value order: aipaishare_succ
   * is 2131034246, but aipaishare_succ_video (2131034247) comes between it and aipaishare_succ2
   * (2131034248).
   */
  public static final int aipaishare_succ = 2131034246;

  public static final int aipaishare_succ2 = 2131034248;

  public static final int aipaishare_succ3 = 2131034249;

  public static final int aipaishare_succ_photo = 2131034250;

  public static final int aipaishare_succ_photo2 = 2131034251;

  public static final int aipaishare_succ_photo3 = 2131034252;

  public static final int aipaishare_succ_photo4 = 2131034253;

  public static final int aipaishare_succ_video = 2131034247;

  public static final int aipaishare_suport = 2131034256;

  public static final int aipaishare_suport2 = 2131034257;

  public static final int aipaishare_tengxun = 2131034229;

  public static final int aipaishare_tips = 2131034277;

  public static final int aipaishare_tips2 = 2131034278;

  public static final int aipaishare_tips3 = 2131034279;

  public static final int aipaishare_title = 2131034219;

  public static final int aipaishare_type = 2131034258;

  public static final int aipaishare_type1 = 2131034259;

  public static final int aipaishare_unbanded = 2131034235;

  public static final int aipaishare_uninstall = 2131034237;

  public static final int aipaishare_unsuport = 2131034254;

  public static final int aipaishare_unsuport_and = 2131034255;

  public static final int aipaishare_verlow = 2131034238;

  public static final int aipaishare_weixi_install = 2131034221;

  public static final int aipaishare_weixi_please = 2131034220;

  public static final int aipaishare_weixin = 2131034232;

  public static final int aipaishare_weixin_online = 2131034275;

  public static final int aipaishare_weixin_online2 = 2131034276;

  public static final int aipaishare_xinlang = 2131034228;

  /**
   * This value, 2131034412, opens the highest run of unprefixed and mixed names, which ends at
   * change_title_hint with 2131034424, the largest string value in the file.
   */
  public static final int alert_checkpop = 2131034412;

  /**
   * app_name holds the lowest value, 2131034112. From here to 2131034424 is 424 − 112 + 1 = 313
   * values, one for each field, so a new entry has no free slot inside that range.
   */
  public static final int app_name = 2131034112;

  /**
   * The 12 band_ fields cover 2131034332 to 2131034343 with no gap, beginning at band_title and
   * ending at band_alert_limit.
   */
  public static final int band_alert_empty = 2131034340;

  public static final int band_alert_format = 2131034341;

  public static final int band_alert_limit = 2131034343;

  public static final int band_alert_repeat = 2131034342;

  public static final int band_btn = 2131034336;

  public static final int band_failse = 2131034338;

  public static final int band_hint = 2131034333;

  public static final int band_loading = 2131034337;

  public static final int band_msg = 2131034334;

  public static final int band_msg2 = 2131034335;

  public static final int band_succ = 2131034339;

  public static final int band_title = 2131034332;

  /**
   * The 16 baselib_ fields cover 2131034117 to 2131034132 with no gap. baselib_no_browser holds
   * the lowest of them and baselib_close the highest.
   */
  public static final int baselib_back = 2131034128;

  public static final int baselib_cancel = 2131034125;

  public static final int baselib_close = 2131034132;

  public static final int baselib_commit = 2131034120;

  public static final int baselib_continue = 2131034119;

  public static final int baselib_delete = 2131034124;

  public static final int baselib_errtitle = 2131034130;

  public static final int baselib_iknow = 2131034127;

  public static final int baselib_loading = 2131034129;

  public static final int baselib_no = 2131034122;

  public static final int baselib_no_browser = 2131034117;

  public static final int baselib_no_player = 2131034118;

  public static final int baselib_ok = 2131034123;

  public static final int baselib_retry = 2131034126;

  public static final int baselib_tipstitle = 2131034131;

  public static final int baselib_yes = 2131034121;

  public static final int cannot_play_video = 2131034114;

  public static final int change_subtitle = 2131034423;

  public static final int change_title_hint = 2131034424;

  public static final int count_center = 2131034415;

  /**
   * The 12 dialog_weal_ fields cover 2131034400 to 2131034411. The five hint fields are
   * consecutive, from 2131034404 for hint_1 to 2131034408 for hint_5, so their suffix number and
   * their value rise together.
   */
  public static final int dialog_weal_btn_cancle = 2131034410;

  public static final int dialog_weal_btn_go = 2131034409;

  public static final int dialog_weal_current_hot = 2131034401;

  public static final int dialog_weal_hint_1 = 2131034404;

  public static final int dialog_weal_hint_2 = 2131034405;

  public static final int dialog_weal_hint_3 = 2131034406;

  public static final int dialog_weal_hint_4 = 2131034407;

  public static final int dialog_weal_hint_5 = 2131034408;

  public static final int dialog_weal_score = 2131034411;

  public static final int dialog_weal_title = 2131034400;

  public static final int dialog_weal_yestoday_cost = 2131034402;

  public static final int dialog_weal_yestoday_get = 2131034403;

  public static final int editer_alert_del_subtitle = 2131034421;

  public static final int editer_alert_del_voice = 2131034420;

  /**
   * The nine findpsw_ fields run from 2131034359 for findpsw_title to 2131034367 for
   * findpsw_msg_succ.
   */
  public static final int findpsw_alert_empty = 2131034364;

  public static final int findpsw_alert_format = 2131034365;

  public static final int findpsw_alert_noemail = 2131034366;

  public static final int findpsw_faile = 2131034363;

  public static final int findpsw_hint = 2131034360;

  public static final int findpsw_loading = 2131034362;

  public static final int findpsw_msg_succ = 2131034367;

  public static final int findpsw_tips = 2131034361;

  public static final int findpsw_title = 2131034359;

  public static final int gamer_club = 2131034416;

  public static final int hello_world = 2131034116;

  public static final int load_error_msg = 2131034113;

  /**
   * The 18 login_ fields cover 2131034314 to 2131034331. login_regist is 2131034325, while the
   * login_regist_ fields with longer names start three higher, at 2131034328 for
   * login_regist_loading.
   */
  public static final int login_empty_bid = 2131034322;

  public static final int login_empty_psw = 2131034323;

  public static final int login_faile = 2131034319;

  public static final int login_faile_psw = 2131034320;

  public static final int login_hint_bid = 2131034315;

  public static final int login_hint_psw = 2131034316;

  public static final int login_loading = 2131034318;

  public static final int login_login = 2131034317;

  public static final int login_msg_imsi = 2131034327;

  public static final int login_msg_other = 2131034326;

  public static final int login_newuser = 2131034324;

  public static final int login_regist = 2131034325;

  public static final int login_regist_failse = 2131034330;

  public static final int login_regist_failse2 = 2131034331;

  public static final int login_regist_loading = 2131034328;

  public static final int login_regist_succ = 2131034329;

  public static final int login_success = 2131034321;

  public static final int login_title = 2131034314;

  public static final int my_video = 2131034417;

  public static final int payer_faile_msg = 2131034134;

  public static final int payer_faile_title = 2131034133;

  /**
   * The 15 psw_ fields cover 2131034344 to 2131034358, with psw_title the lowest and
   * psw_alert_wrongold the highest.
   */
  public static final int psw_alert_different = 2131034356;

  public static final int psw_alert_empty_new1 = 2131034354;

  public static final int psw_alert_empty_new2 = 2131034355;

  public static final int psw_alert_empty_old = 2131034353;

  public static final int psw_alert_leng = 2131034357;

  public static final int psw_alert_wrongold = 2131034358;

  public static final int psw_btn = 2131034349;

  public static final int psw_faile = 2131034351;

  public static final int psw_hint_new1 = 2131034347;

  public static final int psw_hint_new2 = 2131034348;

  public static final int psw_hint_old = 2131034346;

  public static final int psw_loading = 2131034350;

  public static final int psw_success = 2131034352;

  public static final int psw_title = 2131034344;

  public static final int psw_title2 = 2131034345;

  public static final int publish_work = 2131034422;

  /**
   * The 22 qqgame_ fields cover 2131034378 to 2131034399. The five quality options od, sd, hd, md
   * and ld hold 2131034389 to 2131034393 in that order, which is not their alphabetical order
   * here.
   */
  public static final int qqgame_alert_msg_cut = 2131034381;

  public static final int qqgame_alert_msg_nonecut = 2131034382;

  public static final int qqgame_alert_title_cut = 2131034380;

  public static final int qqgame_iknow = 2131034386;

  public static final int qqgame_player_re = 2131034396;

  public static final int qqgame_player_save = 2131034397;

  public static final int qqgame_preview = 2131034383;

  public static final int qqgame_rerec_msg = 2131034385;

  public static final int qqgame_rerec_title = 2131034384;

  public static final int qqgame_setting_hd = 2131034391;

  public static final int qqgame_setting_ld = 2131034393;

  public static final int qqgame_setting_md = 2131034392;

  public static final int qqgame_setting_msg = 2131034398;

  public static final int qqgame_setting_od = 2131034389;

  public static final int qqgame_setting_qua = 2131034388;

  public static final int qqgame_setting_savedir = 2131034395;

  public static final int qqgame_setting_sd = 2131034390;

  public static final int qqgame_setting_sug = 2131034394;

  public static final int qqgame_setting_title = 2131034387;

  public static final int qqgame_store_empty = 2131034379;

  public static final int qqgame_store_title = 2131034378;

  public static final int qqgame_toast_save = 2131034399;

  /**
   * The 11 regist_ fields cover 2131034303 to 2131034313. They follow directly after the account_
   * run, which ends at 2131034302.
   */
  public static final int regist_alert_continu = 2131034313;

  public static final int regist_alert_empty = 2131034312;

  public static final int regist_change = 2131034307;

  public static final int regist_faile1 = 2131034309;

  public static final int regist_faile2 = 2131034310;

  public static final int regist_faile3 = 2131034311;

  public static final int regist_loading = 2131034308;

  public static final int regist_name = 2131034306;

  public static final int regist_tips = 2131034304;

  public static final int regist_tips2 = 2131034305;

  public static final int regist_upload = 2131034303;

  /**
   * The nine screenlib_ fields cover 2131034178 to 2131034186, starting from screenlib_msg_short.
   */
  public static final int screenlib_btn_hide = 2131034182;

  public static final int screenlib_msg_hide = 2131034186;

  public static final int screenlib_msg_nosdcard = 2131034183;

  public static final int screenlib_msg_saved = 2131034180;

  public static final int screenlib_msg_saved_pho = 2131034181;

  public static final int screenlib_msg_saving = 2131034179;

  public static final int screenlib_msg_short = 2131034178;

  public static final int screenlib_msg_unknow = 2131034184;

  public static final int screenlib_msg_unsuport = 2131034185;

  /**
   * The seven setting_ fields cover 2131034371 to 2131034377. setting_qulity, at 2131034373, sits
   * between setting_about (2131034372) and setting_about_1 (2131034374).
   */
  public static final int setting_about = 2131034372;

  public static final int setting_about_1 = 2131034374;

  public static final int setting_about_2 = 2131034375;

  public static final int setting_about_3 = 2131034376;

  public static final int setting_about_4 = 2131034377;

  public static final int setting_qulity = 2131034373;

  public static final int setting_title = 2131034371;

  /**
   * The 32 store_ fields cover 2131034187 to 2131034218, from store_title up to store_size_30.
   * This run lies directly between screenlib_ and aipaishare_.
   */
  public static final int store_editname = 2131034197;

  public static final int store_editname_hint = 2131034198;

  public static final int store_empty = 2131034195;

  public static final int store_empty_photo = 2131034196;

  public static final int store_info = 2131034188;

  public static final int store_info2 = 2131034189;

  public static final int store_item_btn_del = 2131034207;

  public static final int store_item_btn_del2 = 2131034208;

  public static final int store_item_btn_play = 2131034209;

  public static final int store_item_btn_share = 2131034206;

  public static final int store_item_date = 2131034202;

  public static final int store_item_msg_del = 2131034215;

  public static final int store_item_msg_del_photo = 2131034216;

  public static final int store_item_size = 2131034203;

  public static final int store_item_tag = 2131034204;

  public static final int store_item_tag2 = 2131034205;

  public static final int store_item_tip_check = 2131034211;

  public static final int store_item_tip_faile = 2131034214;

  public static final int store_item_tip_ing = 2131034210;

  public static final int store_item_tip_wait = 2131034212;

  public static final int store_item_tip_wait2 = 2131034213;

  public static final int store_photo = 2131034191;

  public static final int store_photo_first = 2131034200;

  public static final int store_photo_last = 2131034201;

  public static final int store_photo_max = 2131034194;

  public static final int store_photo_select1 = 2131034192;

  public static final int store_photo_select2 = 2131034193;

  public static final int store_share = 2131034199;

  public static final int store_size_100m = 2131034217;

  public static final int store_size_30 = 2131034218;

  public static final int store_title = 2131034187;

  public static final int store_video = 2131034190;

  /**
   * These text_ fields and the other short names nearby share the 2131034412 to 2131034424 tail.
   * For example, text_upload is 2131034413, and text_selected is 2131034414 even though it is
   * listed before it.
   */
  public static final int text_selected = 2131034414;

  public static final int text_subtitle = 2131034418;

  public static final int text_upload = 2131034413;

  public static final int text_voice = 2131034419;

  /**
   * The three webview_ fields hold 2131034368 to 2131034370 and close the file only because of
   * sorting. The largest value in the file belongs to change_title_hint.
   */
  public static final int webview_faile = 2131034368;

  public static final int webview_faile_open = 2131034370;

  public static final int webview_faile_try = 2131034369;
}
