/*
 * Lazily created singleton that sends each quality value to two optional listeners, always first
 * before second, skipping any slot that is null.
 */
package qualeren.addon.relay;

import qualeren.addon.callback.QualityChangeListener;

public final class IntRelay implements QualityChangeListener {
	
	
	private static IntRelay  instance = null;
	
	// Private constructor prevents instantiation from other classes
	private IntRelay() { }

	public static IntRelay getInstance() { 
		if (instance == null) {
           instance = new IntRelay();
		}
		return instance;
	}

	private QualityChangeListener first, second;

	/**
	 * If first throws, the exception leaves this method and second is not called.
	 */
	@Override
	public void onQualityChanged(int val) {
		if (first != null) {
			first.onQualityChanged(val);
		}
		if (second != null) {
			second.onQualityChanged(val);
		}
	}
	
	public void setFirst(QualityChangeListener  first) {
		this.first = first;
	}
	
	public void setSecond(QualityChangeListener second) {
		this.second = second;
	}	
	
}
