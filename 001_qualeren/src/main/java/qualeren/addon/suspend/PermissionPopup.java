/*
 * A dialog panel that decides, from a saved time and the device's build properties, whether to
 * save a prompt time and call the host's showAd, and that builds a one-button notice.
 * checkPermission reads "lasttime" from the private "checkpop" preferences; once a time is stored,
 * it is refreshed only after five days. With no stored time, it scans the output of reading the
 * system build properties for either of two version markers and saves on the first match.
 * createView must run before onShow, because onShow finds the button in the inflated view.
 */
package qualeren.addon.suspend;

import net.qualeren.addon.R;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;

import qualeren.addon.dialog.DialogPanel;
import qualeren.addon.cache.TaskManager;
import qualeren.addon.bootstrap.SdkHost;

public class PermissionPopup extends DialogPanel
  {

	private String[][]  knownRoms;
	
    private View view;

    public PermissionPopup()
    {
    	knownRoms =  new String[][]{{"Xiaomi", "3.2.27", ""}};
    }
    
    /**
     * Stores the time first, then passes this panel to the host's showAd call.
     */
    private void savePromptTime(long aTimeNow, Context aContext)  {
        storeTime(aContext, aTimeNow); 
        SdkHost.showAd(this, null);
    }
    
    /**
     * commit writes synchronously and blocks until the value is stored.
     */
    private void storeTime(Context aContext,long aTime) {
        SharedPreferences sharedPreferences = aContext.getSharedPreferences("checkpop", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = sharedPreferences.edit();
        e.putLong("lasttime", aTime);
        e.commit();
    }
    
    /**
     * Gives 0 when no time was ever saved, which checkPermission treats as no earlier prompt.
     */
    private long loadTime(Context aContext)  {
    	SharedPreferences sharedPreferences = aContext.getSharedPreferences("checkpop", Context.MODE_PRIVATE);
        return sharedPreferences.getLong("lasttime", 0);
    }
    
    
    @Override
    protected void onCancel()
      {
      }

    public void checkPermission(Context appCtx) 
    {
    	long t = loadTime(appCtx);
        long cur = System.currentTimeMillis();
        
        if ( t>0 )
        {
            // 5*24*60*60*1000 is 432,000,000 ms, which fits in an int; only a longer gap saves a
            // new time.
            if (cur-t>5*24*60*60*1000)
            {
            	savePromptTime(cur, appCtx);
            }
            // Returns whether or not it saved, so the build properties are read only while no time
            // is stored.
            return;
        }

        Runtime runtime = Runtime.getRuntime();   
        try   
        {   
	        Process proc = runtime.exec("cat /system/build.prop");   
	        BufferedInputStream in = new BufferedInputStream(proc.getInputStream());   
	        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
	        String line;    
	    
	        while ((line = reader.readLine()) != null)   
	        {   
	        	Log.i("CheckPopPermission:check2", line);
	        	// A line with either marker saves the current time and ends the scan.
	        	if ((line.contains("ro.miui.ui.version.name=V6"))||(line.contains("ro.miui.ui.version.name=V5")))
	        	{
	        		savePromptTime(cur, appCtx);
	        		break;
	        	}
	            if (0!=proc.waitFor())
	            {   
	            	if (1==proc.exitValue()) 
	            	{
	            		Log.e("CheckPopPermission:check2", "命令执行失败!");
	            	}   
	            }   
	        }
	        
	        reader.close();   
	        in.close();   
	    } catch (Exception e) {   
	    	Log.e("CheckPopPermission:check2", e.toString());   
	    }   
    }
    
    @Override
    protected void onShow(Bundle parameters, Activity context)
      {
      Button phoneOkButton = (Button) this.view.findViewById(R.id.btn_ok);
      phoneOkButton.setOnClickListener(new KnownClickListener(this));
      }

    @Override
    protected View createView(Context context)
      {
      LayoutInflater inflater = LayoutInflater.from(context);
      // Inflating with a null parent means the layout root's params are not applied.
      inflater = inflater.cloneInContext(context);
      this.view = inflater.inflate(R.layout.alert_i_know, null, false);

      // The second message line is hidden, so only the formatted message shows.
      view.findViewById(R.id.txt_msg2).setVisibility(View.GONE);

      String msgAlert = context.getResources().getString(R.string.alert_checkpop);
      TextView phoneMsg = (TextView)this.view.findViewById(R.id.txt_msg);
      // Fills the alert string's format placeholder with the name from the default TaskManager.
      msgAlert = String.format(msgAlert, TaskManager.getDefault().getName()); 
      phoneMsg.setText(msgAlert);
      
      return this.view;
      }

	
}
