/*
 * Result of a share request: a numeric code and a message, which ShareUrlFetcher fills with the
 * draft's base path.
 */
package qualeren.addon.recorder2;

public class ShareResult {
    final ShareUrlFetcher owner;
    public int code;
    public String message;

    public ShareResult(ShareUrlFetcher owner, int code, String message) {
        this.owner = owner;
        this.code = code;
        this.message = message;
    }
}
