// Stand-in for a JSON object read from text (an org.json wrapper without checked exceptions).
package json;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonData {
    public final JSONObject object;

    public JsonData(String text) {
        try {
            object = new JSONObject(text);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String optString(String key) {
        return object.optString(key);
    }
}
