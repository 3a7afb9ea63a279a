/*
 * Keeps one side value (default 0) in a lazily created singleton and, when it changes, sends a
 * position change event through a host from the lazy holder.
 */
package qualeren.addon.settings;

import qualeren.addon.dialog2.LazyBeanHolderC;
import qualeren.addon.callback.CallbackHost;

public class PositionSetting extends CallbackHost {
	private static PositionSetting instance;
	private int side = 0;
	
	public static PositionSetting getInstance() {
		if(PositionSetting.instance == null) {
			PositionSetting.instance = new PositionSetting();
		}
		return PositionSetting.instance;
	}
	
	public static void setSide(int newSide) {
		// Any int is accepted; an equal value sends nothing, and a null host skips the event but
		// keeps the new side.
		if(newSide != PositionSetting.getInstance().side) {
			PositionSetting.getInstance().side = newSide;
			CallbackHost callbackHost = LazyBeanHolderC.getInstance().getSeventh(false);
			if(callbackHost != null) {
				callbackHost.dispatch(new PositionChangeEvent(callbackHost, Integer.valueOf(newSide)));
			}
		}
	}
}
