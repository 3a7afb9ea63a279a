/*
 * Builds the add-on's styled popups: a one-button notice dialog, a two-button confirm dialog that
 * reports to a DialogCallback, and a centered custom toast. Both dialogs are AlertDialogs owned by
 * the host's container activity. Their layouts are inflated from the add-on's package context,
 * stretched to fill the screen, and made fullscreen when the host window is. Button clicks go to
 * small listener classes that cancel the dialog and, for the confirm dialog, then notify the
 * callback.
 */
package qualeren.addon.videolist;

import net.qualeren.addon.R;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import net.qualeren.addon.HostContext;

public class DialogFactory {

    /**
     * title and msg are string resource ids. The dialog is already showing when returned, and its
     * only button cancels it.
     */
    public AlertDialog showIknowDialog(HostContext host, int title, int msg) {
        AlertDialog dialog = new AlertDialog.Builder(host.getContainerActivity())
                .create();
        // Shown before its window content is replaced, because an AlertDialog installs its own
        // layout on first show, which would otherwise overwrite the custom view.
        dialog.show();
        Window window = dialog.getWindow();
        
       
        Context hostContext= host.getPackageContext();
		// Inflating through the package context resolves the add-on's own layouts and resources
		// rather than the container activity's.
		LayoutInflater inflater= LayoutInflater.from(hostContext).cloneInContext(hostContext);
        View v= inflater.inflate(R.layout.qqgame_alert_iknow, null, false);
        
        // The AND isolates the fullscreen bit of the host window, so the dialog is made fullscreen
        // only when the host window is.
        if ((host.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
			window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
        window.setContentView(v);
        WindowManager.LayoutParams lp=window.getAttributes();
        // Both dimensions fill the screen instead of wrapping the content, leaving placement to
        // the inflated layout.
        lp.width=WindowManager.LayoutParams.MATCH_PARENT;
        lp.height=WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // 确认按钮关闭对话框
        Button ok = (Button) window.findViewById(R.id.btn_ok); 
        TextView tv=(TextView)window.findViewById(R.id.txt_msg);
        TextView tv1=(TextView)window.findViewById(R.id.txt_title);
        tv.setText(msg);
        tv1.setText(title);
        ok.setOnClickListener(new DismissClickListener(this, dialog));
        return dialog;
    }
    
    /**
     * Inflates the view from hostContext but builds the Toast on currentContext. duration goes
     * straight to setDuration. The toast is centered, shown at once and returned so the caller can
     * cancel it early.
     */
    public Toast makeToast(Context currentContext, Context hostContext, int duration,int msg) {
    	  LayoutInflater inflater= LayoutInflater.from(hostContext).cloneInContext(hostContext);
          View v= inflater.inflate(R.layout.qqgame_toast, null, false);
          TextView t1 =  (TextView) v.findViewById(R.id.txt_msg);
          t1.setText(msg);
          
          
          Toast toast = new Toast(currentContext);
          
          toast.setGravity(Gravity.CENTER, 0, 0);

          toast.setView(v);
          
          
          toast.setDuration(duration);
          toast.show();
          return toast;
    }
    

    /**
     * Built the same way as showIknowDialog, but with a two-button layout. Either button cancels
     * the dialog and then calls back; with a null callback the buttons only close it.
     */
    public AlertDialog showConfirmDialog(HostContext host, int title, int msg, DialogCallback back) {
        AlertDialog dialog = new AlertDialog.Builder(host.getContainerActivity())
                .create();
        dialog.show();
        Window window = dialog.getWindow();
        
       
        Context hostContext= host.getPackageContext();
		LayoutInflater inflater= LayoutInflater.from(hostContext).cloneInContext(hostContext);
        View v= inflater.inflate(R.layout.qqgame_alert, null, false);
        
        if ((host.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
			window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
        window.setContentView(v);
        WindowManager.LayoutParams lp=window.getAttributes();
        lp.width=WindowManager.LayoutParams.MATCH_PARENT;
        lp.height=WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // 为确认和取消按钮添加事件
        Button ok = (Button) window.findViewById(R.id.btn_ok);
        Button cancle = (Button) window.findViewById(R.id.btn_cancle);
        TextView tv=(TextView)window.findViewById(R.id.txt_msg);
        TextView tv1=(TextView)window.findViewById(R.id.txt_title);
        tv.setText(msg);
        tv1.setText(title);
        cancle.setOnClickListener(new CancelClickListener(this, dialog, back));
        ok.setOnClickListener(new OkClickListener(this, dialog, back));
        return dialog;
    }
}
