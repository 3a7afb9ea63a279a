/*
 * Handles the result of fetchOriginal's request. Data 1 means a response is available, and data 0
 * means falling back to the saved value. Data values other than 0 and 1 leave the status
 * unchanged.
 */
package qualeren.addon.recording;

import qualeren.addon.json.JsonException;
import qualeren.addon.json.JsonObject;
import qualeren.addon.util.HttpRequest;
import qualeren.addon.callback.Callback;
import qualeren.addon.callback.AbstractCallback;

class StatusCheckCallback extends Callback {
	final OriginalManager owner;
	
	StatusCheckCallback(OriginalManager owner, String key) {
		this.owner = owner;
		this.key = key;
	}
	final String key;
	@Override
	public void onEvent(AbstractCallback event) {
		if (((Integer) event.getData()).intValue() == 1) {
			String jsonStr = ((HttpRequest) event.getOwner()).getResponse();
			try {
				JsonObject jo = new JsonObject(jsonStr);
				// A code 0 reply takes data.status; only 1 means true, so a status of 2 is stored
				// as false. Any other code, or JSON that fails to parse, falls back to the saved
				// value.
				if (jo.getInt("code") == 0) {
					int status = jo.getObject("data").getInt("status");
					owner.setOriginal(key, (status == 1));
				} else {
					owner.loadOriginal(key);
				}
			} catch (JsonException e) {
				e.printStackTrace();
				owner.loadOriginal(key);
			}
		} else if (((Integer) event.getData()).intValue() == 0) {
			owner.loadOriginal(key);
		}
	}
}
