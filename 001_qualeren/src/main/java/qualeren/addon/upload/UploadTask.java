package qualeren.addon.upload;

/**
 * One queued upload as the screens and cache.TaskManager see it: dir and path are the recording's
 * folder, id the archive the queue uploads (its key for cancel, pause and delete), state the queue
 * state code (16384 waiting, 32768 running, 65536 done, 513 waiting for wifi, 0x100 bit failed)
 * and errorCode the code that came with a failure.
 */
public class UploadTask {
	public String dir;
	public String path;
	public String id;
	public int state;
	public int errorCode;
}
