package qualeren.addon.util;

import qualeren.addon.callback.AbstractCallback;

/**
 * What an HttpRequest sends its Callback: owner the request, value 1 (response) or 0 (error).
 */
class HttpResult extends AbstractCallback {
	HttpResult(HttpRequest owner, Integer value) {
		super(owner, value);
	}
}
