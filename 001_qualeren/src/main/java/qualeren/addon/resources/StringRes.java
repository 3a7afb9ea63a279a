/*
 * Holds 293 named int constants whose values are all distinct and together fill 2131099648 through
 * 2131099940 with no gaps. Nothing here reads or changes them; other code refers to them by name
 * through the class. Each is a compile-time constant, so the compiler copies its value into every
 * class that uses it, and a changed value only reaches those classes once they are recompiled.
 * Declaration order follows neither the values nor the name prefixes, so numeric neighbours are
 * often declared far apart.
 */
package qualeren.addon.resources;

/**
 * Being final, the class cannot be subclassed, so the constants are reached only through this
 * class name. Because the values are distinct constant expressions, any number of them can serve
 * together as case labels in one switch statement without a duplicate-label compile error.
 */
public final class StringRes {
    /**
     * From account_tips_modify to account_alert_addr_ok the value rises by exactly one per line,
     * from 2131099820 to 2131099832. The lower account_ values, 2131099810 to 2131099819, are
     * declared further down.
     */
    public static final int account_tips_modify = 2131099820;
    public static final int account_tips_forget = 2131099821;
    public static final int account_tips_find = 2131099822;
    public static final int account_reg = 2131099823;
    public static final int account_log = 2131099824;
    public static final int account_score = 2131099825;
    public static final int account_addr = 2131099826;
    public static final int account_ver = 2131099827;
    public static final int account_msg = 2131099828;
    public static final int account_btn_visi = 2131099829;
    public static final int account_info = 2131099830;
    public static final int account_alert_addr = 2131099831;
    public static final int account_alert_addr_ok = 2131099832;
    /**
     * regist_tips and regist_upload are declared in reverse numeric order, 2131099834 before
     * 2131099833. The regist_ constants fill 2131099833 to 2131099843, and regist_faile2
     * (2131099840) appears only after login_newuser.
     */
    public static final int regist_tips = 2131099834;
    public static final int regist_upload = 2131099833;
    /**
     * action_settings (2131099649) lies between app_name (2131099648) and hello_world
     * (2131099650), and both of those are declared elsewhere.
     */
    public static final int action_settings = 2131099649;
    public static final int regist_tips2 = 2131099835;
    public static final int regist_name = 2131099836;
    public static final int regist_change = 2131099837;
    /**
     * The baselib_ constants are scattered through the class but together take each value from
     * 2131099651 to 2131099665 exactly once. For example, baselib_ok at 2131099657 falls between
     * baselib_no (2131099656) and baselib_cancel (2131099658).
     */
    public static final int baselib_ok = 2131099657;
    public static final int regist_loading = 2131099838;
    public static final int regist_faile1 = 2131099839;
    public static final int regist_faile3 = 2131099841;
    public static final int regist_alert_empty = 2131099842;
    public static final int regist_alert_continu = 2131099843;
    public static final int login_newuser = 2131099854;
    public static final int regist_faile2 = 2131099840;
    /**
     * account_unlogin takes 2131099814, the gap left in the account_ block declared further down,
     * which otherwise runs from 2131099810 to 2131099819.
     */
    public static final int account_unlogin = 2131099814;
    /**
     * login_regist_succ (2131099859) belongs to the login_ range 2131099844 to 2131099861. Most
     * members of that range are declared in one later block, and login_newuser (2131099854) is
     * declared just above.
     */
    public static final int login_regist_succ = 2131099859;
    public static final int baselib_no_browser = 2131099651;
    public static final int baselib_no_player = 2131099652;
    public static final int baselib_continue = 2131099653;
    public static final int baselib_commit = 2131099654;
    /**
     * app_name holds 2131099648, the smallest value in the class.
     */
    public static final int app_name = 2131099648;
    public static final int baselib_yes = 2131099655;
    public static final int baselib_no = 2131099656;
    public static final int baselib_cancel = 2131099658;
    public static final int baselib_iknow = 2131099660;
    public static final int baselib_tipstitle = 2131099664;
    /**
     * The screenlib_ constants fill 2131099711 to 2131099717. These three hold the top three
     * values, and the four lower ones are declared near the end of the class.
     */
    public static final int screenlib_btn_hide = 2131099715;
    public static final int screenlib_msg_nosdcard = 2131099716;
    public static final int screenlib_msg_unknow = 2131099717;
    /**
     * From store_info to store_size_30 the value rises by exactly one per line, from 2131099719 to
     * 2131099749. store_title, declared right after this run, takes 2131099718, one below its
     * start.
     */
    public static final int store_info = 2131099719;
    public static final int store_info2 = 2131099720;
    public static final int store_video = 2131099721;
    public static final int store_photo = 2131099722;
    public static final int store_photo_select1 = 2131099723;
    public static final int store_photo_select2 = 2131099724;
    public static final int store_photo_max = 2131099725;
    public static final int store_empty = 2131099726;
    public static final int store_empty_photo = 2131099727;
    public static final int store_editname = 2131099728;
    public static final int store_editname_hint = 2131099729;
    public static final int store_share = 2131099730;
    public static final int store_photo_first = 2131099731;
    public static final int store_photo_last = 2131099732;
    public static final int store_item_date = 2131099733;
    public static final int store_item_size = 2131099734;
    public static final int store_item_tag = 2131099735;
    public static final int store_item_tag2 = 2131099736;
    public static final int store_item_btn_share = 2131099737;
    public static final int store_item_btn_del = 2131099738;
    public static final int store_item_btn_del2 = 2131099739;
    public static final int store_item_btn_play = 2131099740;
    public static final int store_item_tip_ing = 2131099741;
    public static final int store_item_tip_check = 2131099742;
    public static final int store_item_tip_wait = 2131099743;
    public static final int store_item_tip_wait2 = 2131099744;
    public static final int store_item_tip_faile = 2131099745;
    public static final int store_item_msg_del = 2131099746;
    public static final int store_item_msg_del_photo = 2131099747;
    public static final int store_size_100m = 2131099748;
    public static final int store_size_30 = 2131099749;
    public static final int store_title = 2131099718;
    /**
     * aipaishare_title (2131099750) opens the aipaishare_ range. Together with aipaiplayer_title
     * (2131099757), that range fills 2131099750 to 2131099809. The next two declarations belong to
     * other prefixes and interrupt it.
     */
    public static final int aipaishare_title = 2131099750;
    public static final int webview_faile_try = 2131099899;
    public static final int setting_about_3 = 2131099905;
    public static final int aipaishare_weixi_please = 2131099751;
    public static final int aipaishare_weixi_install = 2131099752;
    public static final int aipaishare_qq_install = 2131099753;
    public static final int aipaishare_qq_low = 2131099754;
    public static final int aipaishare_accept = 2131099755;
    public static final int aipaishare_pact = 2131099756;
    /**
     * aipaishare_hint is 2131099758 rather than 2131099757, because aipaiplayer_title holds
     * 2131099757.
     */
    public static final int aipaishare_hint = 2131099758;
    public static final int setting_qulity = 2131099902;
    public static final int aipaishare_xinlang = 2131099759;
    public static final int aipaishare_tengxun = 2131099760;
    public static final int aipaishare_qqzone = 2131099761;
    public static final int aipaishare_qq = 2131099762;
    public static final int aipaishare_weixin = 2131099763;
    public static final int aipaishare_pengyou = 2131099764;
    public static final int aipaishare_banded = 2131099765;
    public static final int aipaishare_unbanded = 2131099766;
    public static final int aipaishare_install = 2131099767;
    public static final int aipaishare_uninstall = 2131099768;
    public static final int aipaishare_verlow = 2131099769;
    public static final int aipaishare_btn_share2 = 2131099770;
    public static final int aipaishare_btn_band = 2131099771;
    public static final int aipaishare_btn_unband = 2131099772;
    public static final int aipaishare_msg_unband = 2131099773;
    /**
     * The value jumps from 2131099773 to 2131099775. 2131099774 is held by
     * aipaishare_deltask_uploaded, and 2131099777 to 2131099783 by the aipaishare_succ constants,
     * all declared later.
     */
    public static final int aipaishare_ing_photo = 2131099775;
    public static final int aipaishare_faile_photo = 2131099776;
    public static final int aipaishare_unsuport = 2131099784;
    public static final int aipaishare_suport = 2131099786;
    public static final int aipaishare_suport2 = 2131099787;
    /**
     * From aipaishare_type to aipaishare_tips3 the value rises by one per line: 22 constants from
     * 2131099788 to 2131099809, the top of the aipaishare_ range.
     */
    public static final int aipaishare_type = 2131099788;
    public static final int aipaishare_type1 = 2131099789;
    public static final int aipaishare_prog_zip = 2131099790;
    public static final int aipaishare_prog_upload = 2131099791;
    public static final int aipaishare_prog_upload_nowifi = 2131099792;
    public static final int aipaishare_pick = 2131099793;
    public static final int aipaishare_res_succ = 2131099794;
    public static final int aipaishare_res_faile = 2131099795;
    public static final int aipaishare_res_wait_nonnet = 2131099796;
    public static final int aipaishare_res_wait_nowifi = 2131099797;
    public static final int aipaishare_res_wait = 2131099798;
    public static final int aipaishare_res_ing = 2131099799;
    public static final int aipaishare_retry = 2131099800;
    public static final int aipaishare_cancle = 2131099801;
    public static final int aipaishare_backgame = 2131099802;
    public static final int aipaishare_backgame2 = 2131099803;
    public static final int aipaishare_edit_title = 2131099804;
    public static final int aipaishare_weixin_online = 2131099805;
    public static final int aipaishare_weixin_online2 = 2131099806;
    public static final int aipaishare_tips = 2131099807;
    public static final int aipaishare_tips2 = 2131099808;
    public static final int aipaishare_tips3 = 2131099809;
    public static final int account_title = 2131099810;
    public static final int account_loading = 2131099811;
    public static final int account_loading2 = 2131099812;
    public static final int account_faile = 2131099813;
    public static final int account_change = 2131099815;
    public static final int account_bid = 2131099816;
    public static final int account_psw = 2131099817;
    public static final int account_psw_modify = 2131099818;
    public static final int account_psw_modify2 = 2131099819;
    /**
     * The login_ declarations are out of numeric order. login_title is 2131099844, the next two
     * jump to 2131099849 and 2131099850, and then the two hints return to 2131099845 and
     * 2131099846.
     */
    public static final int login_title = 2131099844;
    public static final int login_faile = 2131099849;
    public static final int login_faile_psw = 2131099850;
    public static final int login_hint_bid = 2131099845;
    public static final int login_hint_psw = 2131099846;
    public static final int login_login = 2131099847;
    public static final int login_loading = 2131099848;
    public static final int login_success = 2131099851;
    public static final int login_empty_bid = 2131099852;
    public static final int login_empty_psw = 2131099853;
    public static final int login_regist = 2131099855;
    public static final int login_msg_other = 2131099856;
    public static final int login_msg_imsi = 2131099857;
    public static final int login_regist_loading = 2131099858;
    public static final int login_regist_failse = 2131099860;
    public static final int login_regist_failse2 = 2131099861;
    public static final int baselib_errtitle = 2131099663;
    public static final int hello_world = 2131099650;
    public static final int baselib_loading = 2131099662;
    /**
     * The aipaipublisher_ constants, starting here at 2131099668, fill 2131099668 to 2131099710.
     * At 43 values this is the widest prefix range, and its members are split across several
     * separate blocks.
     */
    public static final int aipaipublisher_title = 2131099668;
    public static final int aipaiplayer_title = 2131099757;
    public static final int aipaipublisher_netstate_msg_nowifi_title = 2131099697;
    public static final int aipaipublisher_netstate_msg_nowifi = 2131099698;
    public static final int aipaipublisher_netstate_msg_nowifi_photo = 2131099699;
    public static final int aipaipublisher_netstate_msg_nonet = 2131099700;
    public static final int aipaipublisher_netstate_msg_nonet2 = 2131099701;
    public static final int aipaipublisher_netstate_btn_go = 2131099702;
    public static final int aipaipublisher_netstate_btn_wait = 2131099703;
    public static final int aipaipublisher_upload_faile = 2131099704;
    public static final int aipaipublisher_upload_faile_code = 2131099705;
    public static final int aipaipublisher_upload_zj = 2131099706;
    public static final int aipaipublisher_upload_ap = 2131099707;
    public static final int aipaipublisher_regist_pre = 2131099709;
    public static final int aipaipublisher_regist = 2131099710;
    /**
     * The dialog_weal_ constants take 2131099928 to 2131099939 in declaration order.
     * alert_checkpop comes right after with 2131099940, the largest value in the class.
     */
    public static final int dialog_weal_title = 2131099928;
    public static final int dialog_weal_current_hot = 2131099929;
    public static final int dialog_weal_yestoday_cost = 2131099930;
    public static final int dialog_weal_yestoday_get = 2131099931;
    public static final int dialog_weal_hint_1 = 2131099932;
    public static final int dialog_weal_hint_2 = 2131099933;
    public static final int dialog_weal_hint_3 = 2131099934;
    public static final int dialog_weal_hint_4 = 2131099935;
    public static final int dialog_weal_hint_5 = 2131099936;
    public static final int dialog_weal_btn_go = 2131099937;
    public static final int dialog_weal_btn_cancle = 2131099938;
    public static final int dialog_weal_score = 2131099939;
    public static final int alert_checkpop = 2131099940;
    public static final int baselib_back = 2131099661;
    public static final int aipaishare_succ = 2131099777;
    public static final int aipaishare_succ2 = 2131099778;
    public static final int aipaishare_succ3 = 2131099779;
    public static final int aipaishare_succ_photo = 2131099780;
    public static final int aipaishare_succ_photo2 = 2131099781;
    public static final int aipaishare_succ_photo3 = 2131099782;
    public static final int aipaishare_succ_photo4 = 2131099783;
    public static final int aipaishare_unsuport_and = 2131099785;
    public static final int webview_faile = 2131099898;
    public static final int setting_title = 2131099900;
    public static final int setting_about = 2131099901;
    /**
     * This run of qqgame_ constants rises by one per line from 2131099915 to 2131099927. The other
     * qqgame_ constants, 2131099907 to 2131099914, are declared later, so the prefix fills
     * 2131099907 to 2131099927.
     */
    public static final int qqgame_iknow = 2131099915;
    public static final int qqgame_setting_title = 2131099916;
    public static final int qqgame_setting_qua = 2131099917;
    public static final int qqgame_setting_sd = 2131099918;
    public static final int qqgame_setting_hd = 2131099919;
    public static final int qqgame_setting_md = 2131099920;
    public static final int qqgame_setting_ld = 2131099921;
    public static final int qqgame_setting_sug = 2131099922;
    public static final int qqgame_setting_savedir = 2131099923;
    public static final int qqgame_player_re = 2131099924;
    public static final int qqgame_player_save = 2131099925;
    public static final int qqgame_setting_msg = 2131099926;
    public static final int qqgame_toast_save = 2131099927;
    /**
     * The psw_ constants fill 2131099874 to 2131099888. Here psw_title (2131099874) is followed by
     * psw_alert_empty_old (2131099883), and psw_title2 (2131099875) closes the block.
     */
    public static final int psw_title = 2131099874;
    public static final int psw_alert_empty_old = 2131099883;
    public static final int psw_hint_old = 2131099876;
    public static final int psw_hint_new1 = 2131099877;
    public static final int psw_hint_new2 = 2131099878;
    public static final int psw_btn = 2131099879;
    public static final int psw_loading = 2131099880;
    public static final int psw_faile = 2131099881;
    public static final int psw_success = 2131099882;
    public static final int psw_title2 = 2131099875;
    /**
     * The findpsw_ constants fill 2131099889 to 2131099897 but are declared out of order:
     * findpsw_alert_empty (2131099894) comes first, and findpsw_title (2131099889) comes third.
     */
    public static final int findpsw_alert_empty = 2131099894;
    public static final int findpsw_tips = 2131099891;
    public static final int findpsw_title = 2131099889;
    public static final int findpsw_hint = 2131099890;
    public static final int findpsw_loading = 2131099892;
    public static final int findpsw_faile = 2131099893;
    public static final int findpsw_alert_format = 2131099895;
    public static final int findpsw_alert_noemail = 2131099896;
    public static final int findpsw_msg_succ = 2131099897;
    /**
     * The band_ constants fill 2131099862 to 2131099873 across three separate blocks. This first
     * block covers 2131099862 to 2131099867.
     */
    public static final int band_title = 2131099862;
    public static final int band_hint = 2131099863;
    public static final int band_msg = 2131099864;
    public static final int band_msg2 = 2131099865;
    public static final int band_btn = 2131099866;
    public static final int band_loading = 2131099867;
    public static final int qqgame_alert_title_cut = 2131099909;
    public static final int qqgame_alert_msg_cut = 2131099910;
    public static final int baselib_retry = 2131099659;
    public static final int payer_faile_title = 2131099666;
    public static final int payer_faile_msg = 2131099667;
    public static final int qqgame_rerec_title = 2131099913;
    public static final int qqgame_rerec_msg = 2131099914;
    public static final int screenlib_msg_saved = 2131099713;
    public static final int screenlib_msg_saved_pho = 2131099714;
    public static final int aipaishare_deltask_uploaded = 2131099774;
    public static final int aipaipublisher_upload_3s = 2131099708;
    public static final int screenlib_msg_short = 2131099711;
    public static final int qqgame_alert_msg_nonecut = 2131099911;
    public static final int band_failse = 2131099868;
    public static final int band_succ = 2131099869;
    public static final int psw_alert_different = 2131099886;
    public static final int psw_alert_leng = 2131099887;
    public static final int psw_alert_wrongold = 2131099888;
    public static final int screenlib_msg_saving = 2131099712;
    public static final int qqgame_preview = 2131099912;
    public static final int aipaipublisher_lable_title = 2131099678;
    public static final int aipaipublisher_lable_intro = 2131099679;
    public static final int aipaipublisher_lable_ex = 2131099680;
    public static final int aipaipublisher_lable_close = 2131099681;
    public static final int aipaipublisher_tips = 2131099669;
    /**
     * From aipaipublisher_hint_title to aipaipublisher_space_btn_cancle the value rises by one per
     * line, from 2131099682 to 2131099696.
     */
    public static final int aipaipublisher_hint_title = 2131099682;
    public static final int aipaipublisher_hint_intro = 2131099683;
    public static final int aipaipublisher_tips_title = 2131099684;
    public static final int aipaipublisher_tips_title_more = 2131099685;
    public static final int aipaipublisher_tips_intro_more = 2131099686;
    public static final int aipaipublisher_tips_short = 2131099687;
    public static final int aipaipublisher_tips_long = 2131099688;
    public static final int aipaipublisher_tips_unagree = 2131099689;
    public static final int aipaipublisher_tips_unlogin = 2131099690;
    public static final int aipaipublisher_tips_unknow = 2131099691;
    public static final int aipaipublisher_default_title = 2131099692;
    public static final int aipaipublisher_default_intro = 2131099693;
    public static final int aipaipublisher_space_msg_title = 2131099694;
    public static final int aipaipublisher_space_btn_go = 2131099695;
    public static final int aipaipublisher_space_btn_cancle = 2131099696;
    public static final int aipaipublisher_cut_dura = 2131099670;
    public static final int aipaipublisher_btn_next = 2131099671;
    public static final int baselib_close = 2131099665;
    public static final int band_alert_empty = 2131099870;
    public static final int band_alert_format = 2131099871;
    public static final int band_alert_repeat = 2131099872;
    public static final int band_alert_limit = 2131099873;
    /**
     * setting_about_1, setting_about_2 and setting_about_4 take 2131099903, 2131099904 and
     * 2131099906. setting_about_3, declared near the top, holds 2131099905, and the setting_
     * prefix as a whole fills 2131099900 to 2131099906.
     */
    public static final int setting_about_1 = 2131099903;
    public static final int setting_about_2 = 2131099904;
    public static final int setting_about_4 = 2131099906;
    public static final int psw_alert_empty_new1 = 2131099884;
    public static final int psw_alert_empty_new2 = 2131099885;
    public static final int qqgame_store_title = 2131099907;
    public static final int qqgame_store_empty = 2131099908;
    /**
     * These last six constants take 2131099672 to 2131099677. They fill the gap between
     * aipaipublisher_btn_next (2131099671) and aipaipublisher_lable_title (2131099678).
     */
    public static final int aipaipublisher_msg_cut_faile = 2131099672;
    public static final int aipaipublisher_msg_net = 2131099673;
    public static final int aipaipublisher_msg_upload_cancle2 = 2131099674;
    public static final int aipaipublisher_msg_zip_faile = 2131099675;
    public static final int aipaipublisher_msg_space_faile = 2131099676;
    public static final int aipaipublisher_msg_space_faile2 = 2131099677;

    /**
     * Every field is static, so an instance made through this constructor carries no state of its
     * own.
     */
    public StringRes() {
    }

}
