/*
 * Pauses the player last stored by MediaPlayerUtil.playAndPause, if there is one.
 */
package qualeren.addon.util;

final class PauseTask implements Runnable {
    PauseTask() {
    }

    @Override
    public void run() {
        if (MediaPlayerUtil.player != null) {
            MediaPlayerUtil.player.pause();
        }
    }
}
