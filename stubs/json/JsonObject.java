// Stand-in for a JSON object (org.json's reader with its name/value map open): nested objects
// and arrays are JsonObject and JsonArray. put(value, key) adds a value; toString writes the
// JSON text.
package json;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonObject {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public JsonObject() {
    }

    public JsonObject(String text) throws JsonException {
        try {
            fill(new JSONObject(text));
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    JsonObject(JSONObject object) {
        fill(object);
    }

    private void fill(JSONObject object) {
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            values.put(key, wrap(object.opt(key)));
        }
    }

    static Object wrap(Object value) {
        if (value instanceof JSONObject) {
            return new JsonObject((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            return new JsonArray((JSONArray) value);
        }
        return value == JSONObject.NULL ? null : value;
    }

    public Object opt(String name) {
        return values.get(name);
    }

    public JsonObject put(Object value, String name) {
        values.put(name, value);
        return this;
    }

    @Override
    public String toString() {
        return new JSONObject(values).toString();
    }
}
