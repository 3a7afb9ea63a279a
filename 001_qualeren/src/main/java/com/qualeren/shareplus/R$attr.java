/*
 * Maps sixteen attribute names to IDs that fill 0x7f010000 to 0x7f01000f with no value repeated.
 * Declaration order differs from value order: layout holds the lowest ID even though horizontal is
 * declared first.
 */
package com.qualeren.shareplus;

public final class R$attr {
        public static final int horizontal=0x7f010001;
        public static final int layout=0x7f010000;
        public static final int isExtended=0x7f010005;
        public static final int checked=0x7f010006;
        public static final int progressDrawable=0x7f010007;
        public static final int splitDrawable=0x7f010008;
        public static final int isSliderOut=0x7f010009;
        public static final int drawExtra=0x7f01000a;
        public static final int scaleVisible=0x7f01000b;
        public static final int widthSlider=0x7f01000c;
        public static final int header_max_height=0x7f01000d;
        public static final int header_min_height=0x7f01000e;
        public static final int header_duration=0x7f01000f;
        /**
         * state_checked, srcChecked and title take 0x02 to 0x04, which puts them between
         * horizontal (0x01) and isExtended (0x05) by value.
         */
        public static final int state_checked=0x7f010002;
        public static final int srcChecked=0x7f010003;
        public static final int title=0x7f010004;
    }
