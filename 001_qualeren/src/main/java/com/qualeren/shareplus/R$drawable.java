/*
 * Declares 307 drawable resource IDs, all with the 0x7f02 prefix. Under Android's
 * package-type-entry layout, only the low sixteen bits tell them apart, and comments below quote
 * just those bits, so 0x4f means 0x7f02004f. Values rise strictly in declaration order from
 * 0x7f020000 to 0x7f020133, and no two fields share one. Many names form families that differ only
 * by a suffix such as _up, _down, _dis, _disable, _on, _off, a digit or a trailing underscore, and
 * each member is its own ID.
 */
package com.qualeren.shareplus;

public final class R$drawable {
        /**
         * A caller that reads act_store_slide_bg gets the literal 0x7f020000 compiled into its own
         * class, since the field is a static final int with a constant value. Renaming the field
         * breaks that caller's build, but changing the number leaves the old value in the caller
         * until it is rebuilt.
         */
        public static final int act_store_slide_bg=0x7f020000;
        public static final int ad_close=0x7f020001;
        public static final int ad_close_down=0x7f020002;
        public static final int ad_line=0x7f020003;
        /**
         * add_subtitle comes in four forms at 0x04 to 0x07: plain, _disable, _down and _up. The
         * plain entry is its own ID, distinct from each suffixed one.
         */
        public static final int add_subtitle=0x7f020004;
        public static final int add_subtitle_disable=0x7f020005;
        public static final int add_subtitle_down=0x7f020006;
        public static final int add_subtitle_up=0x7f020007;
        /**
         * add_voice repeats the same four-form pattern at 0x08 to 0x0b, in the same order: plain,
         * _disable, _down, _up.
         */
        public static final int add_voice=0x7f020008;
        public static final int add_voice_disable=0x7f020009;
        public static final int add_voice_down=0x7f02000a;
        public static final int add_voice_up=0x7f02000b;
        /**
         * The privetix_button entries take 0x0d to 0x13: four alert variants (blue, gray, no,
         * yes), then small with its _down and _up forms.
         */
        public static final int privetix_button_alert_blue=0x7f02000d;
        public static final int privetix_button_alert_gray=0x7f02000e;
        public static final int privetix_button_alert_no=0x7f02000f;
        public static final int privetix_button_alert_yes=0x7f020010;
        public static final int privetix_button_small=0x7f020011;
        public static final int privetix_button_small_down=0x7f020012;
        public static final int privetix_button_small_up=0x7f020013;
        /**
         * privetix_button_* sorts before aipaicheckbox_* because the underscore ranks below the
         * letter c in ASCII.
         */
        public static final int aipaicheckbox_selector=0x7f020014;
        public static final int aipaicheckbox_selector_small=0x7f020015;
        public static final int aipaipublisher_cut_head=0x7f020016;
        public static final int aipaipublisher_cutbar_l=0x7f020017;
        public static final int aipaipublisher_cutbar_r=0x7f020018;
        /**
         * The cutbar sliders come in a _b set and a _t set, each with plain, _down and _up IDs:
         * 0x19 to 0x1b for _b and 0x1c to 0x1e for _t.
         */
        public static final int aipaipublisher_cutbar_slider_b=0x7f020019;
        public static final int aipaipublisher_cutbar_slider_b_down=0x7f02001a;
        public static final int aipaipublisher_cutbar_slider_b_up=0x7f02001b;
        public static final int aipaipublisher_cutbar_slider_t=0x7f02001c;
        public static final int aipaipublisher_cutbar_slider_t_down=0x7f02001d;
        public static final int aipaipublisher_cutbar_slider_t_up=0x7f02001e;
        public static final int aipaipublisher_playbtn_up=0x7f02001f;
        public static final int aipaipublisher_upload_bg=0x7f020020;
        public static final int aipaipublisher_upload_del=0x7f020021;
        public static final int aipaipublisher_upload_progress=0x7f020022;
        /**
         * back_btn has only _disable, _down and _up forms (0x23 to 0x25), whereas back_to_game at
         * 0x26 has a plain entry followed by _down and _up.
         */
        public static final int back_btn_disable=0x7f020023;
        public static final int back_btn_down=0x7f020024;
        public static final int back_btn_up=0x7f020025;
        public static final int back_to_game=0x7f020026;
        public static final int back_to_game_down=0x7f020027;
        public static final int back_to_game_up=0x7f020028;
        /**
         * baselib_title_bar_bg (0x29) and baselib_title_bar_bg3 (0x2a) differ by one character in
         * the name and by one in value.
         */
        public static final int baselib_title_bar_bg=0x7f020029;
        public static final int baselib_title_bar_bg3=0x7f02002a;
        public static final int baselib_titlebar_back_bg=0x7f02002b;
        public static final int baselib_titlebar_back_icon=0x7f02002c;
        public static final int baselib_titlebar_back_icon_down=0x7f02002d;
        public static final int baselib_titlebar_back_icon_up=0x7f02002e;
        /**
         * baselib_titlebar_share (0x2f) is followed by share_icon_down and share_icon_up, which
         * put _icon_ before the state word. The back_icon entries at 0x2c to 0x2e follow the same
         * shape.
         */
        public static final int baselib_titlebar_share=0x7f02002f;
        public static final int baselib_titlebar_share_icon_down=0x7f020030;
        public static final int baselib_titlebar_share_icon_up=0x7f020031;
        /**
         * The btn_ group spans 0x32 to 0x3b: ten single IDs with no state suffixes. btn_ad_close
         * (0x32) is a separate entry from ad_close (0x01) and ad_close_down (0x02).
         */
        public static final int btn_ad_close=0x7f020032;
        public static final int btn_arrow=0x7f020033;
        public static final int btn_del=0x7f020034;
        public static final int btn_full=0x7f020035;
        public static final int btn_gray=0x7f020036;
        public static final int btn_help=0x7f020037;
        public static final int btn_orange=0x7f020038;
        public static final int btn_orangedeep=0x7f020039;
        public static final int btn_upload=0x7f02003a;
        public static final int btn_x=0x7f02003b;
        public static final int checkbox_photo_big=0x7f02003c;
        public static final int checkbox_photo_small=0x7f02003d;
        public static final int circle_red=0x7f02003e;
        public static final int cloud_play=0x7f02003f;
        public static final int cloud_r=0x7f020040;
        public static final int cloud_w=0x7f020041;
        public static final int color_picker_view_bg=0x7f020042;
        /**
         * The trailing underscore is part of the Java identifier cursor_, so every reference must
         * include it. Its value 0x43 falls between color_picker_view_bg (0x42) and
         * cut_bar_check_no (0x44).
         */
        public static final int cursor_=0x7f020043;
        /**
         * cut_bar_check_no and _yes (0x44, 0x45) and cut_check_no and _yes (0x46, 0x47) are two
         * separate pairs. In each pair, _no is one below _yes.
         */
        public static final int cut_bar_check_no=0x7f020044;
        public static final int cut_bar_check_yes=0x7f020045;
        public static final int cut_check_no=0x7f020046;
        public static final int cut_check_yes=0x7f020047;
        /**
         * cut_infor2 and cut_infor2_down are adjacent at 0x48 and 0x49, and del_down and del_up
         * follow at 0x4a and 0x4b.
         */
        public static final int cut_infor2=0x7f020048;
        public static final int cut_infor2_down=0x7f020049;
        public static final int del_down=0x7f02004a;
        public static final int del_up=0x7f02004b;
        /**
         * delete_btn mirrors back_btn with _disable, _down and _up at 0x4c to 0x4e.
         */
        public static final int delete_btn_disable=0x7f02004c;
        public static final int delete_btn_down=0x7f02004d;
        public static final int delete_btn_up=0x7f02004e;
        /**
         * delete_subtitle and delete_voice follow the add_ families' order of plain, _disable,
         * _down, _up. Each delete_ ID lands 0x4b above its add_ counterpart, for example
         * add_voice_up 0x0b and delete_voice_up 0x56. Reference the fields rather than compute one
         * from the other.
         */
        public static final int delete_subtitle=0x7f02004f;
        public static final int delete_subtitle_disable=0x7f020050;
        public static final int delete_subtitle_down=0x7f020051;
        public static final int delete_subtitle_up=0x7f020052;
        public static final int delete_voice=0x7f020053;
        public static final int delete_voice_disable=0x7f020054;
        public static final int delete_voice_down=0x7f020055;
        public static final int delete_voice_up=0x7f020056;
        /**
         * The edit_ entries run from edit_story_play (0x57) to edit_video_subtitle (0x5f).
         * edit_title_bg has plain, _down and _up forms at 0x58 to 0x5a.
         */
        public static final int edit_story_play=0x7f020057;
        public static final int edit_title_bg=0x7f020058;
        public static final int edit_title_bg_down=0x7f020059;
        public static final int edit_title_bg_up=0x7f02005a;
        /**
         * edit_video_exitfullscreen (0x5d) and edit_video_fullscreen (0x5e) are separate IDs, as
         * are btn_full (0x35) and nav_player_btn_fullscreen (0x6f).
         */
        public static final int edit_video_back_icon=0x7f02005b;
        public static final int edit_video_delete_icon=0x7f02005c;
        public static final int edit_video_exitfullscreen=0x7f02005d;
        public static final int edit_video_fullscreen=0x7f02005e;
        public static final int edit_video_subtitle=0x7f02005f;
        public static final int editer_slide_bar=0x7f020060;
        public static final int game_center_tab_bg=0x7f020061;
        /**
         * ibtn_video_pause_central (0x62) and ibtn_video_play_central (0x63) differ from
         * video_player_pause_center (0x129) and video_player_play_center (0x12a) further down. The
         * names differ both in prefix and in central versus center.
         */
        public static final int ibtn_video_pause_central=0x7f020062;
        public static final int ibtn_video_play_central=0x7f020063;
        public static final int ic_launcher=0x7f020064;
        public static final int icon_close=0x7f020065;
        public static final int icon_del_down=0x7f020066;
        public static final int icon_del_up=0x7f020067;
        /**
         * The icon_ entries fill 0x65 to 0x6b. icon_del_down and icon_del_up (0x66, 0x67) are
         * distinct from del_down and del_up (0x4a, 0x4b).
         */
        public static final int icon_loading=0x7f020068;
        public static final int icon_ok=0x7f020069;
        public static final int icon_setting=0x7f02006a;
        public static final int icon_upclose=0x7f02006b;
        public static final int kuang=0x7f02006c;
        public static final int kuang_h=0x7f02006d;
        public static final int mediaplayer_head=0x7f02006e;
        public static final int nav_player_btn_fullscreen=0x7f02006f;
        /**
         * The paidashicore cpv group holds two cursor states, _nor and _press (0x70, 0x71), plus a
         * selector at 0x72.
         */
        public static final int paidashicore_com_cpv_cursor_nor=0x7f020070;
        public static final int paidashicore_com_cpv_cursor_press=0x7f020071;
        public static final int paidashicore_com_cpv_selector=0x7f020072;
        public static final int photo_del=0x7f020073;
        /**
         * The pl_ entries fill 0x74 to 0x95. pl_back_to_game_down and _up (0x74, 0x75) are
         * separate from back_to_game_down and _up (0x27, 0x28).
         */
        public static final int pl_back_to_game_down=0x7f020074;
        public static final int pl_back_to_game_up=0x7f020075;
        public static final int pl_loading=0x7f020076;
        public static final int pl_publisher_upload_error=0x7f020077;
        public static final int pl_publisher_upload_ok=0x7f020078;
        /**
         * pl_share_no (0x7c) and pl_share_yes (0x81) are not adjacent, because the submit and tips
         * entries fall between them.
         */
        public static final int pl_share_backgame=0x7f020079;
        public static final int pl_share_close_down=0x7f02007a;
        public static final int pl_share_close_up=0x7f02007b;
        public static final int pl_share_no=0x7f02007c;
        public static final int pl_share_submit_down=0x7f02007d;
        public static final int pl_share_submit_up=0x7f02007e;
        public static final int pl_share_tips=0x7f02007f;
        public static final int pl_share_tips2=0x7f020080;
        public static final int pl_share_yes=0x7f020081;
        /**
         * pl_store_del has four forms from 0x82 to 0x85: plain, _dis, _down, _up. pl_store_edit
         * that follows has only plain, _down and _up (0x86 to 0x88).
         */
        public static final int pl_store_del=0x7f020082;
        public static final int pl_store_del_dis=0x7f020083;
        public static final int pl_store_del_down=0x7f020084;
        public static final int pl_store_del_up=0x7f020085;
        public static final int pl_store_edit=0x7f020086;
        public static final int pl_store_edit_down=0x7f020087;
        public static final int pl_store_edit_up=0x7f020088;
        /**
         * The three load states, error, ing and wait, sit at 0x89, 0x8a and 0x8b.
         */
        public static final int pl_store_load_error=0x7f020089;
        public static final int pl_store_load_ing=0x7f02008a;
        public static final int pl_store_load_wait=0x7f02008b;
        /**
         * pl_store_share (0x8c) has _down and _up forms. It is followed by a second set,
         * share_w_down and share_w_up (0x8f, 0x90), and by share_white (0x91), which are all
         * separate IDs.
         */
        public static final int pl_store_share=0x7f02008c;
        public static final int pl_store_share_down=0x7f02008d;
        public static final int pl_store_share_up=0x7f02008e;
        public static final int pl_store_share_w_down=0x7f02008f;
        public static final int pl_store_share_w_up=0x7f020090;
        public static final int pl_store_share_white=0x7f020091;
        /**
         * pl_windows_button and pl_windows_cancel each have a _down form one below the _up form:
         * 0x92/0x93 and 0x94/0x95.
         */
        public static final int pl_windows_button_down=0x7f020092;
        public static final int pl_windows_button_up=0x7f020093;
        public static final int pl_windows_cancel_down=0x7f020094;
        public static final int pl_windows_cancel_up=0x7f020095;
        public static final int plugshare_squar_black_stroke=0x7f020096;
        public static final int plugshare_squar_trans_black=0x7f020097;
        public static final int plugshare_squar_white_stroke=0x7f020098;
        /**
         * The four pop_dialog_weal entries (cost, current, get, line) take 0x99 to 0x9c.
         */
        public static final int pop_dialog_weal_cost=0x7f020099;
        public static final int pop_dialog_weal_current=0x7f02009a;
        public static final int pop_dialog_weal_get=0x7f02009b;
        public static final int pop_dialog_weal_line=0x7f02009c;
        public static final int qqgame_roundsquar_black_tran=0x7f02009d;
        public static final int norrinix_leading_club_b=0x7f02009e;
        /**
         * norrinix_leading_club_b_l (0x009f) comes before norrinix_leading_club_t (0x00a0) because the
         * b or t letter is compared before the _l suffix. The four club entries therefore
         * interleave as b, b_l, t, t_l.
         */
        public static final int norrinix_leading_club_b_l=0x7f02009f;
        public static final int norrinix_leading_club_t=0x7f0200a0;
        public static final int norrinix_leading_club_t_l=0x7f0200a1;
        /**
         * rec, video and weal each have a plain _b and _t pair, with _b exactly one below _t:
         * 0xa2/0xa3, 0xa4/0xa5 and 0xa6/0xa7.
         */
        public static final int norrinix_leading_rec_b=0x7f0200a2;
        public static final int norrinix_leading_rec_t=0x7f0200a3;
        public static final int norrinix_leading_video_b=0x7f0200a4;
        public static final int norrinix_leading_video_t=0x7f0200a5;
        public static final int norrinix_leading_weal_b=0x7f0200a6;
        public static final int norrinix_leading_weal_t=0x7f0200a7;
        /**
         * The setting sound icons are separate entries: soundoff_icon_up is 0xa8, one below
         * soundon_icon_up at 0xa9.
         */
        public static final int norrinix_setting_soundoff_icon_up=0x7f0200a8;
        public static final int norrinix_setting_soundon_icon_up=0x7f0200a9;
        public static final int norrinix_sus_max_dev_toggle_=0x7f0200aa;
        /**
         * icon_ing_ with its trailing underscore (0xab) is distinct from the numbered icon_ing_1
         * and icon_ing_2 (0xac, 0xad). The same three-way split recurs for icon_pause_ at 0xb0 to
         * 0xb2.
         */
        public static final int norrinix_sus_max_icon_ing_=0x7f0200ab;
        public static final int norrinix_sus_max_icon_ing_1=0x7f0200ac;
        public static final int norrinix_sus_max_icon_ing_2=0x7f0200ad;
        /**
         * norrinix_sus_max_icon_norm (0x00ae) and norrinix_sus_max_icon_norm_ (0x00af) differ only by
         * the trailing underscore. Referencing the wrong one still compiles and simply shows the
         * other image.
         */
        public static final int norrinix_sus_max_icon_norm=0x7f0200ae;
        public static final int norrinix_sus_max_icon_norm_=0x7f0200af;
        public static final int norrinix_sus_max_icon_pause_=0x7f0200b0;
        public static final int norrinix_sus_max_icon_pause_1=0x7f0200b1;
        public static final int norrinix_sus_max_icon_pause_2=0x7f0200b2;
        /**
         * The money family has six IDs from 0xb3 to 0xb8: money_, money_an_, _down, _shake_l,
         * _shake_r and _up. Its _down and _up are therefore three apart rather than adjacent.
         */
        public static final int norrinix_sus_max_money_=0x7f0200b3;
        public static final int norrinix_sus_max_money_an_=0x7f0200b4;
        public static final int norrinix_sus_max_money_down=0x7f0200b5;
        public static final int norrinix_sus_max_money_shake_l=0x7f0200b6;
        public static final int norrinix_sus_max_money_shake_r=0x7f0200b7;
        public static final int norrinix_sus_max_money_up=0x7f0200b8;
        /**
         * pause_, pho_ and resume_ each have a trailing-underscore entry followed by _down and
         * _up: 0xb9 to 0xbb, 0xbc to 0xbe and 0xc0 to 0xc2. point (0xbf) stands alone between
         * them.
         */
        public static final int norrinix_sus_max_pause_=0x7f0200b9;
        public static final int norrinix_sus_max_pause_down=0x7f0200ba;
        public static final int norrinix_sus_max_pause_up=0x7f0200bb;
        public static final int norrinix_sus_max_pho_=0x7f0200bc;
        public static final int norrinix_sus_max_pho_down=0x7f0200bd;
        public static final int norrinix_sus_max_pho_up=0x7f0200be;
        public static final int norrinix_sus_max_point=0x7f0200bf;
        public static final int norrinix_sus_max_resume_=0x7f0200c0;
        public static final int norrinix_sus_max_resume_down=0x7f0200c1;
        public static final int norrinix_sus_max_resume_up=0x7f0200c2;
        /**
         * share_ has five forms at 0xc3 to 0xc7: plain underscore, _an_, _dis, _down and _up.
         * video_ adds _rise for six forms at 0xd3 to 0xd8.
         */
        public static final int norrinix_sus_max_share_=0x7f0200c3;
        public static final int norrinix_sus_max_share_an_=0x7f0200c4;
        public static final int norrinix_sus_max_share_dis=0x7f0200c5;
        public static final int norrinix_sus_max_share_down=0x7f0200c6;
        public static final int norrinix_sus_max_share_up=0x7f0200c7;
        /**
         * sound has only _dis, _down and _up forms (0xc8 to 0xca), with no trailing-underscore
         * entry like its neighbours.
         */
        public static final int norrinix_sus_max_sound_dis=0x7f0200c8;
        public static final int norrinix_sus_max_sound_down=0x7f0200c9;
        public static final int norrinix_sus_max_sound_up=0x7f0200ca;
        /**
         * start_ has five forms at 0xcb to 0xcf: plain underscore, _an_, _down, _shake and _up.
         * stop_ after it has three (0xd0 to 0xd2).
         */
        public static final int norrinix_sus_max_start_=0x7f0200cb;
        public static final int norrinix_sus_max_start_an_=0x7f0200cc;
        public static final int norrinix_sus_max_start_down=0x7f0200cd;
        public static final int norrinix_sus_max_start_shake=0x7f0200ce;
        public static final int norrinix_sus_max_start_up=0x7f0200cf;
        public static final int norrinix_sus_max_stop_=0x7f0200d0;
        public static final int norrinix_sus_max_stop_down=0x7f0200d1;
        public static final int norrinix_sus_max_stop_up=0x7f0200d2;
        public static final int norrinix_sus_max_video_=0x7f0200d3;
        public static final int norrinix_sus_max_video_an_=0x7f0200d4;
        public static final int norrinix_sus_max_video_dis=0x7f0200d5;
        public static final int norrinix_sus_max_video_down=0x7f0200d6;
        public static final int norrinix_sus_max_video_rise=0x7f0200d7;
        public static final int norrinix_sus_max_video_up=0x7f0200d8;
        public static final int norrinix_sus_mic_toggle_=0x7f0200d9;
        /**
         * The sus_min entries fill 0xda to 0xe3. icon_norm (0xde) and icon_norm_shake (0xdf) are
         * each separate from the numbered shake_1 and shake_2 (0xe0, 0xe1).
         */
        public static final int norrinix_sus_min_icon_bg_l=0x7f0200da;
        public static final int norrinix_sus_min_icon_bg_r=0x7f0200db;
        public static final int norrinix_sus_min_icon_ing_1=0x7f0200dc;
        public static final int norrinix_sus_min_icon_ing_2=0x7f0200dd;
        public static final int norrinix_sus_min_icon_norm=0x7f0200de;
        public static final int norrinix_sus_min_icon_norm_shake=0x7f0200df;
        public static final int norrinix_sus_min_icon_norm_shake_1=0x7f0200e0;
        public static final int norrinix_sus_min_icon_norm_shake_2=0x7f0200e1;
        public static final int norrinix_sus_min_pause_1=0x7f0200e2;
        public static final int norrinix_sus_min_pause_2=0x7f0200e3;
        /**
         * The sus_minmin entries all end in an underscore (0xe4 to 0xe7).
         * screenlib_sus_minmin_pause at 0xf2 is a different ID from
         * norrinix_sus_minmin_icon_pause_ at 0xe7.
         */
        public static final int norrinix_sus_minmin_icon_ing_=0x7f0200e4;
        public static final int norrinix_sus_minmin_icon_norm_=0x7f0200e5;
        public static final int norrinix_sus_minmin_icon_norm_an_=0x7f0200e6;
        public static final int norrinix_sus_minmin_icon_pause_=0x7f0200e7;
        /**
         * recorder_screen_suspendmax_l and _r (0xe8, 0xe9) are distinct from the sus_min icon_bg_l
         * and _r entries (0xda, 0xdb).
         */
        public static final int recorder_screen_suspendmax_l=0x7f0200e8;
        public static final int recorder_screen_suspendmax_r=0x7f0200e9;
        /**
         * request_change_title_bg has plain, _down and _up at 0xea to 0xec, the same shape as
         * edit_title_bg at 0x58 to 0x5a.
         */
        public static final int request_change_title_bg=0x7f0200ea;
        public static final int request_change_title_bg_down=0x7f0200eb;
        public static final int request_change_title_bg_up=0x7f0200ec;
        /**
         * The roundsquar_ entries fill 0xed to 0xf1. orange, orangedeep and orangedeepdeep are
         * three separate IDs one apart.
         */
        public static final int roundsquar_gray=0x7f0200ed;
        public static final int roundsquar_gray_2=0x7f0200ee;
        public static final int roundsquar_orange=0x7f0200ef;
        public static final int roundsquar_orangedeep=0x7f0200f0;
        public static final int roundsquar_orangedeepdeep=0x7f0200f1;
        public static final int screenlib_sus_minmin_pause=0x7f0200f2;
        /**
         * The setting_ entries take 0xf3 to 0xf8. Its arrow and help pairs list _down one below
         * _up.
         */
        public static final int setting_about_icon=0x7f0200f3;
        public static final int setting_arrow_down=0x7f0200f4;
        public static final int setting_arrow_up=0x7f0200f5;
        public static final int setting_help_down=0x7f0200f6;
        public static final int setting_help_up=0x7f0200f7;
        public static final int setting_icon_yes=0x7f0200f8;
        public static final int share_bg=0x7f0200f9;
        public static final int share_default=0x7f0200fa;
        /**
         * Each share_ network entry has an _off ID exactly one below its _on ID, from
         * share_pengyou_off 0xfb and share_pengyou_on 0xfc through 0x105 and 0x106.
         */
        public static final int share_pengyou_off=0x7f0200fb;
        public static final int share_pengyou_on=0x7f0200fc;
        public static final int share_qq_off=0x7f0200fd;
        public static final int share_qq_on=0x7f0200fe;
        public static final int share_qzone_off=0x7f0200ff;
        public static final int share_qzone_on=0x7f020100;
        public static final int share_tengxun_off=0x7f020101;
        public static final int share_tengxun_on=0x7f020102;
        public static final int share_weixin_off=0x7f020103;
        public static final int share_weixin_on=0x7f020104;
        public static final int share_xinlang_off=0x7f020105;
        public static final int share_xinlang_on=0x7f020106;
        /**
         * The checkbox order by value is no, small_no, small_yes, yes (0x107 to 0x10a). The large
         * no and yes are therefore three apart, while the small pair is adjacent.
         */
        public static final int shareplus_checkbox_no=0x7f020107;
        public static final int shareplus_checkbox_small_no=0x7f020108;
        public static final int shareplus_checkbox_small_yes=0x7f020109;
        public static final int shareplus_checkbox_yes=0x7f02010a;
        /**
         * spb_clip (0x10b) and spb_clip_bg (0x10c) come first. spb_subtitle follows with plain,
         * _dis, _down and _up at 0x10d to 0x110.
         */
        public static final int spb_clip=0x7f02010b;
        public static final int spb_clip_bg=0x7f02010c;
        public static final int spb_subtitle=0x7f02010d;
        public static final int spb_subtitle_dis=0x7f02010e;
        public static final int spb_subtitle_down=0x7f02010f;
        public static final int spb_subtitle_up=0x7f020110;
        public static final int spb_voice=0x7f020111;
        /**
         * spb_voice_dis (0x112) and spb_voice_disable (0x113) are two different IDs with
         * near-identical names, so a reference must name the exact field it needs.
         */
        public static final int spb_voice_dis=0x7f020112;
        public static final int spb_voice_disable=0x7f020113;
        public static final int spb_voice_down=0x7f020114;
        public static final int spb_voice_up=0x7f020115;
        public static final int splitbar_divider=0x7f020116;
        /**
         * stop_voice has plain, _down and _up forms at 0x117 to 0x119.
         */
        public static final int stop_voice=0x7f020117;
        public static final int stop_voice_down=0x7f020118;
        public static final int stop_voice_up=0x7f020119;
        /**
         * Each tab pair lists _checked one below _unchecked: count_center 0x11a/0x11b, gamer_club
         * 0x11c/0x11d and my_video 0x11e/0x11f.
         */
        public static final int tab_count_center_checked=0x7f02011a;
        public static final int tab_count_center_unchecked=0x7f02011b;
        public static final int tab_gamer_club_checked=0x7f02011c;
        public static final int tab_gamer_club_unchecked=0x7f02011d;
        public static final int tab_my_video_checked=0x7f02011e;
        public static final int tab_my_video_unchecked=0x7f02011f;
        /**
         * tab_photo, tab_txtcolor and tab_video take 0x120 to 0x122 and have no checked or
         * unchecked forms.
         */
        public static final int tab_photo=0x7f020120;
        public static final int tab_txtcolor=0x7f020121;
        public static final int tab_video=0x7f020122;
        public static final int tips_modify=0x7f020123;
        public static final int txtcolor_buttonblue=0x7f020124;
        public static final int upload_disable=0x7f020125;
        public static final int upload_down=0x7f020126;
        public static final int upload_up=0x7f020127;
        public static final int userdefault=0x7f020128;
        public static final int video_player_pause_center=0x7f020129;
        public static final int video_player_play_center=0x7f02012a;
        /**
         * The seekbar entries split into video_player_seekbar_style and video_player_thumb (0x12b,
         * 0x12c) and the video_seekbar_ background, progress and secondaryprogress IDs (0x12d to
         * 0x12f).
         */
        public static final int video_player_seekbar_style=0x7f02012b;
        public static final int video_player_thumb=0x7f02012c;
        public static final int video_seekbar_bg=0x7f02012d;
        public static final int video_seekbar_progress=0x7f02012e;
        public static final int video_seekbar_secondaryprogress=0x7f02012f;
        /**
         * x_down and x_up (0x130, 0x131) are separate from btn_x (0x3b). zoom_down and zoom_up
         * that follow end the class at 0x7f020133, the highest value here.
         */
        public static final int x_down=0x7f020130;
        public static final int x_up=0x7f020131;
        public static final int zoom_down=0x7f020132;
        public static final int zoom_up=0x7f020133;
    }
