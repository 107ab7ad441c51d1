// Stand-in for a library's JSON data wrapper under this name: JSON text read with org.json.
package json;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonData {
    private final JSONObject object;

    public JsonData(String json) {
        try {
            object = new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String optString(String key) {
        return object.optString(key);
    }
}
