/*
 * Keeps a done flag per numbered step in the private preferences file "sharep_toolleader", under
 * keys such as "step3". Steps never marked read as false. markStepDone writes the flag with a
 * synchronous commit before it dispatches a StepTask event for that step, so listeners that call
 * isStepDone already see true.
 */
package qualeren.addon.guide;

import android.content.Context;
import android.content.SharedPreferences;

import qualeren.addon.bootstrap.SdkHost;
import qualeren.addon.events.EventDispatcher;

public class StepGuide extends EventDispatcher {
	private static StepGuide instance = null;

	private StepGuide() {
	}

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static StepGuide ensureRemovals() {
		if (instance == null) {
			instance = new StepGuide();
		}

		return instance;
	}

	private void saveStep(Context context, int step, boolean isDone) {
		SharedPreferences sp = context.getSharedPreferences(
				"sharep_toolleader", Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = sp.edit();
		ed.putBoolean("step" + String.valueOf(step), isDone);
		ed.commit();
	}

	private boolean loadStep(Context context, int step) {
		SharedPreferences sp = context.getSharedPreferences(
				"sharep_toolleader", Context.MODE_PRIVATE);
		return sp.getBoolean("step" + String.valueOf(step), false);
	}

	public boolean isStepDone(int step) {
		return loadStep(SdkHost.getApplication2(), step);
	}

	public void markStepDone(int step) {
		saveStep(SdkHost.getApplication2(), step, true);
		dispatch(new StepTask(this, this, Integer.valueOf(step)));
	}
}
