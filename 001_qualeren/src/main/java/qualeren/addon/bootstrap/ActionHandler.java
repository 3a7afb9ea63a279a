/*
 * Carries out UI actions posted to this Handler, chosen by the integer in msg.what. Codes 0 and 1
 * start or stop the recording indicator, code 2 opens a list or share screen, codes 3 and 5 open a
 * player or editor on the path in msg.obj, code 4 deletes that path, and codes 6 and 7 open a web
 * video screen or a dialog. Codes 0 to 2 take a different path depending on SdkHost.channel. Any
 * other code is ignored.
 */
package qualeren.addon.bootstrap;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

import qualeren.addon.cache.ShareSession;
import qualeren.addon.dialog2.RecordIndicator;
import qualeren.addon.download.DownloadTask;
import qualeren.addon.overlay.FloatBarManager;
import qualeren.addon.stat.StatReporter;
import qualeren.addon.toolkit.FileUtil;

import com.qualeren.shareplus.simpleAct.EditeActivity;
import com.qualeren.shareplus.simpleAct.PlayerActivity;
import com.qualeren.shareplus.simpleAct.SharePhotoActivity;
import com.qualeren.shareplus.simpleAct.VideoListActivity;
import com.qualeren.shareplus.simpleAct.WebVideoActivity;
import com.qualeren.shareplus.simpleAct.WealDialog;
import com.qualeren.shareplus.simpleAct.qqgame.VideoListAct;

import java.io.File;

final class ActionHandler extends Handler {
	
	@Override
	public void handleMessage(final Message msg) {
		
		// On channel 0 the RecordIndicator singleton is told, and on channel 1 the FloatBarManager
		// flag is set; any other channel value does nothing.
		if (msg.what == 0) {
			
			if (SdkHost.channel == 0) {
				RecordIndicator.getInstance()
						.onRecordStart();
			}
			else if (SdkHost.channel == 1) {
				FloatBarManager.setRecording(true);
			}
		}
		else if (msg.what == 1) {
			
			if (SdkHost.channel == 0) {
				RecordIndicator.getInstance()
						.onRecordStop();
			}
			else if (SdkHost.channel == 1) {
				FloatBarManager.setRecording(false);
			}
		}
		else if (msg.what == 2) {
			
			// Channel 1 always goes to VideoListAct. Otherwise a non-empty secondary share session
			// takes priority: its first item fills the share-photo screen and the method returns
			// early, so no "visitstore" event is recorded on that path.
			String clazz_name = null;
			if (SdkHost.channel == 1) {
				clazz_name = VideoListAct.class.getName();
			}
			else {
				
				if (ShareSession.getSecondary().getItems().size() > 0) {
					
					Bundle extra = new Bundle();
					// Each of these three reads calls getItems().get(0) again and casts it to
					// DownloadTask, so that item must be a DownloadTask.
					extra.putString("dir", ((DownloadTask) ShareSession.getSecondary().getItems().get(0)).getDir());
					extra.putString("title", ((DownloadTask) ShareSession.getSecondary().getItems().get(0)).getTitle());
					extra.putString("intro", ((DownloadTask) ShareSession.getSecondary().getItems().get(0)).getIntro());
					
					SdkHost.startActivityByName(SharePhotoActivity.class.getName(), extra);
					return;
				}
				
				clazz_name = VideoListActivity.class.getName();
			}
			
			// Reached only when the list screen is opened, either VideoListAct or
			// VideoListActivity, never after the share-photo screen.
			StatReporter.recordEvent(SdkHost.application, "visitstore");
			SdkHost.startActivityByName(clazz_name, null);
		}
		else if (msg.what == 4) {
			
			// msg.obj must be a String path. The whole tree under it is removed through FileUtil.
			FileUtil.deleteRecursively(new File((String) msg.obj));
		}
		else if (msg.what == 3) {
			
			Bundle extra = new Bundle();
			// The same "video_path" key carries msg.obj to the player here and to the editor for
			// code 5.
			extra.putString("video_path", (String) msg.obj);
			
			SdkHost.startActivityByName(PlayerActivity.class.getName(), extra);
		}
		else if (msg.what == 5) {
			
			Bundle extra = new Bundle();
			extra.putString("video_path", (String) msg.obj);
			
			SdkHost.startActivityByName(EditeActivity.class.getName(), extra);
		}
		else if (msg.what == 6) {
			
			Bundle extra = new Bundle();
			// The hardware-acceleration window flag travels to the started activity as an int
			// array under "window_flag_array".
			extra.putIntArray("window_flag_array", new int[] { WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED });
			SdkHost.startActivityByName(WebVideoActivity.class.getName(), extra);
			
			// The event is recorded after the launch call and uses getApplication2 rather than the
			// application field used for code 2.
			StatReporter.recordEvent(SdkHost.getApplication2(), "visitstore_online");
		}
		else if (msg.what == 7) {
			// A fresh WealDialog is created on every code-7 message and passed with a null second
			// argument.
			SdkHost.showOverlayAd(new WealDialog(), null);
		}
	}
}
