/*
 * Keeps one display mode (default 1) in a lazily created singleton and sends a mode change event
 * through a host from the lazy holder whenever it changes.
 */
package qualeren.addon.settings;

import qualeren.addon.dialog2.LazyBeanHolderC;
import qualeren.addon.callback.CallbackHost;

public class DisplayMode {
	private static DisplayMode instance;
	private int mode = 1;
	
	public static DisplayMode getInstance() {
		if(DisplayMode.instance == null) {
			DisplayMode.instance = new DisplayMode();
		}
		return DisplayMode.instance;
	}
	
	public static final void setMode(int newMode) {
		// Values outside 0 to 2 and repeats of the current mode are ignored with no event; a null
		// host still lets the mode change, only silently.
		if(newMode >= 0 && newMode <= 2) {
			if(DisplayMode.getInstance().mode != newMode) {
				DisplayMode.getInstance().mode = newMode;
				CallbackHost callbackHost = LazyBeanHolderC.getInstance().getEighth(false);
				if(callbackHost != null) {
					callbackHost.dispatch(new ModeChangeEvent(callbackHost, Integer.valueOf(newMode)));
				}
			}
		}
	}
	
	public static final int getMode() {
		return DisplayMode.getInstance().mode;
	}
}
