package qualeren.addon.recorder;

public interface FileSavedListener {
	 /**
	  * Note the parameter order: the path comes last, unlike the callback-package variant.
	  */
	 public void onFileSaved(int duration, int fileSize, String filePath);
}
