/*
 * Entry activity that builds its screen from the resources of the package context supplied by
 * HostContext and wires up its two buttons. The layout ID is looked up by name in that context's
 * resources, then inflated with the activity's own inflater. One button opens the exit dialog
 * through ExitConfirmListener; the other starts SecondActivity through OpenSecondListener.
 */
package net.qualeren.addon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

public class MainActivity extends HostContext {
	static String TAG = "MainActivity";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Context context = this.getPackageContext();
        Context pluginContext = (Context)context;
        
        Log.d(TAG, String.format("packageName: %s", pluginContext.getPackageName()));
        // getIdentifier returns 0 when no drawable of that name exists in the package context's
        // resources; the logs let it be compared with the compiled R constant.
        int id = pluginContext.getResources().getIdentifier("addon", "drawable", pluginContext.getPackageName());
        Log.d(TAG, String.format("id: getIdentifier %d", id));
        
        Log.d(TAG, String.format("drawable :%d", R.drawable.addon));
        Drawable d0a = pluginContext.getResources().getDrawable(R.drawable.addon);
        Drawable d0 = pluginContext.getResources().getDrawable(id);
        
        LayoutInflater inflater = LayoutInflater.from(this);
        
        int id2 = pluginContext.getResources().getIdentifier("main_activity", "layout", pluginContext.getPackageName());
        
        View content = inflater.inflate(id2, null);
        setContentView(content);
        
        Log.d(TAG, "onCreate");

        // findViewById must run after setContentView, or it returns null and the
        // setOnClickListener call throws.
        Button btnDialog = (Button)findViewById(R.id.btnDialog);
        btnDialog.setOnClickListener(new ExitConfirmListener(this));

        ((Button)findViewById(R.id.button1)).setOnClickListener(new OpenSecondListener(this));
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
	
}
