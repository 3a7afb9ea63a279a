/*
 * Callback that receives the total number of bytes transferred so far, not the size of each
 * increment.
 */
package qualeren.addon.toolkit;

public interface ProgressListener {
    void onProgress( long transferred );
}
