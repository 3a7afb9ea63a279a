/*
 * Checks JsonObject's error and fallback rules and a round trip: the get methods throw
 * JsonException on unparsable text, an absent key or a value of another type, the opt methods
 * return the given fallback or null, and a map holding a JsonArray of JsonObjects serializes and
 * parses back into the same nesting.
 */
package qualeren.addon.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class JsonObjectTest {

	@Test
	public void badTextAndMissingOrMistypedKeysThrowJsonException() {
		try {
			new JsonObject("no stand-in for /x");
			fail("text that is no JSON must throw");
		} catch (JsonException expected) {
		}
		JsonObject reply;
		try {
			reply = new JsonObject("{\"code\":1,\"data\":{\"status\":\"x\"}}");
		} catch (JsonException e) {
			throw new AssertionError(e);
		}
		try {
			reply.getString("bid");
			fail("a missing key must throw");
		} catch (JsonException expected) {
		}
		try {
			// status holds the string "x", so asking for an int fails instead of converting.
			reply.getObject("data").getInt("status");
			fail("a value of another type must throw");
		} catch (JsonException expected) {
		}
		assertEquals(0, reply.optInt("point", 0));
		assertNull(reply.optObject("user"));
	}

	@Test
	public void aMapWithAnArrayOfObjectsBecomesNestedJson() throws JsonException {
		Map<String, Object> photo = new LinkedHashMap<String, Object>();
		photo.put("id", 2);
		Map<String, Object> info = new LinkedHashMap<String, Object>();
		info.put("photos", new JsonArray(new JsonObject[] { new JsonObject(photo) }));

		JsonObject parsed = new JsonObject(new JsonObject(info).toString());

		JsonArray photos = parsed.getJsonArray("photos");
		assertEquals(1, photos.length());
		assertEquals(2, photos.getJsonObject(0).getInt("id"));
	}
}
