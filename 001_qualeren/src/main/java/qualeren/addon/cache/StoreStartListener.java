package qualeren.addon.cache;

/**
 * Attached to PauseSource in init. onPaused pauses the recording.
 */
class StoreStartListener implements qualeren.addon.listener.PauseCallback {

    final CacheManager owner;

    StoreStartListener(final CacheManager owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onPaused() {
        com.qualeren.shareplus.kit.store.ScreenRecorderManager.getInstance().pauseRecording();
    }
}
