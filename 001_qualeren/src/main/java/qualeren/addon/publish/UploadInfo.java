/*
 * Snapshot of an upload: the item, two numbers and an optional message, all set once in the
 * constructor.
 */
package qualeren.addon.publish;

public final class UploadInfo {
    final PublishManager owner;

    private UploadItem item;
    /**
     * UploadCallback fills width and height with the progress and concurrency values.
     */
    private int width;
    private int height;
    private String message;

    UploadInfo(PublishManager owner, UploadItem item, int width, int height, String message) {
        this.owner = owner;
        this.item = item;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public final UploadItem getItem() {
        return item;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public String getMessage() {
        return message;
    }
}
