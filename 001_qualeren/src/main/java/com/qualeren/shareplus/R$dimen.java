/*
 * Lists twenty-six dimension resource IDs that fill 0x7f070000 to 0x7f070019, each value used
 * once. Below, IDs are quoted by their low byte. The real sizes are resolved through Android
 * resources at run time, while these ints are copied into callers at compile time.
 */
package com.qualeren.shareplus;

public final class R$dimen {
        public static final int activity_horizontal_margin=0x7f070001;
        public static final int activity_vertical_margin=0x7f070002;
        public static final int aipaipublisher_height_cutbar=0x7f070003;
        public static final int aipaipublisher_height_editpreview=0x7f070004;
        public static final int aipaipublisher_height_inputtxet=0x7f070006;
        public static final int aipaipublisher_height_inputtxet_land=0x7f070007;
        public static final int aipaipublisher_text_index=0x7f070009;
        /**
         * aipaipublisher_width_editpreview_land is 0x05, between height_editpreview (0x04) and
         * height_inputtxet (0x06), so value order does not follow declaration order in this group.
         */
        public static final int aipaipublisher_width_editpreview_land=0x7f070005;
        public static final int aipaipublisher_width_inputtxet=0x7f070008;
        public static final int alert_button_height=0x7f070017;
        /**
         * baselib_height_titlebar (0x12) and screenlib_height_titlebar (0x0a) are different IDs,
         * and each can resolve to its own size.
         */
        public static final int baselib_height_titlebar=0x7f070012;
        public static final int icon_text_margin=0x7f070019;
        public static final int padding_textview=0x7f070000;
        public static final int publish_progress_height=0x7f070018;
        public static final int pubinfo_textsize=0x7f070014;
        public static final int qqgame_rootbar_circle=0x7f070015;
        public static final int qqgame_rootbar_width=0x7f070016;
        public static final int screenlib_height_mc=0x7f070010;
        public static final int screenlib_height_root_tips=0x7f07000f;
        /**
         * The four screenlib sus sizes run in this value order: width max 0x0b, width min 0x0c,
         * height max 0x0d, height min 0x0e.
         */
        public static final int screenlib_height_sus_max=0x7f07000d;
        public static final int screenlib_height_sus_min=0x7f07000e;
        public static final int screenlib_height_titlebar=0x7f07000a;
        public static final int screenlib_width_mc=0x7f070011;
        public static final int screenlib_width_sus_max=0x7f07000b;
        public static final int screenlib_width_sus_min=0x7f07000c;
        public static final int store_textsize=0x7f070013;
    }
