/*
 * Interprets the outcome of a share-URL upload for its ShareUrlFetcher: payload 1 means a response
 * arrived and is parsed as JSON, and payload 0 means the request failed. Any other payload is
 * ignored.
 */
package qualeren.addon.recorder2;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;
import qualeren.addon.json.JsonException;
import qualeren.addon.json.JsonObject;
import qualeren.addon.toolkit.Uploader;

class ShareUrlListener extends EventListener {
    final ShareUrlFetcher owner;

    ShareUrlListener(ShareUrlFetcher owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent(Event event) {
        String url;
        if ((Integer)event.getPayload() == 1) {
            url = ((Uploader)event.getSender()).getResponse();

            try {
                JsonObject json = new JsonObject(url);
                int code = json.getInt("code");
                // Code 0 carries the URL; any other code sets the count to three, so retry ends
                // the attempt at once with 514 instead of sending again.
                if (code == 0) {
                    String shareUrl = json.getString("share_url");
                    this.owner.onShareUrl(shareUrl);
                } else {
                    this.owner.retryCount = 3;
                    this.owner.retry(514, false);
                }
            } catch (JsonException e) {
                e.printStackTrace();
                // Unparseable responses and failed requests both go through retry, so they may be
                // sent again.
                this.owner.retry(515, false);
            }
        } else if ((Integer)event.getPayload() == 0) {
            this.owner.retry(516, false);
        }

    }
}
