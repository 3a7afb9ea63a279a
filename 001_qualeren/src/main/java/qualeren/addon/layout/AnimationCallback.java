package qualeren.addon.layout;

/**
 *
 * anim callback call when anim start / end.
 *
 *
 */
public interface AnimationCallback
{
    /**
     * Runs when the fade starts.
     */
    public void onStart();

    /**
     * Runs when the fade ends or is cancelled.
     */
    public void onEnd();
}
