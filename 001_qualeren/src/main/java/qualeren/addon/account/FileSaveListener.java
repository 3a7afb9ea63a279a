package qualeren.addon.account;

import com.qualeren.shareplus.kit.store.StoreState;

import qualeren.addon.callback.FileSavedListener;

/**
 * Forwards saved-file events to the store state.
 *
 */
class FileSaveListener implements FileSavedListener {

    final CacheManager cache;

    /**
     * FileSaveListener Constructor.
     *
     * @param outer The referenced object.
     */
    FileSaveListener(CacheManager outer) {
        super();
        this.cache = outer;
    }

    @Override
    public void onFileSaved(String videoPath, int videoId, int size) {
        // Set as the ProgressRelay's first listener; path, id and size reach StoreState unchanged.
        StoreState.getInstance().onFileSaved(videoPath, videoId, size);
    }
}
