/*
 * Checks each layout file under src/main/res/layout against LAYOUTS, a table of the view ids each
 * screen looks up and the class each must be. The single test loads every expected class by name
 * through type(). If any class fails to load, it only searches the raw XML for a tag with each id.
 * Otherwise it inflates the layout into a FrameLayout, finds each view by its R.id field and
 * checks its class. For each matching view it shows any hidden ancestors, calls placement() to lay
 * the screen out and test that the view fits its parents, then restores visibility; all problems
 * are collected so one run reports them together.
 */
package net.qualeren.addon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Rect;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every layout in res/layout holds the views its screen looks up, each of the type the code casts it to.
 * A layout whose project view class does not build yet is checked in its XML only (it is printed).
 * Each layout is laid out at the start's size in a parent of the screen's size: every view looked up lies on
 * the screen, inside its parents (a scroll view's content excepted), with a size, in the layout's own state and
 * when it or a hidden parent of it is shown (as the code shows them). A label the code fills gets a text first.
 */
@RunWith(AppTestRunner.class)
public class LayoutsTest {
    /** layout, then "id:Type" pairs; ui. and kit. stand for com.qualeren.shareplus.kit.baselib2.ui. and ...kit. */
    private static final String[][] LAYOUTS = {
        {"main_activity", "btnDialog:Button button1:Button"},
        {"act_account", "btn_backgame:Button btn_psw:Button btn_setting:Button txt_name:TextView txt_uid:TextView "
            + "txt_psw:TextView txt_tips1:TextView txt_setting:TextView cirle_v:ui.CircleView "
            + "layout_btns:LinearLayout layout_pwd:LinearLayout btn_reg:Button btn_log:Button "
            + "layout_weal:LinearLayout txt_score:TextView txt_addr:TextView txt_sina:TextView "
            + "txt_tips_sina:TextView txt_tips_tx:TextView txt_tx:TextView btn_addr:Button btn_score:Button "
            + "btn_sina:Button btn_tx:Button txt_ver:TextView titlebar:ui.Titlebar"},
        {"act_account_center", "layout_webview:FrameLayout locker:RelativeLayout loading:TextView "
            + "layout_videofull:RelativeLayout layout_faile:LinearLayout txt_retry:TextView "
            + "my_video_layout:View gamer_club_layout:View titlebar:ui.Titlebar"},
        {"act_bandemail", "edittext:EditText btn_cancle:Button btn_ok:Button titlebar:ui.Titlebar redTips:ui.RedTips"},
        {"act_editer", "playerView:kit.baselib2.player.PlayerView playbtn:Button btn_del:Button "
            + "cutBar:kit.privetixPublisher.component.CutBar2 btn_full:ImageView txt_cuttime:TextView "
            + "btnok:Button root:ui.KeyboardListenRelativeLayout titlebar:ui.Titlebar "
            + "labeleditext_intro:ui.LabelEditText labeleditext:ui.LabelEditText redTips:ui.RedTips "
            + "txt_open:TextView checkBox1:CheckBox txt_pact:TextView locker:RelativeLayout"},
        {"act_editer_photo", "imageview:ImageSwitcher txt_num:TextView btnok:Button root:ui.KeyboardListenRelativeLayout "
            + "titlebar:ui.Titlebar labeleditext_intro:ui.LabelEditText labeleditext:ui.LabelEditText "
            + "redTips:ui.RedTips txt_open:TextView checkBox1:CheckBox txt_pact:TextView locker:RelativeLayout"},
        {"act_editer2", "btn_play:Button btn_back:Button btn_del:Button btn_upload:Button tv_selected:TextView "
            + "btn_subtitle:ImageView btn_voice:ImageView et_subtitle:EditText sv_player:SurfaceView "
            + "tv_subtitle:TextView ll_subtitle:LinearLayout color_picker:ui.colorpicker.ColorPickerView "
            + "splitbar_video:ui.SplitBar splitbar_subtitle:ui.SplitBar splitbar_voice:ui.SplitBar "
            + "rl_player_container:RelativeLayout iv_head:ImageView locker:RelativeLayout redTips:ui.RedTips "
            + "root:FrameLayout"},
        {"act_findpsw", "layout_input:LinearLayout layout_succ:LinearLayout edittext_email:EditText btn_ok:Button "
            + "btn_cancle:Button titlebar:ui.Titlebar redTips:ui.RedTips"},
        {"act_gamer_club", "layout_webview:FrameLayout locker:RelativeLayout loading:TextView "
            + "layout_videofull:RelativeLayout layout_faile:LinearLayout txt_retry:TextView "
            + "my_video_layout:View account_center_layout:View titlebar:ui.Titlebar"},
        {"act_imageswicher", "layout_titlebar:FrameLayout layout_ctrlbar:FrameLayout redTips:ui.RedTips "
            + "title_button_back:ImageButton checkbox:CheckBox btn_del_photo:ImageView btn_share_photo:Button "
            + "txt_num:TextView imageview:ImageSwitcher"},
        {"act_login", "btn_login:Button edittext_bid:EditText edittext_psw:EditText txt_msg:TextView "
            + "txt_regist:TextView titlebar:ui.Titlebar redTips:ui.RedTips"},
        {"act_modifypsw", "edittext_oldpsw:EditText edittext_newpsw1:EditText edittext_newpsw2:EditText btn_ok:Button "
            + "txt_tips2:TextView layout_tips:LinearLayout titlebar:ui.Titlebar redTips:ui.RedTips"},
        {"act_player", "playerView:kit.baselib2.player.PlayerView layout_titlebar:FrameLayout layout_state:FrameLayout "
            + "layout_ctrlbar:LinearLayout titlebar:ui.Titlebar btn_share:Button btn_del:Button btn_play:Button "
            + "loading:ProgressBar txt_time:TextView txt_duration:TextView controler:SeekBar"},
        {"act_register", "txt_name:EditText txt_change:TextView txt_tips:TextView button_edit:ImageView btn_upload:Button "
            + "titlebar:ui.Titlebar redTips:ui.RedTips"},
        {"act_setting", "item_sd:LinearLayout item_hd:LinearLayout item_md:LinearLayout item_ld:LinearLayout "
            + "check_sd:ImageView check_hd:ImageView check_md:ImageView check_ld:ImageView icon_help:ImageView "
            + "txt_sd:TextView txt_hd:TextView txt_md:TextView txt_ld:TextView txt_sd_sug:TextView "
            + "txt_hd_sug:TextView txt_md_sug:TextView txt_ld_sug:TextView titlebar:ui.Titlebar"},
        {"act_share", "titlebar:ui.Titlebar layout_single:LinearLayout head_work:LinearLayout head_faile:LinearLayout "
            + "head_succ:LinearLayout head_progress:LinearLayout preview:ImageView "
            + "progressbar:ui.SimpleProgressBar progressbar_del:Button txt_tips_prog:TextView "
            + "txt_pro_tips:TextView txt_tips_faile:TextView txt_tips_faile_code:TextView head_cancle:Button "
            + "head_retry:Button txt_tips_succ:TextView btn_backgame:Button gridView:GridView "
            + "locker:RelativeLayout edittext:EditText txt_num:TextView"},
        {"act_share_photo", "titlebar:ui.Titlebar layout_single:LinearLayout layout_mul:LinearLayout "
            + "item_txweibo:LinearLayout item_xlweibo:LinearLayout item_weixin:LinearLayout "
            + "item_pengyou:LinearLayout item_zone:LinearLayout head_faile:LinearLayout head_succ:LinearLayout "
            + "head_progress:LinearLayout progressbar:ui.SimpleProgressBar progressbar_del:Button "
            + "txt_tips_prog:TextView txt__prog:TextView head_cancle:TextView head_retry:TextView "
            + "txt_tips_succ:TextView scrollview:ScrollView txt_xin:TextView txt_teng:TextView btn_xin:TextView "
            + "btn_teng:TextView txt_info_xin:TextView txt_info_teng:TextView txt_tag_xin:TextView "
            + "txt_tag_tengxun:TextView icon_xin:ImageView icon_teng:ImageView checkbox_xin:CheckBox "
            + "checkbox_teng:CheckBox btn_ok:Button btn_ret:Button btn_canc:Button btn_backgame:Button "
            + "txt_weixin:TextView txt_info_weixin:TextView icon_weixin:ImageView btn_ok_weixin:Button "
            + "txt_pengyou:TextView txt_info_pengyou:TextView icon_pengyou:ImageView btn_ok_pengyou:Button "
            + "txt_zone:TextView txt_info_zone:TextView icon_zone:ImageView btn_ok_zone:Button "
            + "img_tips:ImageView img_tips2:ImageView locker:RelativeLayout layout_un:LinearLayout "
            + "succ_tips:LinearLayout txt_un:TextView tips:TextView icon_xin_un:ImageView "
            + "icon_teng_un:ImageView"},
        {"act_store", "gridView:com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView "
            + "btn_del_photo:ImageView cirle_v:ui.CircleView layout_empty:LinearLayout adView:kit.store.AdView "
            + "gridView_photo:GridView btn_tab_video:Button btn_tab_photo:Button layout_tab_video:LinearLayout "
            + "layout_tab_photo:LinearLayout layout_sele_photo:LinearLayout gamer_club_layout:LinearLayout "
            + "account_center_layout:LinearLayout txt_sele_photo:TextView btn_share_photo:Button "
            + "title_button_back:ImageButton layout_empty_photo:TextView titlebar:ui.Titlebar "
            + "redTips:ui.RedTips"},
        {"act_webview", "layout_webview:FrameLayout locker:RelativeLayout loading:TextView "
            + "layout_videofull:RelativeLayout layout_faile:LinearLayout txt_retry:TextView btn_backgame:Button "
            + "title_button_back:ImageButton titlebar_text:TextView title_icon:ImageView gap:FrameLayout "
            + "cirle_v:ui.CircleView"},
        {"activity_video_player", "root_layout:View infoMsg:TextView imgTogglePlay:View loadingView:View fullScreenBtn:ImageView "
            + "progressBar:LinearLayout subtitle_layout:FrameLayout video_view:TextureView"},
        {"activity_video_player_no_rotation", "root_layout:View infoMsg:TextView imgTogglePlay:View loadingView:View fullScreenBtn:ImageView "
            + "progressBar:LinearLayout subtitle_layout:FrameLayout video_surface_view:SurfaceView"},
        {"aipaipublisher_com_editer_cutbar2", "root:FrameLayout head:ImageView relativeLayout_head:RelativeLayout "
            + "relativeLayout_progress:RelativeLayout progress:ImageView slider_b:ImageButton "
            + "slider_t:ImageButton relativeLayout_slider_b:RelativeLayout "
            + "relativeLayout_slider_t:RelativeLayout left_b:ImageButton right_b:ImageButton left_t:ImageButton "
            + "right_t:ImageButton group_b:LinearLayout group_t:LinearLayout"},
        {"alert_i_know", "btn_ok:Button txt_msg2:TextView txt_msg:TextView"},
        {"alert_pub", "btn_zj:Button btn_ap:Button btn_cancle:Button cancel_upload:LinearLayout"},
        {"alert_pub2", "txt_msg:TextView txt_msg2:TextView"},
        {"alert_publisher_3btn", "btn_ok:Button btn_cancle:Button btn_no:Button txt_msg:TextView txt_msg2:TextView"},
        {"alert_publisher_wifi", "btn_ok:Button btn_cancle:Button txt_msg:TextView txt_msg2:TextView"},
        {"alert_setting_about", "btn_ok:Button btn_cancle:Button"},
        {"alert_share_intall", "btn_ok:Button btn_cancle:Button"},
        {"alert_store_del", "txt_msg:TextView btn_ok:Button btn_cancle:Button"},
        {"alert_store_editname", "btn_ok:Button btn_cancle:Button edittext:EditText"},
        {"baselib_com_labeleditext", "input_intro:EditText intro_hint:TextView"},
        {"baselib_com_redtips", "tips:TextView"},
        {"baselib_com_titlebar", "titlebar_text:TextView title_button_back:View"},
        {"com_setting_item", "txt_od:TextView txt_od_sug:TextView check_od:ImageView"},
        {"pop_weal", "tv_current_hot:TextView tv_current_yestoday_get:TextView tv_current_value_hint:TextView "
            + "btn_cancle:View btn_go:View"},
        {"qqgame_act_editer", "btnok:ImageView btnback:ImageView root:ui.KeyboardListenRelativeLayout "
            + "playerView:kit.baselib2.player.PlayerView playbtn:Button "
            + "cutBar:kit.privetixPublisher.component.CutBar2 txt_cuttime:TextView time_start:TextView "
            + "time_end:TextView locker:RelativeLayout loading:TextView"},
        {"qqgame_act_player", "playerView:kit.baselib2.player.PlayerView layout_state:FrameLayout layout_ctrlbar:LinearLayout "
            + "btn_play:Button loading:ProgressBar txt_time:TextView txt_duration:TextView controler:SeekBar "
            + "txt_re:TextView txt_save:TextView"},
        {"qqgame_act_setting", "item_hd:LinearLayout item_md:LinearLayout item_ld:LinearLayout check_hd:ImageView "
            + "check_md:ImageView check_ld:ImageView txt_savedir:TextView titlebar:ui.Titlebar"},
        {"qqgame_act_videolist", "gridView:GridView layout_empty:LinearLayout titlebar:ui.Titlebar"},
        {"qqgame_alert", "btn_ok:Button txt_msg:TextView txt_title:TextView btn_cancle:Button"},
        {"qqgame_alert_iknow", "btn_ok:Button txt_msg:TextView txt_title:TextView"},
        {"qqgame_com_bar_record", "btn_record:ImageButton txt_record:TextView"},
        {"qqgame_com_bar_root", "btn_webvideo:Button btn_record:Button btn_close:ImageButton btn_setting:ImageButton "
            + "btn_store:ui.CircleView"},
        {"qqgame_com_videoitem", "imageview:ImageView txt_duration:TextView txt_size:TextView txt_date:TextView"},
        {"qqgame_toast", "txt_msg:TextView"},
        {"screenlib_com_recorder_screen_suspendmax", "root1:RelativeLayout root:RelativeLayout max_alpha:ImageView container:LinearLayout "
            + "child_max_idle:LinearLayout child_max_recording:LinearLayout child_max_saved:LinearLayout "
            + "child_max_saving:LinearLayout child_max_idle_r:LinearLayout child_max_recording_r:LinearLayout "
            + "child_max_saved_r:LinearLayout child_max_saving_r:LinearLayout start_rec:Button stop_rec:Button "
            + "toggle_d:ToggleButton toggle_m:ToggleButton time_text_max:TextView start_rec_r:Button "
            + "stop_rec_r:Button toggle_d_r:ToggleButton toggle_m_r:ToggleButton time_text_max_r:TextView "
            + "time_text_max_0:TextView time_text_max_r_0:TextView txt_saved:TextView txt_saved_r:TextView "
            + "photo:ImageButton photo_ing:ImageButton photo_r:ImageButton photo_ing_r:ImageButton "
            + "pause_rec:ImageButton pause_rec_r:ImageButton layout_weal:FrameLayout layout_weal_r:FrameLayout "
            + "icon1:ImageView icon2:ImageView icon3:ImageView icon4:ImageView icon5:ImageView icon6:ImageView "
            + "icon7:ImageView icon8:ImageView share:ImageButton share_ing:ImageButton share_r:ImageButton "
            + "share_ing_r:ImageButton video1:ImageButton video3:ImageButton icon_weal:ImageButton "
            + "icon_weal_r:ImageButton txt_weal:TextView txt_weal_r:TextView bg_idle_r:LinearLayout "
            + "bg_rec_r:LinearLayout bg_save_r:LinearLayout bg_saved_r:LinearLayout bg_idle_l:LinearLayout "
            + "bg_rec_l:LinearLayout bg_save_l:LinearLayout bg_saved_l:LinearLayout bg_ic_l_1:RelativeLayout "
            + "bg_ic_l_2:RelativeLayout bg_ic_l_3:RelativeLayout bg_ic_l_4:RelativeLayout "
            + "bg_ic_r_1:RelativeLayout bg_ic_r_2:RelativeLayout bg_ic_r_3:RelativeLayout "
            + "bg_ic_r_4:RelativeLayout share_text:TextView share_ing_text:TextView share_r_text:TextView "
            + "share_r_ing_text:TextView"},
        {"screenlib_com_recorder_screen_suspendmin", "container:LinearLayout child_min_recording:LinearLayout child_min_recording_r:LinearLayout "
            + "time_text_min:TextView time_text_min_r:TextView"},
        {"screenlib_com_recorder_screen_suspendminmin", "container:LinearLayout child_min_recording:FrameLayout child_min_recording_r:FrameLayout "
            + "child_min_icon:ImageView child_min_icon_r:ImageView icon_pause_l:ImageView "
            + "icon_pause_r:ImageView bg_l:RelativeLayout bg_r:RelativeLayout"},
        {"screenlib_com_recorder_screen_suspendunsuport", "container:LinearLayout child_min_recording:FrameLayout child_min_recording_r:FrameLayout "
            + "child_min_icon:ImageView child_min_icon_r:ImageView"},
        {"second_activity", ""},
        {"share_item_view", "icon:ImageView icon_mini:ImageView txt:TextView"},
        {"store_com_adview", ""},
        {"store_com_photoitem", "imageview:ImageView checkbox:CheckBox"},
        {"store_com_videoitem", "imageview:ImageView txt_percent:TextView txt_dura:TextView btn_play:ImageView"},
        {"subtitle_layout", "subtitleView:TextView"},
    };

    /**
     * Width 360dp and height 640dp at xhdpi (density 2.0) give a display of 720 by 1280 pixels.
     * placement() reads these display metrics, so these qualifiers fix the area every view must
     * fit into.
     */
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @Test public void everyLayoutHasTheViewsItsScreenLooksUp() throws Exception {
        // Wrapping the application in AppTheme lets theme attribute references and styled defaults
        // in the layouts resolve during inflation.
        Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        TreeSet<String> files = new TreeSet<>();
        // The path is relative, so the test must run from the module directory. replace removes
        // every ".xml" in a name, not only the suffix, and a file with another extension keeps it
        // and then fails the comparison at the end.
        for (String f : new File("src/main/res/layout").list()) files.add(f.replace(".xml", ""));
        // Names from the table go into a set, so a repeated row is checked twice but does not
        // upset the final comparison.
        TreeSet<String> table = new TreeSet<>();
        List<String> bad = new ArrayList<>(), xmlOnly = new ArrayList<>();
        for (String[] row : LAYOUTS) {
            table.add(row[0]);
            // A row naming a file that does not exist throws here and ends the whole test instead
            // of being listed.
            String xml = new String(Files.readAllBytes(new File("src/main/res/layout/" + row[0] + ".xml").toPath()), "UTF-8");
            // Splitting "" would give one empty entry, so an empty row such as second_activity
            // becomes an empty array.
            String[] views = row[1].isEmpty() ? new String[0] : row[1].split(" ");
            Class<?>[] types = new Class<?>[views.length];
            boolean builds = true;
            for (int i = 0; i < views.length; i++) {
                // Each short name is expanded by type() and loaded. Any class that fails to load
                // marks the whole layout as not building and leaves its slot null, so the layout
                // must not reach the inflation path. An entry without a colon throws here.
                try { types[i] = Class.forName(type(views[i].split(":")[1])); } catch (ClassNotFoundException e) { builds = false; }
            }
            // A row with no matching R.layout field throws NoSuchFieldException and fails the
            // whole test.
            int layoutId = R.layout.class.getField(row[0]).getInt(null);
            if (!builds) {
                xmlOnly.add(row[0]);
                for (String v : views) {
                    String[] it = v.split(":");
                    // Group 1 is the tag name of the first opening tag that carries
                    // android:id="@id/<id>" before any '<' or '>'. The lazy run keeps the match
                    // inside one tag. Only the "@id/" form matches, not "@+id/", and the closing
                    // quote makes "btn_ok" not match "btn_ok_weixin".
                    Matcher m = Pattern.compile("<([\\w.]+)\\s[^<>]*?android:id=\"@id/" + it[0] + "\"").matcher(xml);
                    // A generic View entry accepts any tag. Otherwise the expanded class name must
                    // end with the tag name: EditText expands to android.widget.EditText, which
                    // ends with the tag "EditText".
                    if (!m.find() || !(it[1].equals("View") || type(it[1]).endsWith(m.group(1)))) bad.add(row[0] + ": " + v + " not in XML");
                }
                // Inflation is skipped here because it would fail on the class that did not load.
                continue;
            }
            // screen plays the window's content frame. Passing it as the parent with attachToRoot
            // false makes the root get FrameLayout params from its layout_width and layout_height.
            // addView attaches it afterwards.
            FrameLayout screen = new FrameLayout(ctx);
            View root;
            try {
                root = LayoutInflater.from(ctx).inflate(layoutId, screen, false);
            } catch (RuntimeException e) {
                // An inflation error, such as a bad attribute or a class the table does not name,
                // is recorded, and the next layout is checked.
                bad.add(row[0] + ": " + e);
                continue;
            }
            screen.addView(root);
            List<View> found = new ArrayList<>();
            for (int i = 0; i < views.length; i++) {
                String id = views[i].split(":")[0];
                // A missing R.id field throws and aborts the test. findViewById searches root and
                // all its descendants and returns the first view with that id.
                View v = root.findViewById(R.id.class.getField(id).getInt(null));
                // isInstance is false for null, so a missing view is reported as "is null". A
                // subclass of the expected class passes.
                if (!types[i].isInstance(v)) bad.add(row[0] + ": " + id + " is " + (v == null ? null : v.getClass().getName()) + ", not " + types[i].getName());
                else found.add(v);
                // An empty wrap_content label would measure to zero width and be reported as
                // having no size. Plain TextViews (not buttons or edit fields) therefore get two
                // characters before any layout. Labels that already hold text keep it.
                if (v instanceof TextView && !(v instanceof Button || v instanceof EditText) && ((TextView) v).length() == 0) ((TextView) v).setText("00");
            }
            for (View v : found) {
                // Maps each non-visible view from v up to screen to its own INVISIBLE or GONE
                // value, so that value can be put back.
                Map<View, Integer> hidden = new HashMap<>();
                // The walk starts at v itself. The cast holds because every view on the way is
                // inside screen.
                for (View p = v; p != screen; p = (View) p.getParent()) if (p.getVisibility() != View.VISIBLE) hidden.put(p, p.getVisibility());
                // Everything else keeps its XML visibility. A view under a GONE container is laid
                // out as if that container were shown, while its siblings stay as declared.
                for (View h : hidden.keySet()) h.setVisibility(View.VISIBLE);
                String where = placement(screen, v);
                // getResourceEntryName turns v's id back into its name. "(shown)" marks a failure
                // found with hidden ancestors forced visible.
                if (where != null) bad.add(row[0] + ": " + ctx.getResources().getResourceEntryName(v.getId()) + (hidden.isEmpty() ? "" : " (shown)") + " " + where);
                // Restoring before the next view stops one view's forced visibility from shifting
                // the layout used for the next one.
                for (Map.Entry<View, Integer> h : hidden.entrySet()) h.getKey().setVisibility(h.getValue());
            }
        }
        // This only prints the layouts checked in XML; it does not fail the test.
        System.out.println("LayoutsTest: checked in XML only (a view class does not build yet): " + xmlOnly);
        // A layout file with no row in LAYOUTS fails here, and the assertion message shows both
        // sets.
        assertEquals(files, table);
        // The failure message lists every collected problem, one per line.
        assertTrue(String.join("\n", bad), bad.isEmpty());
    }

    /** Lays the screen out at the display's size; null when v lies inside every parent with a size, else where it is. */
    private static String placement(FrameLayout screen, View v) {
        // Measure and layout run again for each view checked, because visibility changes between
        // calls. Under the test's qualifiers w is 720 and h is 1280.
        int w = screen.getResources().getDisplayMetrics().widthPixels, h = screen.getResources().getDisplayMetrics().heightPixels;
        // EXACTLY forces screen to the full display size whatever its own params say.
        screen.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, w, h);
        // r starts as v's own box in its own coordinates.
        Rect r = new Rect(0, 0, v.getWidth(), v.getHeight());
        // Rect.isEmpty is true when the width or height is zero or less.
        if (r.isEmpty()) return "has no size";
        for (View c = v; c != screen; ) {
            ViewGroup p = (ViewGroup) c.getParent();
            // This moves r into the parent's coordinates: the child's offset within the parent
            // minus the parent's scroll. For example, a child at left 40 in a parent scrolled by
            // 10 shifts r by 30.
            r.offset(c.getLeft() - p.getScrollX(), c.getTop() - p.getScrollY());
            // A scroll view's content may be larger than the scroll view itself. Instead of
            // testing containment, r is replaced by the scroll view's full box, and that box must
            // then fit the scroll view's own parent. An empty parent box contains nothing, so any
            // view inside a parent with no size fails.
            if (p instanceof ScrollView || p instanceof HorizontalScrollView) r.set(0, 0, p.getWidth(), p.getHeight());
            else if (!new Rect(0, 0, p.getWidth(), p.getHeight()).contains(r)) return "lies off the screen at " + r + " in " + p.getClass().getSimpleName() + " " + p.getWidth() + "x" + p.getHeight();
            c = p;
        }
        // Reached only when r fit inside every parent up to screen.
        return null;
    }

    /**
     * Expands a table name to a class name. "ui.Titlebar" becomes
     * com.qualeren.shareplus.kit.baselib2.ui.Titlebar, and "kit.store.AdView" becomes
     * com.qualeren.shareplus.kit.store.AdView. Any other dotted name is used as given. View,
     * ViewGroup, SurfaceView and TextureView get android.view., and any other bare name gets
     * android.widget., so "Button" becomes android.widget.Button.
     */
    private static String type(String t) {
        if (t.startsWith("ui.")) return "com.qualeren.shareplus.kit.baselib2." + t;
        if (t.startsWith("kit.")) return "com.qualeren.shareplus." + t;
        if (t.contains(".")) return t;
        return (t.equals("View") || t.equals("ViewGroup") || t.equals("SurfaceView") || t.equals("TextureView") ? "android.view." : "android.widget.") + t;
    }
}
