/*
 * Assigns fifty color resource IDs spanning 0x7f080000 to 0x7f080031, each value used once, so
 * every field names a distinct entry. Below, IDs are quoted by their low byte, so 0x25 means
 * 0x7f080025. The int is only a key: code gets the real color by resolving it through the Android
 * resources at run time. Because these are static final constants, each caller compiles the number
 * into itself, so a changed value reaches callers only when they are rebuilt.
 */
package com.qualeren.shareplus;

public final class R$color {
        /**
         * The six alert_button entries are declared in falling value order, from no_disable at
         * 0x25 down to yes_pressed at 0x20, and each yes_ ID is three below its matching no_ ID,
         * for example yes_normal 0x21 against no_normal 0x24.
         */
        public static final int alert_button_no_disable=0x7f080025;
        public static final int alert_button_no_normal=0x7f080024;
        public static final int alert_button_no_pressed=0x7f080023;
        public static final int alert_button_yes_disable=0x7f080022;
        public static final int alert_button_yes_normal=0x7f080021;
        public static final int alert_button_yes_pressed=0x7f080020;
        /**
         * bace_white (0x0a) and white (0x0c), and also bace_black (0x0b) and black (0x0e), are
         * separate IDs. Using one in place of the other still compiles but looks up a different
         * entry.
         */
        public static final int bace_black=0x7f08000b;
        public static final int bace_white=0x7f08000a;
        public static final int bar_bg=0x7f08001a;
        public static final int bg_win=0x7f080000;
        public static final int black=0x7f08000e;
        public static final int black_trans_alert=0x7f080010;
        public static final int black_transparent=0x7f08000f;
        public static final int blue=0x7f080001;
        public static final int green=0x7f080005;
        public static final int hint_text=0x7f080013;
        public static final int orange=0x7f080003;
        public static final int orange_deep=0x7f080004;
        public static final int personal_text=0x7f080014;
        public static final int qqgame_black_transparent=0x7f080019;
        public static final int qqgame_line=0x7f080016;
        public static final int qqgame_line_setting_long=0x7f080018;
        public static final int qqgame_line_setting_short=0x7f080017;
        public static final int qqgame_text=0x7f080015;
        public static final int norrinix_sus_bg=0x7f08001e;
        public static final int norrinix_sus_text=0x7f08001f;
        public static final int red=0x7f080006;
        public static final int red90=0x7f080009;
        public static final int setting_item_bg=0x7f08001b;
        public static final int setting_txt=0x7f08001c;
        public static final int setting_txt_unsuported=0x7f08001d;
        public static final int sort_text=0x7f080012;
        /**
         * text_color_banded is 0x27, one above text_color_unbanded at 0x26, although it is
         * declared first.
         */
        public static final int text_color_banded=0x7f080027;
        public static final int text_color_unbanded=0x7f080026;
        public static final int text_gray=0x7f08000d;
        /**
         * The ten textcolor_ entries run from 0x28 to 0x31 in the same order they are declared,
         * one value apart.
         */
        public static final int textcolor_black_red=0x7f080028;
        public static final int textcolor_blue_bluedeep=0x7f080029;
        public static final int textcolor_blue_white=0x7f08002a;
        public static final int textcolor_gray_red=0x7f08002b;
        public static final int textcolor_grey_yellow=0x7f08002c;
        public static final int textcolor_orange_orangedeep=0x7f08002d;
        public static final int textcolor_red_white=0x7f08002e;
        public static final int textcolor_setting=0x7f08002f;
        public static final int textcolor_white_red=0x7f080030;
        public static final int textcolor_yellow_yellowdeep=0x7f080031;
        public static final int transparent=0x7f080011;
        public static final int white=0x7f08000c;
        /**
         * By value, white50 (0x07), white90 (0x08) and red90 (0x09) sit between red (0x06) and
         * bace_white (0x0a), not next to white or red.
         */
        public static final int white50=0x7f080007;
        public static final int white90=0x7f080008;
        public static final int yellow=0x7f080002;
    }
