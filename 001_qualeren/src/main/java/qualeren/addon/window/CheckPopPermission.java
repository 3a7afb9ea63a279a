/*
 * Decides when to show a one-button notice dialog and builds it. checkPopPermission reads the last
 * check time from the private "checkpop" preferences. If a time is stored and is more than five
 * days old, it stores the current time and shows the dialog. If no time is stored, it scans the
 * output of "cat /system/build.prop" and does the same only when a line contains one of two
 * version markers. createView fills the alert_i_know layout, and onCreate then connects its OK
 * button to dismiss.
 */
package qualeren.addon.window;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import qualeren.addon.account.RecordController;
import qualeren.addon.config.AppConfig;
import qualeren.addon.dialog.BaseDialog;

import net.qualeren.addon.R;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class CheckPopPermission extends BaseDialog {

	private View dialogView;

	private String[][] knownRoms = { { "Xiaomi", "3.2.27", "" } };

	/**
	 * Saves the time before showing the dialog, so the five-day wait starts again from this
	 * showing.
	 */
	private void recordCheckTime(long now, Context con) {
		saveLastCheckTime(con, now);
		AppConfig.showDialog(this, null);
	}

	private void saveLastCheckTime(Context context, long time) {
		SharedPreferences sp = context.getSharedPreferences("checkpop",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = sp.edit();
		ed.putLong("lasttime", time);
		ed.commit();
	}

	private long loadLastCheckTime(Context context) {
		SharedPreferences sp = context.getSharedPreferences("checkpop",
				Context.MODE_PRIVATE);
		return sp.getLong("lasttime", 0);
	}

	@Override
	protected void onDismiss() {

	}

	public void checkPopPermission(Context con) {
		long lastCheckTime = this.loadLastCheckTime(con);
		long now = System.currentTimeMillis();

		// Five days is 1000*3600*24*5 = 432,000,000 ms, which fits in an int before it is compared
		// with the long difference. A stored time younger than that does nothing.
		if (lastCheckTime > 0) {
			// 已检测过
			if (now - lastCheckTime > 1000 * 3600 * 24 * 5) {
				// 大于5天就需要再次检测
				recordCheckTime(now, con);
			}
		} else {
			// 需要检测
			Runtime runtime = Runtime.getRuntime();
			// If no line matches, no time is saved, so every later call runs this scan again.
			try {
				Process proc = runtime.exec("cat /system/build.prop");
				InputStream is = new BufferedInputStream(proc.getInputStream());
				BufferedReader br = new BufferedReader(
						new InputStreamReader(is));
				String line;
				while ((line = br.readLine()) != null) {
					if (line.contains("ro.miui.ui.version.name=V6")
							|| line.contains("ro.miui.ui.version.name=V5")) {
						recordCheckTime(now, con);
						break;
					} else if (proc.waitFor() != 0
							&& proc.exitValue() == 1) {
						Log.e("CheckPopPermission:check2", "命令执行失败!");
					}
				}
				br.close();
				is.close();
			} catch (Exception ex) {
				Log.e("CheckPopPermission:check2", ex.toString());
			}

		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// dialogView is assigned in createView, which must run before this.
		Button btn_ok = (Button) dialogView.findViewById(R.id.btn_ok);
		btn_ok.setOnClickListener(new CheckPopClickListener(this));

	}

	@Override
	protected View createView(Context context) {

		LayoutInflater inflater = LayoutInflater.from(context);
		inflater = inflater.cloneInContext(context);

		// Inflated with no parent, so nothing is attached here. The view is kept in dialogView for
		// onCreate to use.
		dialogView = inflater.inflate(R.layout.alert_i_know, null, false);

		dialogView.findViewById(R.id.txt_msg2).setVisibility(View.GONE);
		TextView txtMsg = (TextView) dialogView.findViewById(R.id.txt_msg);
		String sToast = context.getResources().getString(
				R.string.alert_checkpop);
		// alert_checkpop is used as a format string and is filled with the main RecordController's
		// tag.
		String msg = String.format(sToast, RecordController.getMainInstance()
				.getTag());
		txtMsg.setText(msg);

		return dialogView;

	}

}
