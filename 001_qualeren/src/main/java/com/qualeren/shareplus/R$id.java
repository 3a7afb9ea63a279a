/*
 * Gives fixed int values to names, so other classes can refer to an id as R$id.name instead of
 * writing its number. Every member is a public static final int set from a literal; nothing is
 * computed and no method or mutable state exists, so no setup or call order is needed before
 * reading a field. The fields are listed roughly by name, not by value, and neighbouring names are
 * not guaranteed neighbouring numbers.
 */
package com.qualeren.shareplus;

/**
 * Declared final, so no subclass can add or shadow ids. No constructor is written, so Java
 * supplies a default public one, but an instance would hold nothing; callers read the fields
 * through the class name.
 */
public final class R$id {
    /**
     * Each field is a compile-time constant, so Java copies its number into every class that reads
     * it. If a value here changes, each class using it must be recompiled or it keeps the old
     * number. Field order is not numeric order: this field holds 2131296264 while
     * account_center_layout, next, holds 2131296263.
     */
    public static final int account_center_btn = 2131296264;
    public static final int account_center_layout = 2131296263;
    public static final int adView = 2131296435;
    /**
     * Every value in this class is 2131296 followed by three digits, so none is zero or negative;
     * a 0 or negative int can never equal any of these ids.
     */
    public static final int back_to_game_layout = 2131296256;
    public static final int bg_ic_l_1 = 2131296494;
    public static final int bg_ic_l_2 = 2131296508;
    public static final int bg_ic_l_3 = 2131296518;
    public static final int bg_ic_l_4 = 2131296522;
    /**
     * The paired _l and _r names sit at no fixed distance from each other: bg_ic_l_1 to bg_ic_r_1
     * is 2131296539 - 2131296494 = 45, while bg_ic_l_2 to bg_ic_r_2 is 2131296549 - 2131296508 =
     * 41. Code must name the field it wants rather than add an offset to its pair.
     */
    public static final int bg_ic_r_1 = 2131296539;
    public static final int bg_ic_r_2 = 2131296549;
    public static final int bg_ic_r_3 = 2131296553;
    public static final int bg_ic_r_4 = 2131296558;
    public static final int bg_idle_l = 2131296496;
    public static final int bg_idle_r = 2131296527;
    public static final int bg_l = 2131296564;
    public static final int bg_r = 2131296567;
    public static final int bg_rec_l = 2131296510;
    public static final int bg_rec_r = 2131296542;
    public static final int bg_save_l = 2131296520;
    public static final int bg_save_r = 2131296552;
    public static final int bg_saved_l = 2131296524;
    public static final int bg_saved_r = 2131296556;
    /**
     * btnok (2131296319) and btn_ok (2131296305) are separate fields with different values;
     * changing one name to the other in calling code selects a different id.
     */
    public static final int btnok = 2131296319;
    public static final int btn_addr = 2131296283;
    public static final int btn_ap = 2131296464;
    public static final int btn_back = 2131296322;
    public static final int btn_backgame = 2131296266;
    /**
     * btn_canc (2131296425) and btn_cancle (2131296306) are likewise separate ids, not spellings
     * of one name.
     */
    public static final int btn_canc = 2131296425;
    public static final int btn_cancle = 2131296306;
    public static final int btn_close = 2131296574;
    public static final int btn_del = 2131296308;
    public static final int btn_del_photo = 2131296347;
    public static final int btn_full = 2131296313;
    public static final int btn_go = 2131296489;
    public static final int btn_log = 2131296272;
    public static final int btn_login = 2131296352;
    public static final int btn_no = 2131296465;
    public static final int btn_ok = 2131296305;
    public static final int btn_ok_pengyou = 2131296403;
    public static final int btn_ok_weixin = 2131296398;
    public static final int btn_ok_zone = 2131296408;
    /**
     * Because these are constant int expressions, they can be used directly as case labels in a
     * switch; two labels with the same value in one switch would fail to compile.
     */
    public static final int btn_play = 2131296329;
    public static final int btn_psw = 2131296276;
    public static final int btn_reg = 2131296271;
    public static final int btn_ret = 2131296424;
    public static final int btn_score = 2131296281;
    public static final int btn_setting = 2131296278;
    public static final int btn_share = 2131296360;
    public static final int btn_share_photo = 2131296348;
    public static final int btn_sina = 2131296287;
    public static final int btn_subtitle = 2131296325;
    public static final int btn_tab_photo = 2131296434;
    public static final int btn_tab_video = 2131296433;
    public static final int btn_teng = 2131296421;
    public static final int btn_tx = 2131296290;
    public static final int btn_upload = 2131296323;
    public static final int btn_voice = 2131296326;
    public static final int btn_xin = 2131296414;
    public static final int btn_zj = 2131296463;
    public static final int button_edit = 2131296365;
    public static final int cancel_upload = 2131296462;
    public static final int change_work_title_btn = 2131296375;
    public static final int change_work_title_edittext = 2131296373;
    public static final int change_work_title_layout = 2131296372;
    /**
     * Java names are case-sensitive, so checkBox (2131296575), checkBox1 (2131296320) and checkbox
     * (2131296345) are three distinct fields with three distinct values.
     */
    public static final int checkBox = 2131296575;
    public static final int checkBox1 = 2131296320;
    public static final int checkbox = 2131296345;
    public static final int checkbox_teng = 2131296423;
    public static final int checkbox_xin = 2131296416;
    public static final int check_od = 2131296472;
    /**
     * child_max_idle (2131296493) and child_max_idle_r (2131296526) differ by 33, whereas
     * child_max_recording and child_max_recording_r differ by 2131296541 - 2131296507 = 34, so no
     * rule maps one suffix to the other.
     */
    public static final int child_max_idle = 2131296493;
    public static final int child_max_idle_r = 2131296526;
    public static final int child_max_recording = 2131296507;
    public static final int child_max_recording_r = 2131296541;
    public static final int child_max_saved = 2131296521;
    public static final int child_max_saved_r = 2131296555;
    public static final int child_max_saving = 2131296517;
    public static final int child_max_saving_r = 2131296551;
    public static final int child_min_icon = 2131296565;
    public static final int child_min_icon_r = 2131296568;
    public static final int child_min_recording = 2131296560;
    public static final int child_min_recording_r = 2131296562;
    public static final int circle_image = 2131296267;
    /**
     * The field names are used exactly as written, including cirle_icon and cirle_v; renaming a
     * field here breaks every reference to it at compile time.
     */
    public static final int cirle_icon = 2131296258;
    public static final int cirle_v = 2131296295;
    public static final int color_picker = 2131296332;
    public static final int container = 2131296492;
    public static final int container_share = 2131296370;
    public static final int controler = 2131296363;
    public static final int cutBar = 2131296312;
    public static final int edit_work_title_btn = 2131296374;
    public static final int edittext = 2131296304;
    public static final int edittext_bid = 2131296350;
    public static final int edittext_email = 2131296342;
    public static final int edittext_newpsw1 = 2131296356;
    public static final int edittext_newpsw2 = 2131296357;
    public static final int edittext_oldpsw = 2131296355;
    public static final int edittext_psw = 2131296351;
    public static final int et_subtitle = 2131296333;
    public static final int fullScreenBtn = 2131296484;
    public static final int gamer_club_btn = 2131296262;
    public static final int gamer_club_layout = 2131296261;
    public static final int gap = 2131296296;
    /**
     * gridView (2131296391) and gridView_photo (2131296581) are unrelated values despite the
     * shared prefix.
     */
    public static final int gridView = 2131296391;
    public static final int gridView_photo = 2131296581;
    public static final int group_b = 2131296455;
    public static final int group_t = 2131296450;
    public static final int head = 2131296448;
    public static final int head_cancle = 2131296387;
    public static final int head_faile = 2131296383;
    public static final int head_framelayout = 2131296371;
    public static final int head_progress = 2131296378;
    public static final int head_retry = 2131296386;
    public static final int head_succ = 2131296388;
    public static final int head_work = 2131296376;
    public static final int icon = 2131296571;
    /**
     * The numbered icon fields are not consecutive: icon1 is 2131296495 and icon2 is 2131296509,
     * so iconN cannot be computed as icon1 + N - 1.
     */
    public static final int icon1 = 2131296495;
    public static final int icon2 = 2131296509;
    public static final int icon3 = 2131296519;
    public static final int icon4 = 2131296523;
    public static final int icon5 = 2131296540;
    public static final int icon6 = 2131296550;
    public static final int icon7 = 2131296554;
    public static final int icon8 = 2131296559;
    public static final int icon_help = 2131296368;
    public static final int icon_mini = 2131296572;
    public static final int icon_pause_l = 2131296566;
    public static final int icon_pause_r = 2131296569;
    public static final int icon_pengyou = 2131296400;
    public static final int icon_teng = 2131296418;
    public static final int icon_teng_un = 2131296428;
    public static final int icon_weal = 2131296498;
    public static final int icon_weal_r = 2131296536;
    public static final int icon_weixin = 2131296395;
    public static final int icon_xin = 2131296411;
    public static final int icon_xin_un = 2131296427;
    public static final int icon_zone = 2131296405;
    public static final int imageview = 2131296338;
    public static final int imgTogglePlay = 2131296439;
    /**
     * img_tips (2131296431) and img_tips2 (2131296432) happen to be adjacent, unlike txt_tips1
     * (2131296275) and txt_tips2 (2131296359); code should not rely on adjacency in either case.
     */
    public static final int img_tips = 2131296431;
    public static final int img_tips2 = 2131296432;
    public static final int infoMsg = 2131296440;
    public static final int input = 2131296459;
    public static final int input_intro = 2131296467;
    public static final int intro_hint = 2131296466;
    public static final int item_od = 2131296469;
    public static final int item_pengyou = 2131296399;
    public static final int item_txweibo = 2131296417;
    public static final int item_weixin = 2131296394;
    public static final int item_xlweibo = 2131296410;
    public static final int item_zone = 2131296404;
    public static final int iv_color_bar = 2131296477;
    public static final int iv_color_cursor = 2131296478;
    public static final int iv_color_selected = 2131296479;
    public static final int iv_head = 2131296337;
    /**
     * labeleditext (2131296315) and labeleditext_intro (2131296317) are not adjacent; 2131296316
     * belongs to layout_more.
     */
    public static final int labeleditext = 2131296315;
    public static final int labeleditext_intro = 2131296317;
    public static final int layout_btns = 2131296270;
    public static final int layout_container = 2131296436;
    public static final int layout_ctrlbar = 2131296346;
    public static final int layout_empty = 2131296578;
    public static final int layout_empty_photo = 2131296580;
    public static final int layout_faile = 2131296300;
    public static final int layout_head = 2131296257;
    public static final int layout_input = 2131296341;
    public static final int layout_more = 2131296316;
    public static final int layout_mul = 2131296409;
    public static final int layout_pwd = 2131296273;
    public static final int layout_sele_photo = 2131296582;
    public static final int layout_share = 2131296284;
    public static final int layout_single = 2131296390;
    public static final int layout_state = 2131296361;
    public static final int layout_succ = 2131296343;
    public static final int layout_tab_photo = 2131296579;
    public static final int layout_tab_video = 2131296584;
    /**
     * layout_titlebar (2131296344), title_bar (2131296444) and titlebar (2131296265) are three
     * separate ids.
     */
    public static final int layout_titlebar = 2131296344;
    public static final int layout_tips = 2131296358;
    public static final int layout_un = 2131296426;
    public static final int layout_videofull = 2131296302;
    public static final int layout_weal = 2131296279;
    public static final int layout_weal_r = 2131296535;
    public static final int layout_webview = 2131296299;
    public static final int left_b = 2131296456;
    public static final int left_t = 2131296451;
    public static final int linearLayout1 = 2131296468;
    public static final int listview = 2131296369;
    public static final int ll_color = 2131296476;
    public static final int ll_subtitle = 2131296331;
    public static final int loading = 2131296293;
    public static final int loadingView = 2131296441;
    public static final int locker = 2131296292;
    public static final int max_alpha = 2131296491;
    public static final int my_video_btn = 2131296260;
    public static final int my_video_layout = 2131296259;
    public static final int one_key_regist = 2131296353;
    public static final int pause_rec = 2131296515;
    public static final int pause_rec_r = 2131296547;
    public static final int photo = 2131296504;
    public static final int photo_ing = 2131296516;
    public static final int photo_ing_r = 2131296546;
    public static final int photo_r = 2131296533;
    public static final int playbtn = 2131296311;
    public static final int playerView = 2131296309;
    public static final int preview = 2131296377;
    /**
     * progress, progressBar, progressBar1, progressbar and progressbar_del are five distinct
     * fields; the case of each letter and the trailing digit matter when choosing one.
     */
    public static final int progress = 2131296446;
    public static final int progressBar = 2131296480;
    public static final int progressBar1 = 2131296303;
    public static final int progressbar = 2131296380;
    public static final int progressbar_del = 2131296381;
    public static final int redTips = 2131296291;
    public static final int relativeLayout_head = 2131296447;
    public static final int relativeLayout_progress = 2131296445;
    public static final int relativeLayout_slider_b = 2131296454;
    public static final int relativeLayout_slider_t = 2131296449;
    public static final int right_b = 2131296458;
    public static final int right_t = 2131296453;
    public static final int rl_player_container = 2131296327;
    /**
     * root (2131296307), root1 (2131296490) and root_layout (2131296437) are distinct; root1 is
     * not root + 1.
     */
    public static final int root = 2131296307;
    public static final int root1 = 2131296490;
    public static final int root_layout = 2131296437;
    public static final int scrollview = 2131296314;
    public static final int share = 2131296501;
    public static final int share_ing = 2131296512;
    public static final int share_ing_r = 2131296544;
    public static final int share_ing_text = 2131296513;
    public static final int share_r = 2131296531;
    public static final int share_r_ing_text = 2131296545;
    public static final int share_r_text = 2131296532;
    public static final int share_text = 2131296502;
    public static final int skbProgress = 2131296482;
    public static final int slider_b = 2131296457;
    public static final int slider_t = 2131296452;
    /**
     * The three splitbar fields appear here in the order subtitle, video, voice, but their values
     * run video 2131296334, subtitle 2131296335, voice 2131296336, another case where file order
     * and numeric order differ.
     */
    public static final int splitbar_subtitle = 2131296335;
    public static final int splitbar_video = 2131296334;
    public static final int splitbar_voice = 2131296336;
    public static final int start_rec = 2131296503;
    public static final int start_rec_r = 2131296530;
    public static final int stop_rec = 2131296514;
    public static final int stop_rec_r = 2131296543;
    public static final int succ_tips = 2131296393;
    public static final int sv_player = 2131296328;
    public static final int subtitleView = 2131296585;
    public static final int subtitle_layout = 2131296442;
    /**
     * time_text_max (2131296511) and time_text_max_0 (2131296500) are separate ids; the _0 suffix
     * does not mark a base value for the other.
     */
    public static final int time_text_max = 2131296511;
    public static final int time_text_max_0 = 2131296500;
    public static final int time_text_max_r = 2131296548;
    public static final int time_text_max_r_0 = 2131296534;
    public static final int time_text_min = 2131296561;
    public static final int time_text_min_r = 2131296563;
    public static final int tips = 2131296430;
    public static final int title_bar = 2131296444;
    public static final int title_button_back = 2131296294;
    public static final int title_icon = 2131296297;
    /**
     * titlebar and titlebar_text (2131296298) are not adjacent in value even though they are
     * listed close together.
     */
    public static final int titlebar = 2131296265;
    public static final int titlebar_text = 2131296298;
    public static final int toggle_d = 2131296505;
    public static final int toggle_d_r = 2131296529;
    public static final int toggle_m = 2131296506;
    public static final int toggle_m_r = 2131296528;
    public static final int tvDuration = 2131296483;
    public static final int tvHeadTime = 2131296481;
    public static final int tv_current_hot = 2131296485;
    public static final int tv_current_value_hint = 2131296488;
    public static final int tv_current_yestoday_cost = 2131296487;
    public static final int tv_current_yestoday_get = 2131296486;
    public static final int tv_selected = 2131296324;
    public static final int tv_subtitle = 2131296330;
    public static final int txt = 2131296573;
    /**
     * txt__prog, with two underscores, is its own field (2131296392) and is distinct from
     * txt_tips_prog (2131296379); the name must be typed exactly as it stands.
     */
    public static final int txt__prog = 2131296392;
    public static final int txt_addr = 2131296282;
    public static final int txt_change = 2131296367;
    public static final int txt_close = 2131296340;
    public static final int txt_cuttime = 2131296310;
    public static final int txt_dura = 2131296577;
    public static final int txt_duration = 2131296364;
    public static final int txt_info_pengyou = 2131296402;
    public static final int txt_info_teng = 2131296422;
    public static final int txt_info_weixin = 2131296397;
    public static final int txt_info_xin = 2131296415;
    public static final int txt_info_zone = 2131296407;
    public static final int txt_msg = 2131296349;
    public static final int txt_msg2 = 2131296461;
    public static final int txt_name = 2131296268;
    public static final int txt_num = 2131296339;
    public static final int txt_od = 2131296470;
    public static final int txt_od_sug = 2131296471;
    public static final int txt_open = 2131296318;
    public static final int txt_pact = 2131296321;
    public static final int txt_pengyou = 2131296401;
    public static final int txt_percent = 2131296576;
    public static final int txt_pro_tips = 2131296382;
    public static final int txt_psw = 2131296274;
    public static final int txt_regist = 2131296354;
    public static final int txt_retry = 2131296301;
    /**
     * txt_saved (2131296525) and txt_saved_r (2131296557) differ by 32, so, as with the other _r
     * pairs, neither value is derived from the other.
     */
    public static final int txt_saved = 2131296525;
    public static final int txt_saved_r = 2131296557;
    public static final int txt_score = 2131296280;
    public static final int txt_sele_photo = 2131296583;
    public static final int txt_setting = 2131296277;
    public static final int txt_sina = 2131296285;
    public static final int txt_tag_tengxun = 2131296419;
    public static final int txt_tag_xin = 2131296412;
    public static final int txt_teng = 2131296420;
    public static final int txt_time = 2131296362;
    public static final int txt_tips = 2131296366;
    public static final int txt_tips1 = 2131296275;
    public static final int txt_tips2 = 2131296359;
    public static final int txt_tips_faile = 2131296384;
    public static final int txt_tips_faile_code = 2131296385;
    public static final int txt_tips_prog = 2131296379;
    public static final int txt_tips_sina = 2131296286;
    public static final int txt_tips_succ = 2131296389;
    public static final int txt_tips_tx = 2131296289;
    public static final int txt_tx = 2131296288;
    public static final int txt_uid = 2131296269;
    public static final int txt_un = 2131296429;
    public static final int txt_weal = 2131296499;
    public static final int txt_weal_r = 2131296537;
    public static final int txt_weixin = 2131296396;
    public static final int txt_write = 2131296460;
    public static final int txt_xin = 2131296413;
    public static final int txt_zone = 2131296406;
    /**
     * video1 is 2131296497 and video3 is 2131296538; the numeric suffixes carry no arithmetic
     * meaning for the values.
     */
    public static final int video1 = 2131296497;
    public static final int video3 = 2131296538;
    public static final int video_surface_view = 2131296443;
    /**
     * video_view (2131296438) and video_surface_view (2131296443) are distinct from playerView
     * (2131296309) and sv_player (2131296328); each name maps to its own fixed number.
     */
    public static final int video_view = 2131296438;
}
