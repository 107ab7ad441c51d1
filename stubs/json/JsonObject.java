// Stand-in for a JSON object class of a library under this name: values by key, in the order
// they were put, written as JSON text by toString.
package json;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class JsonObject {
    public final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

    public JsonObject put(Object value, String key) {
        values.put(key, value);
        return this;
    }

    @Override
    public String toString() {
        return new JSONObject(values).toString();
    }
}
