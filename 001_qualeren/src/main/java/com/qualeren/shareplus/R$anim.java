/*
 * Holds four animation resource IDs, 0x7f040000 through 0x7f040003, as int constants.
 */
package com.qualeren.shareplus;

public final class R$anim {
        public static final int left_in=0x7f040000;
        public static final int left_out=0x7f040001;
        public static final int right_in=0x7f040002;
        public static final int right_out=0x7f040003;
    }
