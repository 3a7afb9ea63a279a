/*
 * Common control for editor jobs: launch starts one, cancel stops it, getProgress polls it and
 * await blocks on it.
 */
package qualeren.addon.ffmpeg;

public interface Task {
    void cancel();

    void launch();

    float getProgress();

    void await();
}
