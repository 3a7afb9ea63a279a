/*
 * Background thread that records a finished upload. run stamps the hash and local path onto the
 * progress info object and stores it among the published entries under the server URL.
 */
package qualeren.addon.publish;

import qualeren.addon.poll.ProgressListener2;
import qualeren.addon.publish3.PublishedStore;

class UploadThread extends Thread {
    final PublishManager owner;
    
    final String hash;
    final String localPath;
    final String serverUrl;
    final ProgressListener2 info;

    UploadThread(PublishManager owner, ProgressListener2 info, String hash, String localPath, String serverUrl) {
        super();
        this.owner = owner;

        this.info = info;
        this.hash = hash;
        this.localPath = localPath;
        this.serverUrl = serverUrl;
    }

    @Override
    public void run() {
        info.type = hash;
        info.path = localPath;
        PublishedStore.addPublished(serverUrl, info);
    }
}
