// Stand-in for a JSON array (org.json's, unchecked).
package json;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class JsonArray {
    public final List<Object> values = new ArrayList<>();

    JsonArray(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            values.add(JsonObject.wrap(array.opt(i)));
        }
    }

    public int length() {
        return values.size();
    }

    /**
     * Out of range, this throws IndexOutOfBoundsException, where org.json's JSONArray throws
     * JSONException.
     */
    public Object get(int index) {
        return values.get(index);
    }
}
