package qualeren.addon.util;

import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;

/**
 * Works around frame display on the listed device models.
 */
public class MediaPlayerUtil {

    private static String[] pauseModels = {"GT-I9308"};
    private static int pauseDelayMs = 100;
    /**
     * Holds the last player passed in. A later call changes which player the pending PauseTask
     * pauses.
     */
    static MediaPlayer player;

    // On the listed device models, starts a stopped player and pauses it again after a short delay.
    public static void playAndPause(MediaPlayer mediaPlayer) {
        player = mediaPlayer;
        String[] strArr = pauseModels;
        int length = strArr.length;
        int i = 0;
        while (i < length) {
            if (strArr[i].equals(Build.MODEL)) {
                // A player that is already playing is left untouched.
                if (!mediaPlayer.isPlaying()) {
                    mediaPlayer.start();
                    // new Handler() binds to the calling thread's Looper, so this must run on a
                    // thread that has one.
                    new Handler().postDelayed(new PauseTask(), (long) pauseDelayMs);
                    return;
                }
                return;
            }
            i++;
        }
    }
}
