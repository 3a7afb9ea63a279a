/*
 * Maps each layout name to the int resource ID that Android's build assigns to it, following the
 * platform's generated R convention. Every value shares the upper bits 0x7F03 and differs only in
 * the low 16-bit entry index. The values rise in declaration order. Code refers to a layout
 * through these constants rather than by its file name.
 */
package com.qualeren.shareplus;

/**
 * Every member is a static final int initialised with a literal, so each is a compile-time
 * constant that javac copies into any class using it. If a value here changes, classes compiled
 * against the old value keep using it until they are rebuilt.
 */
public final class R$layout {
    /**
     * 2130903040 is 0x7F030000. The top byte 0x7F is the app package, the next byte 0x03 is the
     * resource type, and the low 16 bits give entry index 0.
     */
    public static final int act_account = 2130903040;
    public static final int act_account_center = 2130903041;
    public static final int act_bandemail = 2130903042;
    public static final int act_editer = 2130903043;
    public static final int act_editer2 = 2130903044;
    public static final int act_editer_photo = 2130903045;
    public static final int act_findpsw = 2130903046;
    public static final int act_gamer_club = 2130903047;
    public static final int act_imageswicher = 2130903048;
    /**
     * Worked example: 2130903049 − 2130903040 = 9, so this ID is 0x7F030009, entry index 9 within
     * the same type.
     */
    public static final int act_login = 2130903049;
    public static final int act_mainpage = 2130903050;
    public static final int act_modifypsw = 2130903051;
    public static final int act_player = 2130903052;
    public static final int act_register = 2130903053;
    public static final int act_setting = 2130903054;
    public static final int act_share = 2130903055;
    public static final int act_share_photo = 2130903056;
    public static final int act_store = 2130903057;
    public static final int act_webview = 2130903058;
    public static final int activity_main = 2130903059;
    public static final int activity_video_player = 2130903060;
    public static final int activity_video_player_no_rotation = 2130903061;
    public static final int activity_webview = 2130903062;
    public static final int aipaipublisher_com_editer_cutbar2 = 2130903063;
    public static final int aipaishare_com_work = 2130903064;
    public static final int alert_i_know = 2130903065;
    public static final int alert_pub = 2130903066;
    public static final int alert_pub2 = 2130903067;
    public static final int alert_publisher_3btn = 2130903068;
    public static final int alert_publisher_wifi = 2130903069;
    public static final int alert_setting_about = 2130903070;
    public static final int alert_share_editconten = 2130903071;
    public static final int alert_share_intall = 2130903072;
    public static final int alert_store_del = 2130903073;
    public static final int alert_store_editname = 2130903074;
    /**
     * The 0x7F03 prefix is the same here. Only the entry index tells these IDs apart, so two names
     * must not share a value.
     */
    public static final int baselib_com_labeleditext = 2130903075;
    public static final int baselib_com_redtips = 2130903076;
    public static final int baselib_com_titlebar = 2130903077;
    public static final int baselib_com_titlebar2 = 2130903078;
    public static final int baselib_com_titlebar3 = 2130903079;
    public static final int com_setting_item = 2130903080;
    public static final int paidashicore_com_cpv_layout = 2130903082;
    public static final int player_control_bar = 2130903083;
    public static final int pop_weal = 2130903084;
    public static final int qqgame_toast = 2130903085;
    public static final int screenlib_com_recorder_screen_suspendmax = 2130903086;
    public static final int screenlib_com_recorder_screen_suspendmin = 2130903087;
    public static final int screenlib_com_recorder_screen_suspendminmin = 2130903088;
    public static final int screenlib_com_recorder_screen_suspendunsuport = 2130903089;
    public static final int share_com_titlebar = 2130903091;
    public static final int share_item_view = 2130903092;
    public static final int shareplus_act = 2130903093;
    public static final int store_com_adview = 2130903094;
    public static final int store_com_photoitem = 2130903095;
    public static final int store_com_titlebar = 2130903096;
    public static final int store_com_videoitem = 2130903097;
    public static final int store_layout_empty = 2130903098;
    public static final int store_layout_phototab = 2130903099;
    public static final int store_layout_videotab = 2130903100;
    /**
     * This is the highest value declared: 2130903101 − 2130903040 = 61, which is 0x7F03003D, entry
     * index 0x3D.
     */
    public static final int subtitle_layout = 2130903101;
}
