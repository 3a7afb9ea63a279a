package net.qualeren.addon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * An add-on screen as the host runs it: the screen is its own package context and container.
 */
public abstract class HostContext extends Activity {

	public Context getPackageContext() {
		return this;
	}

	public Activity getContainerActivity() {
		return this;
	}

	/**
	 * Hands a result back to the host that started this screen.
	 */
	public void onCallback(Bundle bundle) {
		setResult(RESULT_OK, new Intent().putExtras(bundle));
	}
}
