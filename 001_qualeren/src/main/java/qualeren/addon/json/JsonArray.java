/*
 * Wraps an org.json JSONArray; the package-private field and constructor let JsonObject share the
 * underlying array.
 */
package qualeren.addon.json;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A JSON array over org.json.
 */
public class JsonArray {

	final JSONArray json;

	JsonArray(JSONArray json) {
		this.json = json;
	}

	public JsonArray(JsonObject[] items) throws JsonException {
		this.json = new JSONArray();
		for (int i = 0; i < items.length; i++) {
			// A null entry in items throws NullPointerException here.
			json.put(items[i].json);
		}
	}

	public int length() {
		return json.length();
	}

	public JsonObject getJsonObject(int index) throws JsonException {
		try {
			return new JsonObject(json.getJSONObject(index));
		} catch (JSONException e) {
			throw new JsonException(e);
		}
	}
}
