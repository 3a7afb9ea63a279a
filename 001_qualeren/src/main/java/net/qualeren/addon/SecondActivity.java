/*
 * Second screen, started from MainActivity, whose layout is inflated through the package context
 * supplied by HostContext.
 */
package net.qualeren.addon;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public class SecondActivity extends HostContext {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        Context context = this.getPackageContext();
        Context pluginContext = (Context)context;
        
        LayoutInflater inflater = LayoutInflater.from(pluginContext);
        // cloneInContext yields an inflater bound to the package context, so views created from
        // the layout get that context and its resources.
        LayoutInflater cloneInflater = inflater.cloneInContext(pluginContext);
        
        
        View content = cloneInflater.inflate(R.layout.second_activity, null);
        this.setContentView(content);
	}

}
