package qualeren.addon.cache;

/**
 * Attached to ResumeSource in init. onResumed resumes the recording.
 */
class StoreStopListener implements qualeren.addon.listener.ResumeCallback {

    final CacheManager owner;

    StoreStopListener(final CacheManager owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onResumed() {
        com.qualeren.shareplus.kit.store.ScreenRecorderManager.getInstance().resumeRecording();
    }
}
