package com.privetix.apvideoplayer;

/**
 * 自动生成R类
 */
public final class R {
    public static final class dimen {
        public static final int padding_textview=0x7f070000;
    }
    public static final class drawable {
        public static final int edit_story_play=0x7f020057;
        public static final int edit_video_exitfullscreen=0x7f02005d;
        public static final int edit_video_fullscreen=0x7f02005e;
        public static final int nav_player_btn_fullscreen=0x7f02006f;
        public static final int video_player_pause_center=0x7f020129;
        public static final int video_player_play_center=0x7f02012a;
        public static final int video_player_seekbar_style=0x7f02012b;
        public static final int video_player_thumb=0x7f02012c;
        public static final int video_seekbar_bg=0x7f02012d;
        public static final int video_seekbar_progress=0x7f02012e;
        public static final int video_seekbar_secondaryprogress=0x7f02012f;
    }
    public static final class id {
	    public static final int video_view=0x7f0900b6;
	    public static final int root_layout=0x7f0900b5;
	    public static final int infoMsg=0x7f0900b8;
	    public static final int imgTogglePlay=0x7f0900b7;
        public static final int loadingView=0x7f0900b9;
        public static final int subtitle_layout=0x7f0900ba;
        public static final int video_surface_view=0x7f0900bb;
        public static final int fullScreenBtn=0x7f0900e4;
        public static final int progressBar=0x7f0900e0;
        public static final int tvHeadTime=0x7f0900e1;
        public static final int skbProgress=0x7f0900e2;
        public static final int tvDuration=0x7f0900e3;
        public static final int subtitleView=0x7f090149;
    }
    public static final class layout {
        public static final int activity_video_player=0x7f030014;
        public static final int activity_video_player_no_rotation=0x7f030015;
        public static final int player_control_bar=0x7f03002b;
        public static final int subtitle_layout=0x7f03003d;

    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int load_error_msg=0x7f050001;
        public static final int cannot_play_video=0x7f050002;
    }
}
