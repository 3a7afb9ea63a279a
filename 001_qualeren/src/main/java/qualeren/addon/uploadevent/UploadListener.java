package qualeren.addon.uploadevent;

import qualeren.addon.poll.PollSource;

/**
 * The publisher that cache.TaskManager hands its upload queue (upload.UploadManager): the queue
 * gives it one task at a time through onPoll and stops it with onTimeout.
 */
public abstract class UploadListener extends PollSource {
}
