/*
 * Result listener that ignores every encode start, end, success and error notification, including
 * both result strings.
 */
package qualeren.addon.bootstrap;

import qualeren.addon.camera.ResultListener;

final class EmptyTaskCallback implements ResultListener {

	@Override
	public void encodeEnd() {
		
	}

	@Override
	public void encodeError() {
		
	}

	@Override
	public void encodeOk(final String result, final String detail) {
		
	}

	@Override
	public void encodeStart() {
		
	}
}
