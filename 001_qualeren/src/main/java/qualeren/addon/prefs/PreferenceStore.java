package qualeren.addon.prefs;

import qualeren.addon.sync.KeyValueStore;

/**
 * The add-on's persistent key/value store (sync/KeyValueStore); key "b" holds the account's bid.
 */
public class PreferenceStore extends KeyValueStore {
}
