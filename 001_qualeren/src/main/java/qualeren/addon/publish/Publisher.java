package qualeren.addon.publish;

import qualeren.addon.publish2.PublishTask;

/**
 * The video queue's publisher, as SdkHost hands it to cache.TaskManager.getDefault().
 */
public class Publisher extends PublishTask {
}
