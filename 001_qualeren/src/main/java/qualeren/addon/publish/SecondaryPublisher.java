package qualeren.addon.publish;

import qualeren.addon.publish2.PhotoPublisher;

/**
 * The photo queue's publisher, as SdkHost hands it to cache.TaskManager.getSecondary().
 */
public class SecondaryPublisher extends PhotoPublisher {
}
