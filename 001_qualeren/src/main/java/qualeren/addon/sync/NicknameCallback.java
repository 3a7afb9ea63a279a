/*
 * Turns the reply to a nickname update into a call on its NicknameUpdater: code 1 reports success,
 * and any other reply is passed to retryOrReport with its own number. Rejected replies first set
 * retryCount to 3, while unreadable JSON (2051) and a failed request (2052) leave retryCount as it
 * was.
 */
package qualeren.addon.sync;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.Callback;
import qualeren.addon.json.JsonObject;
import qualeren.addon.json.JsonException;
import qualeren.addon.util.HttpRequest;

class NicknameCallback extends Callback {
	final NicknameUpdater task;
	
	NicknameCallback(NicknameUpdater task) {
		this.task = task;
	}
	
	@Override
	public void onEvent(AbstractCallback resp) {
		// Any payload other than 1 or 0 falls through, so nothing is reported.
		if (((Integer)resp.getData()).intValue() == 1) {
			final String message = ((HttpRequest) resp.getOwner()).getResponse();
			try {
				JsonObject json = new JsonObject(message);
				int resultCode = json.getInt("code");
				switch(resultCode) {
				case 1:
					task.onSuccess();
					break;
				case -3:
					task.retryCount = 3;	// 不再重试
					task.retryOrReport(2053, false);
					break;
				default:
					task.retryCount = 3;	// 不再重试
					task.retryOrReport(2050, false);
				}
			} catch (JsonException e) {
				e.printStackTrace();
				task.retryOrReport(2051, false);
			}
		} else if (((Integer)resp.getData()).intValue() == 0) {
			task.retryOrReport(2052, false);
		}
	}
}
