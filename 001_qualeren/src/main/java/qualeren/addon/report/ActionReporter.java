package qualeren.addon.report;

import qualeren.addon.bootstrap.SdkHost;
import qualeren.addon.stat.StatReporter;

/**
 * Counts a user action in the usage statistics (stat/StatReporter): action 1 is a saved
 * screenshot (bootstrap/ScreenshotCallback), 2 a finished share with its type.
 */
public class ActionReporter {

	public void report(int action, int type) {
		StatReporter.recordEvent(SdkHost.getApplication2(), "action_" + action + "_" + type);
	}
}
