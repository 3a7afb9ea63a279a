package qualeren.addon.camera;

/**
 * Told of the encoder's progress (set through AddonConfig.setResultListener).
 */
public interface ResultListener {
	void encodeStart();

	void encodeEnd();

	void encodeError();

	void encodeOk(String result, String detail);
}
