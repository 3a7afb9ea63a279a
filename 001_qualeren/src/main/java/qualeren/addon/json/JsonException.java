package qualeren.addon.json;

/**
 * Thrown when a text is no valid JSON or a key or index is missing or of another type.
 */
public class JsonException extends Exception {

	public JsonException(Throwable cause) {
		super(cause.getMessage(), cause);
	}
}
