/*
 * Receives the uploader's completion event and routes the outcome to the ShareSender handler
 * chosen by type: 1 to handleTxWeibo, 2 to handleQqZone, 4 to handleExtra. The sender changes type
 * before each upload, so one registered callback serves every step.
 */
package qualeren.addon.share;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;

class ShareCallback extends EventListener {
	int type;
	final ShareSender host;

	ShareCallback(ShareSender host, int type) {
		super();
		this.host = host;
		this.type = type;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public void onEvent(Event event) {
		// Payload 1 means the response is parsed into a code pair, and payload 0 reports 259.
		// Other payloads, or types other than 1, 2 and 4, do nothing.
		if (((Integer)event.getPayload()).intValue() == 1) {
			int[] result = host.parseResponse(host.client.getResponse());

			if (result[0] < 0) {
				if (type == 1) {
					host.handleTxWeibo(-1, 0);
				}
				else if (type == 2) {
					host.handleQqZone(-1, 0);
				}
				else if (type == 4) {
					host.handleExtra(-1, 0);
				}
			}
			else {
				if (type == 1) {
					host.handleTxWeibo(result[0], result[1]);

					// Server codes -1, -2 and -4 also clear the stored authorisation for that
					// network; for example {"code":-2} parses to {260, -2}, which here clears type
					// 1.
					if ((result[1] == -1) || (result[1] == -2) || (result[1] == -4)) {
						ShareManager.getInstance().clearAuth(1);
					}
				}
				else if (type == 2) {
					host.handleQqZone(result[0], result[1]);

					if ((result[1] == -1) || (result[1] == -2) || (result[1] == -4)) {
						ShareManager.getInstance().clearAuth(2);
					}
				}
				else if (type == 4) {
					host.handleExtra(result[0], result[1]);

					if ((result[1] == -1) || (result[1] == -2) || (result[1] == -4)) {
						ShareManager.getInstance().clearAuth(4);
					}
				}
			}
		}
		else if (((Integer)event.getPayload()).intValue() == 0) {
			if (type == 1) {
				host.handleTxWeibo(259, 0);
			}
			else if (type == 2) {
				host.handleQqZone(259, 0);
			}
			else if (type == 4) {
				host.handleExtra(259, 0);
			}
		}
	}
}
