package qualeren.addon.publish3;

import java.util.ArrayList;

/**
 * Called at most once per run. photos is null when success is false.
 */
public interface PublishCallback{
	// whether the check succeeded, and the resulting photo list
	void onResult(boolean success, ArrayList photos);
}
