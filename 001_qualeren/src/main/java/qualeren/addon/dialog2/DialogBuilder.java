/*
 * Builds and shows custom AlertDialogs in one of three layouts and binds up to three buttons to a
 * DialogCallback. The resource-id overloads turn message ids into strings and pass them to the
 * String overload. The short overloads pass -1 for every button label. The String overload does
 * the real work: it shows the dialog, inflates the layout, copies the host's fullscreen flag,
 * fills texts and attaches click listeners.
 */
package qualeren.addon.dialog2;

import net.qualeren.addon.R;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;


import net.qualeren.addon.HostContext;

public class DialogBuilder {

	/**
	 * 普通模式对话框
	 */
	public static AlertDialog show(final int mode, final HostContext context, final int msg1_resid, final int msg2_resid,
			final int confirm_resid, final int cancel_resid, final int third_resid, final DialogCallback callback) {
		
		// msg1_resid is always resolved. A negative msg2_resid becomes null, which later hides the
		// second message view.
		return DialogBuilder.show(mode, context,
				context.getResources()
						.getString(msg1_resid),
				(msg2_resid < 0) ? (null) : context.getResources()
						.getString(msg2_resid),
				confirm_resid, cancel_resid, third_resid, callback);
	}

	/**
	 * 普通模式对话框, 无效按钮区域=(-1,-1,-1)
	 */
	public static AlertDialog show(final int mode, final HostContext context,
			final int msg1_resid, final int msg2_resid, final DialogCallback callback) {
		
		// A label of -1 fails every "> 0" check below, so each button keeps the text from its
		// layout.
		return DialogBuilder.show(mode, context, msg1_resid, msg2_resid, -1, -1, -1, callback);
	}
	
	/**
	 * 普通模式对话框
	 */
	public static AlertDialog show(final int mode, final HostContext context, final String msg1_txt, final String msg2_txt,
			final int confirm_resid, final int cancel_resid, final int third_resid, final DialogCallback callback) {
		
		// show() runs before the window content is replaced, because AlertDialog installs its own
		// content the first time it is shown and would otherwise overwrite the custom view.
		final AlertDialog window = new AlertDialog.Builder(context.getContainerActivity()).create();
		window.show();

		final Window dialogWindow = window.getWindow();
		final Context packageContext = context.getPackageContext();
		// The layout is inflated through HostContext's package context rather than the container
		// activity, so the R.layout and R.id values resolve against that context.
		final LayoutInflater inflater = LayoutInflater.from(packageContext)
				.cloneInContext(packageContext);

		// 创建布局
		final View contentView;
		// Mode 1 gets the single-button layout and mode 3 the three-button one. Every other value,
		// including 2, 0 and negatives, gets the remaining layout. Which buttons are wired depends
		// on separate checks below: mode > 1 and mode > 2.
		if (mode == 1) {
			contentView = (View) inflater.inflate(R.layout.alert_i_know, null, false);
		}
		else if (mode == 3) {
			contentView = (View) inflater.inflate(R.layout.alert_publisher_3btn, null, false);
		}
		else {
			contentView = (View) inflater.inflate(R.layout.alert_publisher_wifi, null, false);
		}

		// 处理全屏
		if ((context.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
			dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}

		// 设置对话框尺寸
		dialogWindow.setContentView(contentView);
		final WindowManager.LayoutParams params = dialogWindow.getAttributes();
		// Both dimensions are MATCH_PARENT, so the dialog window spans the whole screen and the
		// inflated layout decides what is visible.
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.MATCH_PARENT;
		dialogWindow.setAttributes(params);

		// 查找控件
		final Button confirmButton = (Button) dialogWindow.findViewById(R.id.btn_ok);
		// Only positive ids replace the label, so 0 and -1 both keep the layout's default text.
		if (confirm_resid > 0) {
			confirmButton.setText(confirm_resid);
		}

		Button cancelButton = null;
		// The cancel button is looked up only for mode 2 and above; in mode 1 it stays null and
		// gets no listener.
		if (mode > 1) {
			cancelButton = (Button) dialogWindow.findViewById(R.id.btn_cancle);
			if (cancel_resid > 0) {
				cancelButton.setText(cancel_resid);
			}
		}

		Button thirdButton = null;
		// The third button is looked up only for mode 3 and above.
		if (mode > 2) {
			thirdButton = (Button) dialogWindow.findViewById(R.id.btn_no);
			if (third_resid > 0) {
				thirdButton.setText(third_resid);
			}
		}

		final TextView msgView = (TextView) dialogWindow.findViewById(R.id.txt_msg);
		final TextView msg2View = (TextView) dialogWindow.findViewById(R.id.txt_msg2);

		// 设置文字
		msgView.setText(msg1_txt);
		// A null second message sets GONE, so the view takes no space in the layout.
		if (msg2_txt == null) {
			msg2View.setVisibility(View.GONE);
		}
		else {
			msg2View.setText(msg2_txt);
		}
		
		// 绑定动作
		if (cancelButton != null) {
			// Every listener closes the dialog before calling the callback, so a callback always
			// runs after the dialog is cancelled.
			cancelButton.setOnClickListener(new CancelClickListener(window, callback));
		}
		
		confirmButton.setOnClickListener(new ConfirmClickListener(window, callback));
		
		if (thirdButton != null) {
			thirdButton.setOnClickListener(new ThirdClickListener(window, callback));
		}

		// The dialog returned is already showing, and the caller may keep it to dismiss it later.
		return window;
	}
	
	/**
	 * 普通模式对话框, 无效按钮区域=(-1,-1,-1)
	 */
	public static AlertDialog show(final int mode, final HostContext context, final String msg1_txt,
			final String msg2_txt, final DialogCallback callback) {
		
		return DialogBuilder.show(mode, context, msg1_txt, msg2_txt, -1, -1, -1, callback);
	}
}
