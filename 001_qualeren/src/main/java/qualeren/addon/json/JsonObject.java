/*
 * Wraps org.json's JSONObject and turns each JSONException into the checked JsonException. The
 * package-private field and constructor let JsonArray and getObject results share the same
 * underlying objects, and the Map constructor unwraps JsonObject and JsonArray values so org.json
 * stores its own types.
 */
package qualeren.addon.json;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object over org.json. The get methods throw JsonException when the key is missing or
 * of another type; the opt methods return the default or null instead.
 */
public class JsonObject {

	final JSONObject json;

	JsonObject(JSONObject json) {
		this.json = json;
	}

	public JsonObject(String text) throws JsonException {
		try {
			this.json = new JSONObject(text);
		} catch (JSONException e) {
			throw new JsonException(e);
		}
	}

	/**
	 * Values may be strings, numbers, booleans, maps, JsonObjects and JsonArrays.
	 */
	public JsonObject(Map map) {
		// Entries go into a new map so the caller's map is left unchanged while wrapper values are
		// swapped for their org.json objects.
		Map copy = new HashMap();
		Iterator it = map.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry) it.next();
			Object value = entry.getValue();
			if (value instanceof JsonObject) {
				value = ((JsonObject) value).json;
			} else if (value instanceof JsonArray) {
				value = ((JsonArray) value).json;
			}
			copy.put(entry.getKey(), value);
		}
		this.json = new JSONObject(copy);
	}

	public int getInt(String key) throws JsonException {
		try {
			return json.getInt(key);
		} catch (JSONException e) {
			throw new JsonException(e);
		}
	}

	public String getString(String key) throws JsonException {
		try {
			return json.getString(key);
		} catch (JSONException e) {
			throw new JsonException(e);
		}
	}

	public JsonObject getObject(String key) throws JsonException {
		try {
			// The returned wrapper shares the nested JSONObject, so putting into it changes this
			// object too.
			return new JsonObject(json.getJSONObject(key));
		} catch (JSONException e) {
			throw new JsonException(e);
		}
	}

	public JsonArray getJsonArray(String key) throws JsonException {
		try {
			return new JsonArray(json.getJSONArray(key));
		} catch (JSONException e) {
			throw new JsonException(e);
		}
	}

	public int optInt(String key, int fallback) {
		return json.optInt(key, fallback);
	}

	public JsonObject optObject(String key) {
		JSONObject inner = json.optJSONObject(key);
		// Null when the key is missing or its value is not a JSON object.
		return inner == null ? null : new JsonObject(inner);
	}

	public void put(String key, Object value) throws JsonException {
		try {
			// org.json rejects NaN and infinite numbers here, which come back as JsonException.
			json.put(key, value);
		} catch (JSONException e) {
			throw new JsonException(e);
		}
	}

	public void remove(String key) {
		json.remove(key);
	}

	@Override
	public String toString() {
		return json.toString();
	}
}
