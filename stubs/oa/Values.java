// Stand-in for the analytics SDK's custom data values: v puts a value under its key.
package oa;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Values {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public void v(Object value, String key) {
        values.put(key, value);
    }
}
